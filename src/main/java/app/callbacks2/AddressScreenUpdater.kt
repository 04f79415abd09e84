/*
 * Runnable that switches the address screen into postal-code entry for a loaded brand: it shows
 * the weight view, hides the price view and pulls the offer card up by 220 dp. It then masks the
 * input field, prefills it from the stored client address, enables the description view, sets up
 * the bottom tabs and loads the brand logo through Glide.
 */
package app.callbacks2

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import app.core.CoreApplication
import com.redmadrobot.inputmask.MaskedTextChangedListener
import app.ui.util.ViewFinder
import com.bumptech.glide.Glide
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.brand.Brand
import com.caltanor.core.singletons.ClientAddresss

class AddressScreenUpdater(val activity: AddressActivity, val brand: Brand) : Runnable {
    override fun run() {
        with(activity.binding) {
            amountInKiloView.visibility = View.VISIBLE
            offerPriceView.visibility = View.GONE
            (offerCard.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                ViewFinder.dpToPx(-220, activity)

            // The mask allows five digits, a dash, then three digits, and the same watcher is kept
            // on the activity as well as being attached to the field.
            val cepMaskWatcher = MaskedTextChangedListener("[00000]-[000]", offerInfoTextView as EditText)
            activity.inputMaskWatcher = cepMaskWatcher
            offerInfoTextView.addTextChangedListener(cepMaskWatcher)

            // The text is set after the watcher is attached, so the stored value goes through the
            // mask; a null stored value leaves the field empty.
            offerInfoTextView.setText(ClientAddresss.getInstance().cep ?: "")
            offerDescriptionTextView.isEnabled = true

            activity.setupBottomTabs()

            val context = CoreApplication.state.getContext()
            Glide.with(context)
                .load(brand.logoUrl)
                .into(offerImageView as ImageView)
        }
    }
}
