/*
 * Listens on the Pix WebSocket. A message is parsed with Gson and handed to PixOnMessageCoroutine,
 * and opening the socket computes a delay for PixOnOpenCoroutine from the stored PIX_CREATED_AT
 * value; a failure is only logged. Both coroutines run in GlobalScope on the main dispatcher,
 * because OkHttp calls these methods off the main thread.
 */
package app.checkout;

import android.util.Log;

import com.caltanor.core.model.PixWebSocketResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core.CoreApplication;
import com.google.gson.GsonBuilder;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class PixWebSocketListener extends WebSocketListener {
    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        // Malformed text makes fromJson throw before any coroutine is launched.
        PixWebSocketResponse response = new GsonBuilder().create().fromJson(text, PixWebSocketResponse.class);
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PixOnMessageCoroutine(webSocket, response, null));
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        Log.i("PixWebSocket", "CONECTED WITH PIX WEB SOCKET");
        PreferencesStore preferences = CoreApplication.state.getDatabase();
        String string = preferences.getString("PIX_CREATED_AT");
        // The pattern expects second precision and a numeric zone offset such as -0300;
        // non-lenient parsing rejects out-of-range fields instead of rolling them over.
        DateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", new Locale("pt", "BR"));
        f.setLenient(false);
        Date timeStamp = null;
        try {
            timeStamp = f.parse(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The delay is the creation time minus now: a stamp 30 s ahead gives 30000 ms and one 10 s
        // past gives -10000. A missing or unparsable value leaves timeStamp null and the delay 0.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PixOnOpenCoroutine(timeStamp != null ? timeStamp.getTime() - new Date().getTime() : 0, preferences, webSocket, null));
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Log.i("PixWebSocket", kotlin.jvm.internal.Intrinsics.stringPlus("Error : ", t.getMessage()));
    }
}
