package app.checkout;

import android.os.Handler;

import app.common.PixRunnable;

/**
 * Schedules PixRunnable after $diff milliseconds on the looper of the thread this runs on.
 */
@we.e_2(c = "com.caltanor.core.utils.PixWebSocketListener$onOpen$1", f = "PixWebSocketListener.kt", l = {}, m = "invokeSuspend")
public final class PixOnOpenCoroutine extends we.g_2 implements bf.p {
    public final long $diff;
    public final PreferencesStore $preferences;
    public final vf.b0_2 $webSocket;

    public PixOnOpenCoroutine(long $diff2, PreferencesStore $preferences2, vf.b0_2 $webSocket2, ue.d<? super PixOnOpenCoroutine> continuation) {
        super(continuation);
        $diff = $diff2;
        $preferences = $preferences2;
        $webSocket = $webSocket2;
    }

    @Override
    public final ue.d<re.k_2> a(Object value, ue.d<?> completion) {
        return (ue.d<re.k_2>) (ue.d) new PixOnOpenCoroutine($diff, $preferences, $webSocket, (ue.d) completion);
    }

    @Override
    public final Object d(Object p1, Object p2) {
        return ((PixOnOpenCoroutine) a(p1, (ue.d) p2)).g(re.k_2.a);
    }

    @Override
    public final Object g(Object $result) {
        v8.t0_2.P0($result);
        // new Handler() binds to the current thread's Looper, so that thread must have one. A zero
        // or negative $diff posts the runnable with no wait.
        new Handler().postDelayed(new PixRunnable($preferences, $webSocket, 3), $diff);
        return re.k_2.a;
    }
}
