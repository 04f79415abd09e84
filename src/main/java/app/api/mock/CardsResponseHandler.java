package app.api.mock;

import com.caltanor.core.model.PagarMeCard;
import java.util.List;
import org.json.JSONArray;
import app.util.ResponseJsonUtils;
import com.github.kittinunf.fuel.json.FuelJson;

/**
 * Parses the "cards" array into card objects and reports them with a null second argument. The
 * array goes to parseList as ResponseJsonUtils.getJsonArray returns it.
 */
public final class CardsResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function2<List<PagarMeCard>, String, kotlin.Unit> callback;

    public CardsResponseHandler(kotlin.jvm.functions.Function2<? super List<PagarMeCard>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<PagarMeCard>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        FuelJson it = (FuelJson) p1;
        JSONArray cardsJSON = ResponseJsonUtils.getJsonArray(it, "it", "cards");
        List<PagarMeCard> cards = PagarMeCard.Companion.parseList(cardsJSON);
        this.callback.invoke(cards, (String) null);
        return kotlin.Unit.INSTANCE;
    }
}
