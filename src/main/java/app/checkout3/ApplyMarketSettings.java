/*
 * Zero-argument callback that applies a chosen market to the current order and the app. It sets
 * the delivery method's tax, sets the round-trip fee only when positive, stores the market in
 * CrmModuleHolder and as JSON in the database, switches the default time zone, then tells the
 * AddressDialog to finish.
 */
package app.checkout3;

import app.checkout.CrmModuleHolder;
import app.core.CoreApplication;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplyMarketSettings extends Lambda implements Function0 {
    public final double taxRate;
    public final double roundTripFee;
    public final Market market;
    public final AddressDialog onComplete;

    @Override
    public final Object invoke() {
        CurrentOrder.Companion accessor = CurrentOrder.Companion;
        DeliveryMethod deliveryMethod = accessor.getInstance().getDeliveryMethod();
        if (deliveryMethod != null) {
            deliveryMethod.setTax(taxRate);
        }
        // A fee of 0.0 or less leaves the earlier round-trip value in place, while the tax is set
        // whatever its value.
        if (roundTripFee > 0.0) {
            DeliveryMethod deliveryMethod1 = accessor.getInstance().getDeliveryMethod();
            if (deliveryMethod1 != null) {
                deliveryMethod1.setRoundTrip(roundTripFee);
            }
        }
        Market market = this.market;
        // Set in memory before persisting, so it holds even if the write below fails.
        CrmModuleHolder.currentMarket = market;
        // Persist the selected market and apply its time zone; failures are ignored.
        try {
            CoreApplication.state.getDatabase().putString("CURRENT_MARKET_V7", new GsonBuilder().create().toJson(market));
            if (market != null) {
                String timeZone = market.getTimeZone();
                if (timeZone != null) {
                    // TimeZone.getTimeZone falls back to GMT for an unknown ID, and setDefault
                    // changes the zone for the whole process.
                    TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                }
            }
        } catch (Exception e) {
        }
        // Still runs when persisting failed, since the catch swallows the exception.
        onComplete.finishWithResult(onComplete);
        return Unit.INSTANCE;
    }

    public ApplyMarketSettings(double taxRate, double roundTripFee, Market market, AddressDialog onComplete) {
        super(0);
        this.taxRate = taxRate;
        this.roundTripFee = roundTripFee;
        this.market = market;
        this.onComplete = onComplete;
    }
}
