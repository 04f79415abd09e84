/*
 * Applies a newly chosen market after it loads. The market is cached in CrmModuleHolder, saved as
 * JSON under CURRENT_MARKET_V7, and its time zone is made the process default. The flow then
 * either jumps straight to products or continues to the drive-thru delivery setup, whose first
 * step depends on the market's restriction flags.
 */
package app.callbacks2;

import android.app.Dialog;

import app.checkout.CrmModuleHolder;
import app.checkout3.DismissibleDialogFragment;
import app.core.CoreApplication;
import app.state.CartManager;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.Market;
import app.ui.EditTextWatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.TimeZone;
import com.google.gson.GsonBuilder;

/**
 * Handles the result of loading the selected market. On error, nothing happens beyond closing
 * EditTextWatchers.loadingDialog.
 */
public final class MarketSelectedHandler extends Lambda<Unit> implements Function2<Market, String, Unit> {
    /**
     * When true, delivery setup is skipped and products open directly.
     */
    public final boolean skipSelection;
    public final AddressActivity activity;

    @Override
    public final Unit invoke(Market market, String errorMessage) {
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog current = EditTextWatchers.loadingDialog;
            if (current != null) {
                current.dismiss();
            }
        }

        if (errorMessage == null) {
            // The holder is set before the try, so the in-memory market stays even if saving or
            // the time-zone change throws. Such exceptions are swallowed, and the flow still
            // continues.
            CrmModuleHolder.currentMarket = market;
            try {
                CoreApplication.state.getDatabase().putString(
                        "CURRENT_MARKET_V7",
                        new GsonBuilder().create().toJson(market)
                );
                if (market != null) {
                    String timeZone = market.getTimeZone();
                    if (timeZone != null) {
                        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognize,
                        // so a bad value changes the default instead of failing.
                        TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                    }
                }
            } catch (Exception ignored) {
            }

            if (this.skipSelection) {
                AddressActivity.openProducts(this.activity);
            } else {
                if (market != null) {
                    AddressActivity activity = this.activity;
                    // The document restriction takes precedence over the person-type restriction.
                    // Only when neither is set is the cart marked not dirty and the delivery
                    // methods loaded directly. A null market ends the flow before this point.
                    if (market.getRestrictDeliveryMethodsByDocument()) {
                        new DismissibleDialogFragment(activity, new AddressDocumentAction(activity, DeliveryType.DRIVETHRU)).show();
                    } else if (market.getRestrictDeliveryMethodsByPersonType()) {
                        activity.askPersonType(DeliveryType.DRIVETHRU);
                    } else {
                        CartManager.Companion.getInstance().dirty = false;
                        AddressActivity.loadDeliveryMethodsDefault(activity, DeliveryType.DRIVETHRU, null, 6);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }

    public MarketSelectedHandler(boolean skipSelection, AddressActivity activity) {
        super(2);
        this.skipSelection = skipSelection;
        this.activity = activity;
    }
}
