/*
 * Coroutine body started on the main dispatcher when the Pix socket delivers a message. It resets
 * the LAST_PIX_ORDER_ID and PIX_CREATED_AT preferences and shows a DialogBase built from the
 * parsed response over the current activity, if there is one. It then closes the socket.
 */
package app.checkout;

import android.app.Activity;

import com.caltanor.core.model.PixWebSocketResponse;

import app.checkout3.DialogBase;
import app.core.CoreApplication;
import okhttp3.WebSocket;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.caltanor.core.utils.PixWebSocketListener$onMessage$1", f = "PixWebSocketListener.kt", l = {}, m = "invokeSuspend")
public final class PixOnMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PixWebSocketResponse $response;
    public final WebSocket $webSocket;

    public PixOnMessageCoroutine(WebSocket $webSocket2, PixWebSocketResponse $response2, kotlin.coroutines.Continuation<? super PixOnMessageCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        $webSocket = $webSocket2;
        $response = $response2;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PixOnMessageCoroutine($webSocket, $response, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create makes a fresh instance bound to the continuation, and invokeSuspend runs the body
        // once, since it has no suspension points.
        return ((PixOnMessageCoroutine) (Object) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        CoreApplication.AppState appState = CoreApplication.state;
        PreferencesStore preferences = appState.getDatabase();
        // The preferences are reset unconditionally, before the activity check, so they are
        // cleared even when no activity is in front.
        preferences.putInt("LAST_PIX_ORDER_ID", Integer.valueOf(0));
        preferences.putString("PIX_CREATED_AT", "");
        Activity currentActivity = appState.getCurrentActivity();
        if (currentActivity != null) {
            new DialogBase(currentActivity, $response).show();
        }
        // 1000 is the WebSocket normal-closure status code; the socket closes whether or not a
        // dialog appeared.
        $webSocket.close(1000, "Closed");
        return kotlin.Unit.INSTANCE;
    }
}
