/*
 * Shows a list of delivery methods in a bottom sheet and reports the one the user picks.
 * onCreateDialog inflates the layout, binds it as the dialog's content and wires a
 * DeliveryMethodsAdapter to the RecyclerView. The adapter receives the methods, this sheet, the
 * onSelect callback and the preselected code. BottomSheetShowListener in mode 0 opens the sheet
 * expanded at 90% of the activity height. onResume logs a screen view chosen from the first
 * method.
 */
package app.checkout3

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ClickHandler2
import app.checkout2.ShopAnalytics
import app.ui.adapter.DeliveryMethodsAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltanor.core.model.DeliveryMethod
import caltanor.fgl.com.douglas.R
import caltanor.fgl.com.douglas.databinding.DeliveryMethodsBottomSheetDialogFragmentBinding

/**
 * onSelect may be null, and it is passed to the adapter as is along with this sheet, so a handler
 * can dismiss the sheet.
 */
class DeliveryMethodsBottomSheet public constructor(
    private val deliveryMethods: List<DeliveryMethod>,
    private val selectedCode: String?,
    private val onSelect: ((selected: DeliveryMethod, sheet: DeliveryMethodsBottomSheet) -> Unit)?,
) : BottomSheetDialogFragment() {
    private lateinit var binding: DeliveryMethodsBottomSheetDialogFragmentBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The superclass builds a BottomSheetDialog, so the cast holds as long as the dialog is
        // not replaced.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(this, 0))
        // The view is inflated with no parent and attached to the dialog by setContentView below.
        val view =
            layoutInflater.inflate(
                R.layout.delivery_methods_bottom_sheet_dialog_fragment,
                null,
                false
            )
        // binding is lateinit and is assigned only here, so nothing may read it before
        // onCreateDialog runs.
        binding = DeliveryMethodsBottomSheetDialogFragmentBinding.bind(view)
        dialog.setContentView(binding.root)
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        val adapter: DeliveryMethodsAdapter =
            DeliveryMethodsAdapter(deliveryMethods, this, onSelect, selectedCode)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)
        binding.optionsRecycleView.layoutManager = layoutManager
        binding.optionsRecycleView.adapter = adapter
        binding.closeButton.setOnClickListener(
            ClickHandler2(
                this, 11
            )
        )
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // first() throws NoSuchElementException if deliveryMethods is empty, so the sheet must not
        // be opened with an empty list.
        val selectedOption = deliveryMethods.first().isDrivethru()
        // The isDrivethru flag of the value from first() picks the screen name.
        val screenName = if (selectedOption) "tela_loja_retirada" else "tela_metodo_entrega"
        ShopAnalytics.INSTANCE.logScreenView(screenName, requireActivity())
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
