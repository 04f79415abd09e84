/*
 * Performs one deferred UI step on a target object, with kind choosing the step and the type
 * target is cast to. Kinds 0 to 2 each make a single call on their target, and kind 3 advances a
 * pager fragment by one page with wraparound and then calls its scheduleNextPage. Any other kind
 * lifts the address dialog's container and sets up its CEP field. A target that doesn't match the
 * type for its kind fails with a ClassCastException when run.
 */
package app.auth2

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.checkout3.AddressDialog
import app.core.TutorialItemHolder
import app.home.ui.PaymentFragment
import com.caltanor.core.singletons.ClientAddresss
import com.redmadrobot.inputmask.MaskedTextChangedListener
import dialogs.StatusDialog
import app.ui.util.ViewFinder

class ViewRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> { // from com.firebase.ui.auth.ui.email.EmailLinkFragment
                val fragment = target as com.firebase.ui.auth.ui.email.EmailLinkFragment
                fragment.mTopLevelView.setVisibility(View.VISIBLE)
            }
            1 -> { // from StatusDialog
                val dialog = target as StatusDialog
                dialog.setVisible(false)
            }
            2 -> { // from TutorialItemHolder
                val holder = target as TutorialItemHolder
                holder.resetViews()
            }
            3 -> { // from PaymentFragment
                val fragment = target as PaymentFragment
                val adapter = fragment.binding.pager.adapter
                // goes back to the first page once the next position would reach the item count
                val total = if (adapter == null || fragment.currentPosition + 1 < adapter.itemCount) {
                    fragment.currentPosition + 1
                } else {
                    0
                }
                fragment.currentPosition = total
                fragment.binding.pager.setCurrentItem(fragment.currentPosition, true)
                fragment.scheduleNextPage()
            }
            else -> { // from AddressDialog
                val dialog = target as AddressDialog
                val layoutParams = (dialog.binding.containerLayout as LinearLayout).getLayoutParams() as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = ViewFinder.dpToPx(-220, dialog.context)
                // The mask is attached before the setText below, so the stored value is formatted
                // as five digits, a hyphen, then three digits. A null stored value leaves the
                // field empty.
                dialog.maskTextWatcherCPForCNPJ = MaskedTextChangedListener("[00000]-[000]", dialog.binding.editTextCEP).also {
                    dialog.binding.editTextCEP.addTextChangedListener(it)
                }
                dialog.binding.editTextCEP.setText(ClientAddresss.getInstance().cep ?: "")
                dialog.binding.cancelButton.setEnabled(true)
            }
        }
    }
}
