/*
 * Requests the app notices for one screen, filtered by brand, current market, logged-in CPF and
 * screen number, and opens a dialog for each notice returned. showScreenNotices reads global
 * configuration and session state to build the request. ScreenNoticesCallback then receives the
 * list and the error when the reply arrives, and shows dialogs only while the activity is not
 * finishing.
 */
package app.checkout2;

import android.app.Activity;

import java.util.List;

import app.api.ApiProvider;
import app.checkout.CrmModuleHolder;
import app.checkout2.LoginSession;
import app.checkout3.AppNoticesDialog;
import app.core.AppConfig;
import app.core.CoreConfig;
import com.caltanor.core.model.AppNotices;
import com.caltanor.core.model.Market;

/**
 * The active app notices of one screen (app_screen 1 catalog, 2 address), each shown in an
 * AppNoticesDialog over the activity.
 */
public final class NoticeHelper {
    /**
     * Only static members are used, so the class is never instantiated.
     */
    private NoticeHelper() {
    }

    public static void showScreenNotices(int appScreen, final Activity activity) {
        CoreConfig config = AppConfig.holder.get().info;
        Market market = CrmModuleHolder.currentMarket;
        // A missing config or market sends null for that filter instead of failing; the brand id
        // goes as text.
        String brandId = config == null ? null : String.valueOf(config.brandId);
        String marketId = market == null ? null : market.getId();
        // The screen number is sent as a string, for example 2 becomes "2"; the fourth filter is
        // always null here.
        ApiProvider.ApiHolder.getApi().fetchAppNotices(brandId, marketId, LoginSession.cpf, null, String.valueOf(appScreen),
                new ScreenNoticesCallback(activity));
    }

    /** Shows each notice that arrived; errors are dropped, as notices are optional. */
    static final class ScreenNoticesCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        final Activity activity;

        ScreenNoticesCallback(Activity activity) {
            super(2);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            List<AppNotices> notices = (List<AppNotices>) p1;
            // The reply can arrive after the activity began finishing, and then nothing is shown;
            // any error also suppresses every notice, even when a list came with it.
            if (p2 == null && notices != null && !activity.isFinishing()) {
                for (AppNotices notice : notices) {
                    // Each notice gets its own dialog, so three notices open three stacked
                    // dialogs.
                    new AppNoticesDialog(activity, notice).show();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
