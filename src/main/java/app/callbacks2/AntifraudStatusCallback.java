/*
 * Receives a list of market app info entries and an error string, takes the text of the entry
 * whose codename is "order_in_analysis", stores it in the intent under "UNDER_ANTIFRAUD_ANALISIS",
 * and starts that intent from the activity. The intent is started on every outcome. When the call
 * failed, the list is null or no entry matches, the esperandoPagamentoOnline string resource is
 * used as the text.
 */
package app.callbacks2;

import android.content.Intent;

import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.MarketAppInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.douglas.R;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class AntifraudStatusCallback extends Lambda implements Function2 {
  public final OrderFinalizationActivity activity;
  public final Intent intent;

  public AntifraudStatusCallback(OrderFinalizationActivity orderFinalizationActivity, Intent intent) {
    super(2);
    this.activity = orderFinalizationActivity;
    this.intent = intent;
  }

  @Override
  public final Object invoke(Object result, Object error) {
    Object candidate;
    String text = null;
    List list = (List) result;
    // A non-null error skips the list entirely, and the else branch loads the fallback text.
    if (((String) error) == null) {
      if (list != null) {
        Iterator it = list.iterator();
        // This is a linear search that stops at the first matching codename, so later duplicates
        // are ignored. candidate ends as null when the iterator runs out.
        while (true) {
          if (it.hasNext()) {
            candidate = it.next();
            if (Intrinsics.areEqual(((MarketAppInfo) candidate).getCodename(), "order_in_analysis")) {
              break;
            }
          } else {
            candidate = null;
            break;
          }
        }
        MarketAppInfo marketAppInfo = (MarketAppInfo) candidate;
        if (marketAppInfo != null) {
          text = marketAppInfo.getText();
        }
      }
      // This also covers a matching entry whose getText() returns null.
      if (text == null) {
        text = activity.getString(R.string.esperandoPagamentoOnline);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.esperandoPagamentoOnline)");
      }
    } else {
      text = activity.getString(R.string.esperandoPagamentoOnline);
    }
    intent.putExtra("UNDER_ANTIFRAUD_ANALISIS", text);
    activity.startActivity(intent);
    return Unit.INSTANCE;
  }
}
