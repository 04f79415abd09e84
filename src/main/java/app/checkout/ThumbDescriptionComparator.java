/*
 * Orders mixes by the description of their thumb product, casting each argument to Mix. A missing
 * thumb or description counts as null, which compareValues puts before any string, so those mixes
 * sort first. Two nulls compare equal.
 */
package app.checkout;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ThumbDescriptionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        Mix mixA = (Mix) a;
        Mix mixB = (Mix) b;
        Product thumbA = mixA.getThumbProduct();
        String thumbDescB = null;
        String thumbDescA = (thumbA != null ? thumbA.getDescription() : null);
        Product thumbB = mixB.getThumbProduct();
        if (thumbB != null) {
            thumbDescB = thumbB.getDescription();
        }
        String descriptionB = thumbDescB;
        return ComparisonsKt.compareValues(thumbDescA, descriptionB);
    }
}
