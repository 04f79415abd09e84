/*
 * Exposes a token three ways: a direct getter, a Task, or a subscribed callback.
 */
package app.auth;

import com.google.android.gms.tasks.Task;

public interface AuthClient {

    interface TokenCallback {
        void onToken(String value);
    }

    String getToken();

    Task<String> tokenFlow();

    void subscribe(TokenCallback callback);
}
