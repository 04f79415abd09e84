/*
 * Orders Mix items by the description of their thumb product, in descending order. Every element
 * must be a Mix, or the cast throws ClassCastException.
 */
package app.checkout;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;

public final class ProductDescriptionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        Product productB = ((Mix) b).getThumbProduct();
        String descB;
        String str = null;
        if (productB != null) {
            descB = productB.getDescription();
        } else {
            descB = null;
        }
        Product productA = ((Mix) a).getThumbProduct();
        if (productA != null) {
            str = productA.getDescription();
        }
        // Passing b before a reverses natural order, so "Beer" sorts before "Apple"; compareValues
        // ranks null lowest, so items with no thumb product or description go last.
        return kotlin.comparisons.ComparisonsKt.compareValues(descB, str);
    }
}
