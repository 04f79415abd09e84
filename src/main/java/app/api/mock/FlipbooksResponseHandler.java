package app.api.mock;

import a7.ResponseJsonUtils;
import bf.Function1;
import bf.Function2;
import cf.Lambda;
import com.caltanor.core.model.Flipbook;
import g3.Intrinsics;
import java.util.List;
import org.json.JSONArray;
import re.Unit;

/**
 * Parses the "flipbooks" array and passes the list with a null error. Parse failures propagate out
 * of invoke instead of reaching the callback.
 */
public final class FlipbooksResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Flipbook>, String, Unit> callback;

    public FlipbooksResponseHandler(Function2<? super List<Flipbook>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Flipbook>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray flipbooksJson = ResponseJsonUtils.getJsonArray((g5.a) obj, "it", "flipbooks");
        Flipbook.Companion companion = Flipbook.Companion;
        Intrinsics.j(flipbooksJson, "flipbooksJson");
        List<Flipbook> flipbooks = companion.fromJsonArray(flipbooksJson);
        callback.invoke(flipbooks, null);
        return Unit.INSTANCE;
    }
}
