package app.ui.adapter;

import android.view.View;

import com.caltanor.core.products.model.Product;

/**
 * Click listener for a product row. actionType picks which holder callback receives the captured
 * product.
 */
public final class ProductClickListener implements View.OnClickListener {
    public final int actionType;
    public final ProductViewHolder2 holder;
    public final Product product;

    public ProductClickListener(ProductViewHolder2 productViewHolder, Product product, int i) {
        this.actionType = i;
        this.holder = productViewHolder;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        // 0 is the product tap. Every other value is the add tap, which also refreshes the cart
        // state even when no add callback is set.
        switch (this.actionType) {
            case 0:
                ProductViewHolder2 productViewHolder = this.holder;
                Product product = this.product;
                g3.b.k(productViewHolder, "this$0");
                g3.b.k(product, "$product");
                bf.l_2<Product, re.k_2> onProductClick = productViewHolder.onProductClick;
                if (onProductClick != null) {
                    onProductClick.f(product);
                    return;
                }
                return;
            default:
                ProductViewHolder2 productViewHolder2 = this.holder;
                Product product2 = this.product;
                g3.b.k(productViewHolder2, "this$0");
                g3.b.k(product2, "$product");
                bf.l_2<Product, re.k_2> onAddClick = productViewHolder2.onAddClick;
                if (onAddClick != null) {
                    onAddClick.f(product2);
                }
                ProductViewHolder2.updateCartState(productViewHolder2, product2);
                return;
        }
    }
}
