/*
 * Acts on the result of one antifraud status check: a real status goes straight to the callback,
 * while a missing or CREATED status schedules another check three seconds later on the main
 * thread. Rescheduling continues until the shared static counter reaches its limit.
 */
package app.checkout2;

import android.os.Handler;
import android.os.Looper;

import com.caltanor.core.enums.AntifraudStatus;


public final class AntifraudStatusHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<String, AntifraudStatus, kotlin.Unit> callback;
    /**
     * Passed unchanged to each rescheduled RefreshCountRunnable so the follow-up check targets the
     * same id.
     */
    public final int id;

    /** Status checks made for the current order; polling stops at 50. */
    public static int refreshCount;

    public AntifraudStatusHandler(kotlin.jvm.functions.Function2<? super String, ? super AntifraudStatus, kotlin.Unit> function2, int i) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<String, AntifraudStatus, kotlin.Unit>) function2;
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AntifraudStatus antifraudStatus = (AntifraudStatus) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        if (antifraudStatus == null || antifraudStatus == AntifraudStatus.CREATED) {
            // Once refreshCount equals 50, polling stops and IN_ANALYSIS is reported
            // instead.
            if (refreshCount == 50) {
                this.callback.invoke(null, AntifraudStatus.IN_ANALYSIS);
            } else {
                // refreshCount is static, so every instance reads the same counter. The next check
                // runs on the UI thread after 3000 ms, whichever thread delivered this result.
                new Handler(Looper.getMainLooper()).postDelayed(new RefreshCountRunnable(this.id, this.callback), 3000L);
            }
        } else {
            // Any status other than null or CREATED is reported as is, and nothing further is
            // scheduled; the first callback slot is null in every branch.
            this.callback.invoke(null, antifraudStatus);
        }
        return kotlin.Unit.INSTANCE;
    }
}
