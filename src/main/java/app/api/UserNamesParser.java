/*
 * Success branch for a user-names request: it reads the array under "users", collects the "name"
 * string of each element in array order and passes the list to the callback with a null error.
 */
package app.api;

import app.util.ResponseJsonUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

public final class UserNamesParser extends Lambda implements Function1 {
    public final Function2<List<String>, String, Unit> callback;

    public UserNamesParser(Function2<? super List<String>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<String>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            JSONArray usersJson = ResponseJsonUtils.getJsonArray((FuelJson) value, "it", "users");
            ArrayList<String> allNames = new ArrayList<>();
            int usersCount = usersJson.length();
            // The count guard keeps the do-while from reading index 0 of an empty array; with no
            // users the callback still gets an empty list. For two users named A and B, the loop
            // runs with i = 0 and 1 and yields [A, B].
            if (usersCount > 0) {
                int i = 0;
                do {
                    JSONObject userJson = usersJson.getJSONObject(i);
                    // getString throws JSONException when an element lacks "name"; it escapes
                    // through sneakyThrow and no list is delivered.
                    String string = userJson.getString("name");
                    Intrinsics.checkNotNullExpressionValue(string, "userJson.getString(\"name\")");
                    allNames.add(string);
                    i++;
                } while (i < usersCount);
            }
            this.callback.invoke(allNames, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions unchanged, since invoke declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
