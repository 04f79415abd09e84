/*
 * Reads the integer chat_id field from a JSON response object and passes it to the callback with a
 * null error message.
 */
package app.api.mock;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class ChatIdParser extends Lambda implements Function1 {

    public final Function2<Integer, String, Unit> callback;

    public ChatIdParser(Function2<? super Integer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Integer, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            FuelJson response = (FuelJson) obj;
            Intrinsics.checkNotNullParameter(response, "it");
            // getInt throws a JSONException when chat_id is missing or not numeric. The catch
            // rethrows it unchanged, so the callback is not reached.
            int chatId = response.obj().getInt("chat_id");
            this.callback.invoke(chatId, null);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // rethrowUnchecked always throws, and this throw only lets the method end without a
            // return value.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
