/*
 * Opens the system share sheet with a plain-text message about the current product list. The text
 * is built from the list_share_text resource with three format arguments: the current market name,
 * the app name, and the application id from AppConfig. The market comes from the CrmModuleHolder
 * cache. When the cache is empty, it is parsed from the stored JSON and cached. If nothing is
 * stored or parsing fails, the market name argument is null. The same text fills both the subject
 * and the body of a SEND intent.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;

import app.core.AppConfig;
import app.core.CoreApplication;
import app.core.CoreConfig;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.Market;
import kotlin.jvm.functions.Function0;
import app.checkout.PreferencesStore;
import app.checkout.CrmModuleHolder;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;

import java.util.Objects;

public final class ShareListSupplier extends Lambda implements Function0 {
    public final ProductListDetailActivity activity;

    public ShareListSupplier(ProductListDetailActivity productListDetailActivity) {
        super(0);
        this.activity = productListDetailActivity;
    }

    @Override
    public final Object invoke() {
        Context context = this.activity;
        // The positions are fixed: 0 is the market name, 1 is the app name, 2 is the application
        // id, in the order the format string expects them.
        Object[] objArr = new Object[3];
        Market currentMarket = CrmModuleHolder.currentMarket;
        // Stays null, so a missing market passes null as the first format argument instead of a
        // name.
        String name = null;
        Market market;
        // Use the cached market, or restore it from the stored JSON
        loadMarket:
        {
            if (currentMarket == null) {
                try {
                    PreferencesStore database = CoreApplication.state.getDatabase();
                    // An empty stored value means no market was ever saved, so there is no name to
                    // share.
                    if (database.getString("CURRENT_MARKET_V7").length() == 0) {
                        market = null;
                        break loadMarket;
                    }
                    Market.Companion companion = Market.Companion;
                    String string = database.getString("CURRENT_MARKET_V7");
                    Objects.requireNonNull(companion);
                    market = new GsonBuilder().create().fromJson(string, Market.class);
                    // The parsed market is cached, so later shares and other readers of
                    // CrmModuleHolder skip the parse.
                    CrmModuleHolder.currentMarket = market;
                    break loadMarket;
                } catch (Exception unused) {
                    // A read or parse failure clears the cache. The read that follows then gives a
                    // null market.
                    CrmModuleHolder.currentMarket = null;
                }
            }
            // Reached when a market was already cached, or after a failure that left the cache
            // null.
            market = CrmModuleHolder.currentMarket;
        }
        objArr[0] = market != null ? market.getName() : name;
        objArr[1] = this.activity.getString(R.string.app_name);
        CoreConfig whiteLabel = AppConfig.holder.get().info;
        // checkNotNull throws if the config info is missing, so the share never proceeds without
        // an application id.
        Intrinsics.checkNotNull(whiteLabel);
        objArr[2] = whiteLabel.applicationId;

        // The format arguments are applied through the activity context's resources.
        String string = context.getString(R.string.list_share_text, objArr);
        Intrinsics.checkNotNullExpressionValue(string,
                "getString(R.string.list_share_text,\n                    WhiteLabelHelper.Shared.currentMarket?.name,\n                    getString(R.string.app_name),\n                    WhiteLabelHelper.currentApplicationId)");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // Subject and text carry the same string, because some target apps read only one of the
        // two extras.
        intent.putExtra("android.intent.extra.SUBJECT", string);
        intent.putExtra("android.intent.extra.TEXT", string);

        // A chooser is always shown, even if the user has set a default app for sharing text.
        this.activity.startActivity(Intent.createChooser(intent, "Compartilhe usando..."));
        return Unit.INSTANCE;
    }
}
