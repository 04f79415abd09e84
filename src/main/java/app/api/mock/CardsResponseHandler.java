package app.api.mock;

import com.caltanor.core.model.PagarMeCard;
import java.util.List;
import org.json.JSONArray;
import util.ResponseJsonUtils;

/**
 * Parses the "cards" array into card objects and reports them with a null second argument. The
 * array goes to parse as ResponseJsonUtils.getArray returns it.
 */
public final class CardsResponseHandler extends cf.i_2 implements bf.l_2 {

    public final bf.p<List<PagarMeCard>, String, re.k_2> callback;

    public CardsResponseHandler(bf.p<? super List<PagarMeCard>, ? super String, re.k_2> callback) {
        super(1);
        this.callback = (bf.p<List<PagarMeCard>, String, re.k_2>) (bf.p) callback;
    }

    @Override
    public final Object f(Object p1) {
        g5.a it = (g5.a) p1;
        JSONArray cardsJSON = ResponseJsonUtils.getArray(it, "it", "cards");
        List<PagarMeCard> cards = PagarMeCard.Companion.parse(cardsJSON);
        this.callback.d(cards, (String) null);
        return re.k_2.a;
    }
}
