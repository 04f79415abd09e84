package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import app.state.CartManager;
import app.ui.binding.PaymentFormBinding;

import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Product;

public final class ProductSelectedHandler extends cf.i_2 implements bf.l_2 {


    public ProductSelectedHandler(ProductsSearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object f(Object value) {
        Product product = (Product) value;
        g3.b.k(product, "it");
        // The product is added to the shared cart first, so a null binding below throws after the
        // cart has already changed.
        CartManager.addProduct(CartManager.provider.get(), product);
        PaymentFormBinding binding = this.activity.binding;
        if (binding != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) binding.listContainer).getAdapter();
            if (adapter != null) {
                adapter.e();
            }
            // Totals are updated only when the binding exists.
            this.activity.updateCartTotal();
        } else {
            g3.b.y("binding");
            throw null;
        }
        return re.k_2.a;
    }

    public final ProductsSearchActivity activity;
}
