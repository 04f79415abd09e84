/*
 * Orders Mix items by thumb product price, from highest to lowest; every element must be a Mix.
 */
package app.checkout;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;

public final class ProductPriceComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        Product productB = ((Mix) b).getThumbProduct();
        Double priceB;
        Double priceA = null;
        if (productB != null) {
            priceB = Double.valueOf(productB.getPrice());
        } else {
            priceB = null;
        }
        Product productA = ((Mix) a).getThumbProduct();
        if (productA != null) {
            priceA = Double.valueOf(productA.getPrice());
        }
        // Passing b before a gives descending order, so 9.9 precedes 5.0; a missing thumb product
        // gives null, which sorts last.
        return kotlin.comparisons.ComparisonsKt.compareValues(priceB, priceA);
    }
}
