package app.checkout;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of the home page's recommendations request (RecommendationsRequest; despite its name not
 * a fragment): the recommended products are kept in MixesCache.recentProducts, where opening a
 * home product looks up their tracking URLs, and the home mixes already loaded go to callback.
 * A failed request leaves the kept recommendations as they were.
 */
public final class CategoryFragment extends Lambda<Unit> implements Function3<List<ImpulseRecommendation>, List<String>, String, Unit> {
    public final String query;
    public final Function2<List<Mix>, String, Unit> callback;
    public final List<Mix> products;

    public CategoryFragment(String query, Function2<List<Mix>, String, Unit> callback, List<Mix> products) {
        super(3);
        this.query = query;
        this.callback = callback;
        this.products = products;
    }

    @Override
    public final Unit invoke(List<ImpulseRecommendation> recommendations, List<String> impressionUrls, String error) {
        if (error == null && recommendations != null) {
            MixesCache.recentProducts = new ArrayList(recommendations);
        }
        callback.invoke(products, null);
        return Unit.INSTANCE;
    }
}
