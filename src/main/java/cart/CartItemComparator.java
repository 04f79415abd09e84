package cart;

import com.caltanor.core.products.model.Product;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Orders cart entries (product, amount) by product id, so payloads built from the cart list the
 * items in a stable order.
 */
public final class CartItemComparator implements Comparator<Pair<Product, Integer>> {
    @Override
    public int compare(Pair<Product, Integer> a, Pair<Product, Integer> b) {
        return Integer.compare(a.getFirst().getId(), b.getFirst().getId());
    }
}
