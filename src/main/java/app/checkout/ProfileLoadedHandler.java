package app.checkout;

import com.caltanor.core.model.Market;
import com.google.gson.GsonBuilder;

import app.core.CoreApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of fetchMarketById for a product deep link whose brand has no club: the link's market
 * becomes the current market (also stored under CURRENT_MARKET_V7), then onReady loads the
 * product. onReady also runs when the market could not be loaded.
 */
public final class ProfileLoadedHandler extends Lambda<Unit> implements Function2<Market, String, Unit> {
    public final int marketId;
    public final Function0 onReady;

    public ProfileLoadedHandler(int marketId, Function0 onReady) {
        super(2);
        this.marketId = marketId;
        this.onReady = onReady;
    }

    @Override
    public final Unit invoke(Market market, String error) {
        if (error == null && market != null) {
            CrmModuleHolder.currentMarket = market;
            try {
                CoreApplication.state.getDatabase().putString("CURRENT_MARKET_V7", new GsonBuilder().create().toJson(market));
            } catch (Exception ignored) {
            }
        }
        onReady.invoke();
        return Unit.INSTANCE;
    }
}
