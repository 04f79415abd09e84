package app.auth;

import n7.i_2;

public interface AuthClient {

    interface TokenCallback {
        void onToken(String value);
    }

    String getToken();

    i_2<String> tokenFlow();

    void subscribe(TokenCallback callback);
}
