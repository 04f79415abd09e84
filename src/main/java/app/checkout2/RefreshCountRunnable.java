package app.checkout2;

import com.caltanor.core.enums.AntifraudStatus;

import app.api.ApiProvider;

/**
 * The next anti-fraud status check of an order that is still being analysed: counts the check and
 * asks again, with the same callback.
 */
public final class RefreshCountRunnable implements Runnable {
    public final int orderId;
    public final kotlin.jvm.functions.Function2<String, AntifraudStatus, kotlin.Unit> callback;

    public RefreshCountRunnable(int orderId, kotlin.jvm.functions.Function2<String, AntifraudStatus, kotlin.Unit> callback) {
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AntifraudStatusHandler.refreshCount++;
        ApiProvider.ApiHolder.getApi().checkAntifraud(orderId, new AntifraudStatusHandler(callback, orderId));
    }
}
