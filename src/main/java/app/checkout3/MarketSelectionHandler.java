/*
 * Two-argument callback taking a Market and a String. It always closes the shared loading dialog.
 * Only when the string is null and a market is present does it go on into the drive-thru flow of
 * the owning AddressDialog. A non-null string or a null market stops once the dialog is closed.
 */
package app.checkout3;

import android.app.Dialog;

import app.state.CartManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.Market;
import kotlin.Unit;
import app.ui.EditTextWatchers;

public final class MarketSelectionHandler extends Lambda implements Function2 {
    public final AddressDialog owner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Market market = (Market) obj;
        String str = (String) obj2;
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = EditTextWatchers.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        if (str == null && market != null) {
            AddressDialog addressDialog = owner;
            // The document check wins over the person-type check, so a market with both flags set
            // gets the document dialog only.
            if (market.getRestrictDeliveryMethodsByDocument()) {
                DeliveryType deliveryType = DeliveryType.DRIVETHRU;
                new DismissibleDialogFragment(addressDialog.context, new DocumentConfirmedCallback(addressDialog, deliveryType, market)).show();
            } else if (market.getRestrictDeliveryMethodsByPersonType()) {
                addressDialog.askPersonType(DeliveryType.DRIVETHRU, market);
            } else {
                // Only the unrestricted path clears the cart's dirty flag before asking for
                // delivery options, and it passes null for the two middle arguments.
                CartManager.Companion.getInstance().dirty = false;
                addressDialog.requestDeliveryOptions(DeliveryType.DRIVETHRU, null, null, market);
            }
        }
        return Unit.INSTANCE;
    }

    public MarketSelectionHandler(AddressDialog addressDialog) {
        super(2);
        owner = addressDialog;
    }
}
