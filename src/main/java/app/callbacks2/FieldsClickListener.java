/*
 * Dialog-button handler that serves two dialogs, chosen by type. Type 0 checks the two password
 * fields of the profile edit dialog. It then either passes the password to the completion callback
 * or shows a message on the EditProfileActivity. Any other type saves the street and number from
 * the address dialog into the ClientAddresss singleton and shows a non-cancellable loading dialog
 * stored in EditTextWatchers.loadingDialog. It then requests the shipping cost, and
 * DeliveryTaxResolver handles the answer for that market and dialog.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import app.api.ApiProvider;
import app.checkout3.AddressDialog;
import app.checkout3.DeliveryTaxResolver;
import app.checkout3.LoadingDialog;
import app.network.auth.AppUtilsKt;
import app.ui.binding.AddressDialogBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.douglas.R;
import app.ui.EditTextWatchers;

/**
 * The owner and payload are read differently for each type: an EditProfileActivity and a Function1
 * for type 0, an AddressDialog and a Market otherwise.
 */
public final class FieldsClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final EditText firstField;
    public final EditText secondField;
    public final Object owner;
    public final Object payload;

    /**
     * Callers must pass an owner and payload of the classes their type expects, or the casts throw
     * ClassCastException on click.
     */
    public FieldsClickListener(EditText text, EditText text1, Object obj, Object obj2, int i) {
        this.type = i;
        this.firstField = text;
        this.secondField = text1;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0: {
                EditText editText = this.firstField;
                EditText editText2 = this.secondField;
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.owner;
                Function1 function1 = (Function1) this.payload;
                int i3 = EditProfileActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(editText, "$passwordEditText");
                Intrinsics.checkNotNullParameter(editText2, "$passwordConfimationEditText");
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                Intrinsics.checkNotNullParameter(function1, "$completion");
                String password = editText.getText().toString();
                String confirmation = editText2.getText().toString();
                String message;
                String expression;
                // The checks run in this order: empty, mismatch, length. The first one that fails
                // picks the message. Examples: "" with "123456" gives fill-all-fields; "123456"
                // with "654321" gives the mismatch message; "12345" twice gives the six-digits
                // message; "123456" twice calls the completion with "123456".
                if (password.length() != 0 && confirmation.length() != 0) {
                    if (!Intrinsics.areEqual(password, confirmation)) {
                        message = editProfileActivity.getString(R.string.passwords_dont_match_message);
                        expression = "getString(R.string.passwords_dont_match_message)";
                    } else {
                        // Both strings are equal at this point, so either length test alone
                        // decides. Only exactly six characters pass.
                        if (password.length() == 6 || confirmation.length() == 6) {
                            // On success no message is shown, and the completion alone decides
                            // what happens next.
                            function1.invoke(password);
                            return;
                        }
                        message = editProfileActivity.getString(R.string.password_must_have_6_digits);
                        expression = "getString(R.string.password_must_have_6_digits)";
                    }
                } else {
                    message = editProfileActivity.getString(R.string.fill_all_fields_message);
                    expression = "getString(R.string.fill_all_fields_message)";
                }
                Intrinsics.checkNotNullExpressionValue(message, expression);
                editProfileActivity.showMessage(message);
                return;
            }
            default: {
                EditText editText3 = this.firstField;
                EditText editText4 = this.secondField;
                AddressDialog addressDialog = (AddressDialog) this.owner;
                Market market = (Market) this.payload;
                int i4 = AddressDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(editText3, "$streetEditText");
                Intrinsics.checkNotNullParameter(editText4, "$numberEditText");
                Intrinsics.checkNotNullParameter(addressDialog, "this$0");
                Intrinsics.checkNotNullParameter(market, "$market");
                ClientAddresss.Companion companion = ClientAddresss.Companion;
                // The values are stored in the singleton first and then read back, so the request
                // sends exactly what the singleton now holds.
                companion.getInstance().setStreet(editText3.getText().toString());
                companion.getInstance().setNumber(editText4.getText().toString());
                String street = companion.getInstance().getStreet();
                // A null street or number becomes an empty string, and a market without an id
                // sends "0", so none of these reach the request as null.
                String str = street == null ? "" : street;
                String number = companion.getInstance().getNumber();
                String str2 = number == null ? "" : number;
                String marketId = market.getId();
                String id = marketId == null ? "0" : marketId;
                AddressDialogBinding binding = addressDialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The input field's text is stripped of formatting before it is sent as cep2.
                String cep2 = AppUtilsKt.stripFormatting(binding.inputField.getText().toString());
                int neighborhoodId = companion.getInstance().getNeighborhoodId();
                DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                // If the current order has no delivery method, id 0 is sent.
                int id2 = deliveryMethod == null ? 0 : deliveryMethod.getId();
                Context context = addressDialog.context;
                Intrinsics.checkNotNullParameter(context, "context");
                (EditTextWatchers.loadingDialog = new LoadingDialog(context, null, 1)).setCancelable(false);
                // The dialog is always created and stored in the shared field, but it is shown
                // only while the activity is not finishing. The context must be an Activity, or
                // the cast throws.
                if (!((Activity) context).isFinishing()) {
                    LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                }
                // The loading dialog is still up when the request starts; nothing in this method
                // closes it.
                ApiProvider.ApiHolder.getApi().calculateShipping(str, str2, neighborhoodId, cep2, id, id2, new DeliveryTaxResolver(market, addressDialog));
                return;
            }
        }
    }
}
