package app.api.mock;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

import bf.Function1;
import bf.Function2;
import cf.Lambda;
import g3.Intrinsics;
import g5.ApiResponse;
import re.Unit;

/**
 * Handles a successful mixes response. It parses the "mixes" array and reports the list with a
 * null error string.
 */
public final class MixesResponseHandler2 extends Lambda implements Function1<ApiResponse, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesResponseHandler2(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(ApiResponse response) {
        try {
            Intrinsics.checkNotNullParameter(response, "it");
            Mix.Companion companion = Mix.Companion;
            JSONArray jsonArray = response.getJson().getJSONArray("mixes");
            Intrinsics.checkNotNullExpressionValue(jsonArray, "responseJSON.getJSONArray(\"mixes\")");
            this.callback.invoke(companion.parseList(jsonArray), null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
