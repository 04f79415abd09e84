package app.api.mock;

import com.caltanor.core.products.model.Mix;
import java.util.List;
import org.json.JSONArray;
import util.ResponseJsonUtils;

/**
 * Parses the "mixes" array of a response into Mix objects and passes them to the callback, always
 * with a null second argument.
 */
public final class MixesResponseHandler extends cf.i_2 implements bf.l_2 {

    public final bf.p<List<Mix>, String, re.k_2> callback;

    public MixesResponseHandler(bf.p<? super List<Mix>, ? super String, re.k_2> callback) {
        super(1);
        this.callback = (bf.p<List<Mix>, String, re.k_2>) (bf.p) callback;
    }

    @Override
    public final Object f(Object p1) {
        g5.a it = (g5.a) p1;
        JSONArray mixesJSON = ResponseJsonUtils.getArray(it, "it", "mixes");
        Mix.Companion companion = Mix.Companion;
        g3.b.j(mixesJSON, "mixesJSON");
        List<Mix> mixes = companion.parse(mixesJSON);
        this.callback.d(mixes, null);
        return re.k_2.a;
    }
}
