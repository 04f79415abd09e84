/*
 * Listens to the product detail quantity field. When the keyboard's done action fires, it resets
 * the field's background, parses the typed quantity, sends it to the cart for the product on the
 * current pager page, and clears focus. It always returns false, so the action is never reported
 * as consumed.
 */
package app.callbacks2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.products.model.Product;

import app.state.CartManager;
import app.ui.binding.ProductDetailBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.douglas.R;
import kotlin.text.StringsKt;

public final class ProductSearchEditorListener implements TextView.OnEditorActionListener {
    public final ProductDetailActivity productDetail;

    public ProductSearchEditorListener(ProductDetailActivity productDetailActivity) {
        this.productDetail = productDetailActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        ProductDetailActivity receiver$0 = this.productDetail;
        int defaultPosition = ProductDetailActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(receiver$0, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE; every other action returns false right away and leaves
        // the field unchanged.
        if (i != 6) {
            return false;
        }
        ProductDetailBinding productDetailBinding = receiver$0.binding;
        if (productDetailBinding != null) {
            productDetailBinding.quantityInput.setBackground(ContextCompat.getDrawable(receiver$0, R.drawable.button_gray_outline));
            ProductDetailBinding productDetailBinding1 = receiver$0.binding;
            if (productDetailBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The product is picked by the pager's current index, so products must be ordered the
            // same way as the pager pages.
            Product product = receiver$0.products.get(productDetailBinding1.productPager.getCurrentItem());
            ProductDetailBinding productDetailBinding2 = receiver$0.binding;
            if (productDetailBinding2 != null) {
                // Non-numeric or empty input parses to null and is sent as 0. For example "3"
                // sends 3, while "" or "3a" sends 0.
                Integer amount = StringsKt.toIntOrNull(String.valueOf(productDetailBinding2.quantityInput.getText()));
                // The activity's origin and a ProductDetailLoadAction bound to the activity are
                // passed along with the new amount.
                CartManager.Companion.getInstance().updateAmount(product, amount == null ? 0 : amount.intValue(), true, receiver$0, receiver$0.origin, new ProductDetailLoadAction(receiver$0));
                ProductDetailBinding productDetailBinding3 = receiver$0.binding;
                if (productDetailBinding3 != null) {
                    productDetailBinding3.quantityInput.clearFocus();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return false;
    }
}
