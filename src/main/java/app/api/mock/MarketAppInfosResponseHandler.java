package app.api.mock;

import com.caltanor.core.model.MarketAppInfo;
import java.util.List;
import org.json.JSONArray;
import util.ResponseJsonUtils;

/**
 * Parses the "app_infos" array into MarketAppInfo objects and reports them with a null second
 * argument.
 */
public final class MarketAppInfosResponseHandler extends cf.i_2 implements bf.l_2 {

    public final bf.p<List<MarketAppInfo>, String, re.k_2> callback;

    public MarketAppInfosResponseHandler(bf.p<? super List<MarketAppInfo>, ? super String, re.k_2> callback) {
        super(1);
        this.callback = (bf.p<List<MarketAppInfo>, String, re.k_2>) (bf.p) callback;
    }

    @Override
    public final Object f(Object p1) {
        g5.a it = (g5.a) p1;
        JSONArray infosJSON = ResponseJsonUtils.getArray(it, "it", "app_infos");
        List<MarketAppInfo> infos = MarketAppInfo.Companion.parse(infosJSON);
        this.callback.d(infos, (String) null);
        return re.k_2.a;
    }
}
