package app.api.mock;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import util.ResponseJsonUtils;

/**
 * Collects the "name" of every entry in the "users" array, in array order, and reports the list
 * with a null second argument.
 */
public final class UserNamesResponseHandler extends cf.i_2 implements bf.l_2 {

    public final bf.p<List<String>, String, re.k_2> callback;

    public UserNamesResponseHandler(bf.p<? super List<String>, ? super String, re.k_2> callback) {
        super(1);
        this.callback = (bf.p<List<String>, String, re.k_2>) (bf.p) callback;
    }

    @Override
    public final Object f(Object p1) {
        try {
            g5.a it = (g5.a) p1;
            JSONArray users = ResponseJsonUtils.getArray(it, "it", "users");
            ArrayList<String> names = new ArrayList<>();
            int length = users.length();
            int index;
            // An empty array skips the loop, so the callback gets an empty list, never null.
            if (length > 0) {
                int next = 0;

                do {
                    index = next++;
                    // An entry that is not an object or lacks "name" throws JSONException. That
                    // aborts the whole list, so no partial result is reported.
                    JSONObject userJson = users.getJSONObject(index);
                    String name = userJson.getString("name");
                    String expression = "userJson.getString(\"name\")";
                    g3.b.j(name, expression);
                    names.add(name);
                }
                while (next < length);
            }

            this.callback.d(names, (String) null);
            return re.k_2.a;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
