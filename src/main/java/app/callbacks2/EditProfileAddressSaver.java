/*
 * Takes a CRM customer record fetched for EditProfileActivity and stores it on the activity. It
 * copies the record's address fields into a new Address on the activity's profile, then rebinds
 * the profile to the views. A null customer is accepted: the address is still replaced, with null
 * fields and an empty number.
 */
package app.callbacks2;

import android.app.Dialog;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.Address;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import app.ui.EditTextWatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditProfileAddressSaver extends Lambda implements Function1 {
    public final EditProfileActivity activity;

    public EditProfileAddressSaver(EditProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        IzioCRMCustomer crmCustomer = (IzioCRMCustomer) o;
        // The dialog in EditTextWatchers.loadingDialog is dismissed only when present and showing, before the customer is
        // read.
        Dialog progressDialog = EditTextWatchers.loadingDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            Dialog shownDialog = EditTextWatchers.loadingDialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        // Stored even when null, so later reads of crmCustomer see the latest result.
        activity.crmCustomer = crmCustomer;

        UserProfile profile = activity.profile;
        String city = crmCustomer == null ? null : crmCustomer.getCity();
        String street = crmCustomer == null ? null : crmCustomer.getStreet();
        String number;
        // The street number is an int on the record and is turned into text, so 42 becomes "42";
        // only a null customer gives the empty string.
        if (crmCustomer == null || (number = Integer.valueOf(crmCustomer.getStreetNumber()).toString()) == null) {
            number = "";
        }
        String state = crmCustomer == null ? null : crmCustomer.getState();
        String cep = crmCustomer == null ? null : crmCustomer.getCep();
        String complement = crmCustomer == null ? null : crmCustomer.getComplement();
        String neighborhood = crmCustomer == null ? null : crmCustomer.getNeighborhood();
        // the first constructor argument is left at its default value
        profile.setAddress(new Address(0, street, state, city, neighborhood, cep, number, complement));

        // Runs after the profile is updated, so the views show the new address.
        EditProfileActivity.bindProfileToViews(activity);
        return Unit.INSTANCE;
    }
}
