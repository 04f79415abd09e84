package app.common;

import app.checkout.PreferencesStore;
import okhttp3.WebSocket;

/**
 * Runs when the pending Pix payment expires while its socket is open: the stored Pix order is
 * forgotten (as when a payment message arrives) and the socket is closed. kind tells which of the
 * app's delayed tasks this is; the Pix socket uses 3.
 */
public final class PixRunnable implements Runnable {
    public final PreferencesStore preferences;
    public final WebSocket webSocket;
    public final int kind;

    public PixRunnable(PreferencesStore preferences, WebSocket webSocket, int kind) {
        this.preferences = preferences;
        this.webSocket = webSocket;
        this.kind = kind;
    }

    @Override
    public void run() {
        preferences.putInt("LAST_PIX_ORDER_ID", Integer.valueOf(0));
        preferences.putString("PIX_CREATED_AT", "");
        // 1000 is the WebSocket normal-closure code.
        webSocket.close(1000, "Closed");
    }
}
