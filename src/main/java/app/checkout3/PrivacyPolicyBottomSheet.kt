/*
 * Shows policyText in a scrollable bottom sheet with accept and refuse buttons. onCreateDialog
 * inflates the layout and checks that the four required children exist. It wraps them and the
 * LinearLayout root in a CardsBinding, sets them as the dialog content, and installs a show
 * listener. It then registers click handlers for both buttons and a scroll-change listener on the
 * scroll view's tree observer, each given this sheet.
 */
package app.checkout3

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.observers.ClickDispatcher
import app.observers.ViewClickListener
import caltanor.fgl.com.douglas.R
import databinding.CardsBinding
import androidx.viewbinding.ViewBindings

class PrivacyPolicyBottomSheet(
    val activityContext: Context,
    val policyText: String,
    val onAccept: () -> Unit
) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateDialog. The listeners created there receive this sheet and can reach the
     * views only after it is set.
     */
    lateinit var binding: CardsBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.privacy_policy_dialog, null, false)

        // Fails the same way as a view binding when a required child view is absent
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A missing id or a view of another type both end in missingView, which names the missing
        // id.
        val acceptButton = ViewBindings.findChildViewById(view, R.id.acceptButton) as Button? ?: missingView(R.id.acceptButton)
        val privacyPolicyTextView = ViewBindings.findChildViewById(view, R.id.privacyPolicyTextView) as TextView? ?: missingView(R.id.privacyPolicyTextView)
        val refuseButton = ViewBindings.findChildViewById(view, R.id.refuseButton) as Button? ?: missingView(R.id.refuseButton)
        val scrollView = ViewBindings.findChildViewById(view, R.id.scrollView) as ScrollView? ?: missingView(R.id.scrollView)

        // The inflated root must be a LinearLayout, or this cast throws before any listener is
        // attached.
        val layout = view as LinearLayout
        binding = CardsBinding(layout, acceptButton, privacyPolicyTextView, refuseButton, scrollView, 8)
        dialog.setContentView(layout)
        // The show listener is attached after the content is set, so it sees the inflated layout
        // when the dialog appears.
        dialog.setOnShowListener(DialogShowListener(this, 1))

        BottomSheetBehavior.from((binding.root as LinearLayout).parent as View)

        (binding.refuseButton as Button).setOnClickListener(ClickDispatcher(this, 19))
        (binding.privacyPolicyTextView as TextView).text = policyText
        (binding.acceptButton as Button).setOnClickListener(ViewClickListener(this, 15))
        (binding.scrollView as ScrollView).viewTreeObserver.addOnScrollChangedListener(
            ScrollTintListener(this)
        )
        // All listeners are registered before the dialog is returned, so none can fire against an
        // unset binding.
        return dialog
    }

    /**
     * Both policy and banner sheets use the same dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
