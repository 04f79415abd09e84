package cart;

import app.state.CartManager;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of fetchMixesByIds for the products in the cart: each product still sold replaces its
 * stored copy (price, stock, offers), keeping the amount. Then onSynced runs, also after an error,
 * when the cart keeps what it had.
 */
public final class CartSyncCallback extends Lambda implements Function2 {
    public final CartManager cartManager;
    public final Function0 onSynced;

    public CartSyncCallback(CartManager cartManager, Function0 onSynced) {
        super(2);
        this.cartManager = cartManager;
        this.onSynced = onSynced;
    }

    @Override
    public final Object invoke(Object result, Object error) {
        List mixes = (List) result;
        if (error == null && mixes != null) {
            for (Object mix : mixes) {
                for (Product product : ((Mix) mix).getProducts()) {
                    Pair entry = (Pair) cartManager.cartItems.get(product.getId());
                    if (entry != null) {
                        cartManager.cartItems.put(product.getId(), new Pair(product, entry.getSecond()));
                    }
                }
            }
            cartManager.save();
        }
        onSynced.invoke();
        return Unit.INSTANCE;
    }
}
