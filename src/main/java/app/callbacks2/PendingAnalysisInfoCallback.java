package app.callbacks2;

import android.content.Intent;

import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

/**
 * The order went into the market's anti-fraud analysis: the market's notice about it (its app
 * info whose codename names the anti-fraud analysis, when there is one) goes with the intent to
 * the confirmation screen, which shows the order as under analysis.
 */
public final class PendingAnalysisInfoCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final OrderFinalizationActivity activity;
    public final Intent intent;

    public PendingAnalysisInfoCallback(OrderFinalizationActivity activity, Intent intent) {
        super(2);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public Object invoke(Object value, Object error) {
        List<MarketAppInfo> infos = (List<MarketAppInfo>) value;
        String message = null;
        if (infos != null) {
            for (MarketAppInfo info : infos) {
                if (info.getCodename() != null && info.getCodename().toLowerCase().contains("antifraud")) {
                    message = info.getText();
                    break;
                }
            }
        }
        intent.putExtra("UNDER_ANTIFRAUD_ANALISIS", message);
        activity.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
