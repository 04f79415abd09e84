package app.checkout2;

import android.util.Log;

import org.json.JSONException;

/**
 * Success branch of a request whose outcome is reported as a string and a flag.
 */
public final class JsonStringHandler extends cf.i_2 implements bf.l_2 {
    public final bf.p<String, Boolean, re.k_2> callback;

    public JsonStringHandler(bf.p<? super String, ? super Boolean, re.k_2> function2) {
        super(1);
        this.callback = (bf.p<String, Boolean, re.k_2>) function2;
    }

    @Override
    public final Object f(Object obj) {
        g5.a apiResponse = (g5.a) obj;
        g3.b.k(apiResponse, "it");
        try {
            // Lets the checked JSONException catch below compile.
            if (false) {
                throw (JSONException) null;
            }
            // Passes apiResponse.a unchanged, with true.
            this.callback.d(apiResponse.a, Boolean.TRUE);
        } catch (JSONException e) {
            // A JSON error is logged, using an empty text when the exception has no message.
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            Log.e("JsonError", message);
            // Then an empty string with false is reported, the same as FailureFlagHandler sends.
            this.callback.d("", Boolean.FALSE);
        }
        return re.k_2.a;
    }
}
