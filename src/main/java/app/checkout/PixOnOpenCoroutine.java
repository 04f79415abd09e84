/*
 * Coroutine body started on the main dispatcher when the Pix socket opens. It posts a PixRunnable
 * holding the preferences store and the socket, to run after a delay that PixWebSocketListener
 * computes from the stored creation time.
 */
package app.checkout;

import android.os.Handler;

import app.common.PixRunnable;
import okhttp3.WebSocket;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.caltanor.core.utils.PixWebSocketListener$onOpen$1", f = "PixWebSocketListener.kt", l = {}, m = "invokeSuspend")
public final class PixOnOpenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The delay is in milliseconds; zero or a negative value makes the runnable due as soon as the
    // main looper reaches it.
    public final long $diff;
    public final PreferencesStore $preferences;
    public final WebSocket $webSocket;

    public PixOnOpenCoroutine(long $diff2, PreferencesStore $preferences2, WebSocket $webSocket2, kotlin.coroutines.Continuation<? super PixOnOpenCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        $diff = $diff2;
        $preferences = $preferences2;
        $webSocket = $webSocket2;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PixOnOpenCoroutine($diff, $preferences, $webSocket, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PixOnOpenCoroutine) (Object) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        // new Handler() binds to the calling thread's Looper, which is the main one here because
        // the coroutine runs on Dispatchers.Main.
        new Handler().postDelayed(new PixRunnable($preferences, $webSocket, 3), $diff);
        return kotlin.Unit.INSTANCE;
    }
}
