package cart;

import android.app.Dialog;

import app.state.CartManager;
import app.toast.ToastHolder;
import app.core.CoreApplication;
import app.ui.EditTextWatchers;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of fetchMixesByIds for a shopping list's products: each product found is added to the
 * cart with its amount in the list (on top of what the cart holds), then onSuccess runs. On an
 * error the loading dialog is closed and the error shown; the cart is left as it was.
 */
public final class CartProductsCallback extends Lambda<Unit> implements Function2<List<? extends Mix>, String, Unit> {
    public final CartManager cartManager;
    public final Function0 onSuccess;
    public final Map<Integer, Integer> amounts;

    public CartProductsCallback(CartManager cartManager, Function0 onSuccess, Map<Integer, Integer> amounts) {
        super(2);
        this.cartManager = cartManager;
        this.onSuccess = onSuccess;
        this.amounts = amounts;
    }

    @Override
    public final Unit invoke(List<? extends Mix> result, String error) {
        if (error == null && result != null) {
            for (Mix mix : result) {
                for (Product product : mix.getProducts()) {
                    Integer amount = amounts.get(product.getId());
                    if (amount != null) {
                        cartManager.setAmount(cartManager.getAmount(product) + amount, product, null, null);
                    }
                }
            }
            onSuccess.invoke();
        } else {
            Dialog loading = EditTextWatchers.loadingDialog;
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
            ToastHolder.show(CoreApplication.state.getContext(), "Ocorreram erros ao adicionar a lista ao carrinho (" + error + ")");
        }
        return Unit.INSTANCE;
    }
}
