/*
 * A three-argument callback whose branch depends on its second argument. When that argument equals
 * "done", it reads the last order's market id, order id and customer id from the app database and
 * the order number from preferences. It then shows a ConfirmDialog that holds a MarketMenuLoader
 * built from the same values. Any other value shows a short toast instead.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.Toast;

import com.caltanor.core.activities.MarketMenuActivity;
import com.caltanor.core.enums.AntifraudStatus;

import app.checkout3.ConfirmDialog;
import app.core.CoreApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.toast.ToastHolder;

public final class PendingReviewsAction extends Lambda implements Function3 {
    public final MarketMenuActivity marketMenu;

    public PendingReviewsAction(MarketMenuActivity marketMenuActivity) {
        super(3);
        this.marketMenu = marketMenuActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AntifraudStatus antifraudStatus = (AntifraudStatus) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        if (Intrinsics.areEqual(str, "done")) {
            MarketMenuActivity marketMenuActivity = this.marketMenu;
            int i = MarketMenuActivity.DEFAULT_CODE;
            CoreApplication.AppState state = CoreApplication.state;
            // These V2 keys must match the keys used where the last order is stored. The ids come
            // from the app database, while the order number comes from the activity's preferences.
            String marketId = state.getDatabase().getString("LAST_ORDER_MARKET_ID_V2");
            int orderId = state.getDatabase().getInt("LAST_ORDER_ID_V2");
            int customerId = state.getDatabase().getInt("LAST_ORDER_CUSTOMER_ID_V2");
            String orderNumber = marketMenuActivity.preferences.getString("LAST_ORDER_NUMBER_V2");
            new ConfirmDialog(marketMenuActivity, marketId, orderNumber, new MarketMenuLoader(marketMenuActivity, marketId, customerId, orderId)).show();
        } else {
            // The toast uses the application context, so it does not depend on the menu activity
            // remaining alive.
            Context applicationContext = this.marketMenu.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            Toast lastToast = ToastHolder.currentToast;
            if (lastToast != null) {
                lastToast.cancel();
            }
            ToastHolder.currentToast = null;
            // Cancel the previous toast first so only one is visible.
            Toast toast = Toast.makeText(applicationContext, "Não há avaliações pendentes.", Toast.LENGTH_SHORT);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
