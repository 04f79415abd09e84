package app.state;

import androidx.fragment.app.FragmentActivity;

import com.caltanor.core.products.model.Product;

import java.util.List;

import app.checkout3.ProductOfferBottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of fetchPromotionItems (the promotion's items besides the product added): the first one is
 * offered in a ProductOfferBottomSheet over the screen the product was added from. No items, an
 * error or a closing screen show nothing.
 */
public final class PageLoaderCallback extends Lambda<Unit> implements Function2<List<Product>, String, Unit> {
    public final PageLoader loader;
    public final CartManager cartManager;

    public PageLoaderCallback(PageLoader loader, CartManager cartManager) {
        super(2);
        this.loader = loader;
        this.cartManager = cartManager;
    }

    @Override
    public final Unit invoke(List<Product> products, String error) {
        if (error != null || products == null || products.isEmpty() || !(loader.context instanceof FragmentActivity)) {
            return Unit.INSTANCE;
        }
        FragmentActivity activity = (FragmentActivity) loader.context;
        if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        new ProductOfferBottomSheet(products.get(0), loader.product).show(activity.getSupportFragmentManager(), "ProductOfferBottomSheet");
        return Unit.INSTANCE;
    }
}
