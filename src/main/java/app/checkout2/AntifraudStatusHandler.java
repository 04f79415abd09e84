package app.checkout2;

import android.os.Handler;
import android.os.Looper;

import com.caltanor.core.enums.AntifraudStatus;

import x6.ToastHolder;

/**
 * Polling step for the antifraud status; reports to the callback once the status is settled or the
 * retry limit is hit.
 */
public final class AntifraudStatusHandler extends cf.i_2 implements bf.q {
    public final bf.p<String, AntifraudStatus, re.k_2> callback;
    public final int id;

    public AntifraudStatusHandler(bf.p<? super String, ? super AntifraudStatus, re.k_2> function2, int i) {
        super(3);
        this.callback = (bf.p<String, AntifraudStatus, re.k_2>) function2;
        this.id = i;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        AntifraudStatus antifraudStatus = (AntifraudStatus) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        // A null or CREATED status is not final yet, so this either retries or gives up.
        if (antifraudStatus == null || antifraudStatus == AntifraudStatus.CREATED) {
            // Once ToastHolder.refreshCount equals 50, polling stops and IN_ANALYSIS is reported
            // instead.
            if (ToastHolder.refreshCount == 50) {
                this.callback.d(null, AntifraudStatus.IN_ANALYSIS);
            } else {
                // Otherwise the check is retried on the main looper after 3000 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new RefreshCountRunnable(this.id, this.callback), 3000L);
            }
        } else {
            this.callback.d(null, antifraudStatus);
        }
        return re.k_2.a;
    }
}
