/*
 * Saves the edit-profile form. It copies the inputs into the activity's profile, stores the
 * profile locally, and shows a non-cancelable loading dialog in the shared slot. It then asks the
 * API to save the profile with a result handler built from the CRM module and the activity.
 */
package app.callbacks2

import app.api.ApiProvider.ApiHolder
import com.caltanor.core.activities.EditProfileActivity
import com.caltanor.core.enums.Gender
import app.ui.EditTextWatchers
import app.checkout3.LoadingDialog
import app.network.auth.stripFormatting
import app.form.FormContext
import app.checkout.CrmModuleHolder

public class SaveProfileAction(
    val activity: EditProfileActivity
) : (FormContext) -> Unit {

    public override fun invoke(it: FormContext) {
        activity.profile.name = activity.binding.nameInput.text.toString()
        activity.profile.phoneNumber = activity.binding.phoneInput.text.toString().stripFormatting()
        activity.profile.birthDate = activity.binding.birthDateInput.text.toString()
        activity.profile.document = activity.binding.documentInput.text.toString().stripFormatting()
        activity.profile.email = activity.binding.emailInput.text.toString()

        val gender = activity.binding.genderSpinner.selectedItem as Gender
        // An UNKNOWN selection keeps whatever gender the profile already had.
        if (gender != Gender.UNKNOWN) {
            activity.profile.gender = gender
        }

        activity.profile.createOrUpdateStorage()

        // Shared loading dialog, dismissed by whoever finishes the request
        EditTextWatchers.loadingDialog = LoadingDialog(activity, null, 1).apply { setCancelable(false) }

        // Showing a dialog on a finishing activity can fail, so in that case it is created but not
        // shown.
        if (!activity.isFinishing) {
            EditTextWatchers.loadingDialog?.show()
        }

        val store = CrmModuleHolder.getModule()
        ApiHolder.getApi().saveUserProfile(SaveProfileAction2(store, activity) as (Any?, Any?) -> Unit)
    }
}
