/*
 * Success branch that reads the integer "chat_id" field from the top-level JSON object of a reply
 * and passes it, boxed, to the callback with a null error.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class ChatIdJsonParser extends Lambda implements Function1 {
    public final Function2<Integer, String, Unit> callback;

    public ChatIdJsonParser(Function2<? super Integer, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Integer, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            FuelJson it = (FuelJson) value;
            Intrinsics.checkNotNullParameter(it, "it");
            // getInt throws JSONException when the key is absent or its value cannot be read as an
            // int; the exception escapes through sneakyThrow and the callback is not called.
            this.callback.invoke(Integer.valueOf(it.obj().getInt("chat_id")), null);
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
