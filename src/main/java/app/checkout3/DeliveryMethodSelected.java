/*
 * Handles a method picked in DeliveryMethodsBottomSheet for AddressDialog. Methods that need a
 * full address hand the market to the dialog's address form; the rest make the market current,
 * save it and apply its time zone before the dialog finishes with a result.
 */
package app.checkout3;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.TimeZone;

import app.checkout.CrmModuleHolder;
import app.core.CoreApplication;
import com.google.gson.GsonBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryMethodSelected extends Lambda implements Function2 {
  public final Market market;
  public final AddressDialog host;

  public DeliveryMethodSelected(AddressDialog addressDialog, Market market) {
    super(2);
    this.host = addressDialog;
    this.market = market;
  }

  /**
   * Stores the chosen method on CurrentOrder before the sheet's dismiss call, then either asks for
   * an address or finishes.
   */
  @Override
  public final Object invoke(Object deliveryMethod, Object dialog) {
    DeliveryMethod method = (DeliveryMethod) deliveryMethod;
    com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = (DeliveryMethodsBottomSheet) dialog;
    Intrinsics.checkNotNullParameter(method, "deliveryMethod");
    Intrinsics.checkNotNullParameter(sheet, "dialog");
    CurrentOrder.Companion.getInstance().setDeliveryMethod(method);
    sheet.dismiss();
    if (method.getNeedsFullAdress()) {
      host.showAddressForm(host, this.market);
    } else {
      Market market = this.market;
      // The in-memory market is set before the save, so it stays current even if the save throws.
      CrmModuleHolder.currentMarket = market;
      try {
        // Stored as Gson JSON under CURRENT_MARKET_V7; any exception here or in the time zone step
        // is swallowed.
        CoreApplication.state.getDatabase().putString("CURRENT_MARKET_V7", new GsonBuilder().create().toJson(market));
        if (market != null) {
          String timeZone = market.getTimeZone();
          if (timeZone != null) {
            // Changes the JVM-wide default zone for later date handling; an unrecognized ID makes
            // getTimeZone return GMT.
            TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
          }
        }
      } catch (Exception e) {
        // saving the selected market is best-effort
      }
      // Reached whether or not saving succeeded.
      host.finishWithResult(host);
    }
    return Unit.INSTANCE;
  }
}
