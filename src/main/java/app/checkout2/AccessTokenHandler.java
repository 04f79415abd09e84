package app.checkout2;

import app.core.CoreApplication;

/**
 * Success branch of a token request: stores the returned access token in the session, then hands
 * it to the callback.
 */
public final class AccessTokenHandler extends cf.i_2 implements bf.l_2 {
    public final bf.p<String, String, re.k_2> callback;

    public AccessTokenHandler(bf.p<? super String, ? super String, re.k_2> function2) {
        super(1);
        this.callback = (bf.p<String, String, re.k_2>) function2;
    }

    @Override
    public final Object f(Object obj) {
        try {
            g5.a apiResponse = (g5.a) obj;
            g3.b.k(apiResponse, "it");
            // A missing access_token makes getString throw; rethrow lets that escape unchecked, so
            // neither the session nor the callback is touched.
            String string = apiResponse.b().getString("access_token");
            // The session is updated before the callback runs, so the callback can rely on the
            // stored token.
            CoreApplication.state.getSession().setTokens("", string);
            this.callback.d(string, null);
            return re.k_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
