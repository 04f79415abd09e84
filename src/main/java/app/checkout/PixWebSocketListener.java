package app.checkout;

import android.util.Log;

import com.caltanor.core.model.PixWebSocketResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core.CoreApplication;
import com.google.gson.GsonBuilder;

public final class PixWebSocketListener extends vf.v_2 {
    /**
     * Each incoming message becomes a PixWebSocketResponse and is handled by
     * PixOnMessageCoroutine, which closes this socket.
     */
    @Override
    public final void d(vf.b0_2 webSocket, String text) {
        PixWebSocketResponse response = (PixWebSocketResponse) new GsonBuilder().create().fromJson(text, PixWebSocketResponse.class);
        v8.t0_2.p0(lf.i_2.a, new PixOnMessageCoroutine(webSocket, response, null));
    }

    @Override
    public final void e(vf.b0_2 webSocket, vf.w_2 response) {
        Log.i("PixWebSocket", "CONECTED WITH PIX WEB SOCKET");
        PreferencesStore preferences = CoreApplication.state.getDatabase();
        String string = preferences.getString("PIX_CREATED_AT");
        // The Z in the pattern expects a numeric zone such as -0300. Because parsing is
        // non-lenient, any mismatch throws.
        DateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", new Locale("pt", "BR"));
        f.setLenient(false);
        Date timeStamp = null;
        try {
            // An empty or malformed PIX_CREATED_AT is caught below, which leaves timeStamp null
            // and the delay 0.
            timeStamp = f.parse(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The delay is the creation time minus now. For example, a value created 30 s ago gives
        // -30000 ms.
        v8.t0_2.p0(lf.i_2.a, new PixOnOpenCoroutine(timeStamp != null ? timeStamp.getTime() - new Date().getTime() : 0, preferences, webSocket, null));
    }

    @Override
    public final void c(vf.b0_2 webSocket, Throwable t) {
        Log.i("PixWebSocket", kotlin.jvm.internal.Intrinsics.stringPlus("Error : ", t.getMessage()));
    }
}
