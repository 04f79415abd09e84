/*
 * Mixes are sorted by ascending thumb price, and each argument is cast to Mix. compareValues puts
 * null before any number, so prices 5.0, none and 2.5 sort as none, 2.5, 5.0, and two missing
 * thumbs compare equal.
 */
package app.checkout;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders mixes by their thumb product's price. A missing thumb becomes a null price for
 * ComparisonsKt.compareValues.
 */
public final class ThumbPriceComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        Mix mixA = (Mix) a;
        Mix mixB = (Mix) b;
        Product thumbA = mixA.getThumbProduct();
        Double priceB = null;
        Double thumbPriceA = thumbA != null
                ? Double.valueOf(thumbA.getPrice())
                : null;
        Product thumbB = mixB.getThumbProduct();
        if (thumbB != null) {
            priceB = Double.valueOf(thumbB.getPrice());
        }
        Double b1 = priceB;
        return ComparisonsKt.compareValues(thumbPriceA, b1);
    }
}
