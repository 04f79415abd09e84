/*
 * Builds, but does not show, the age-restriction warning for a product by formatting the
 * activity's string resource with the product's description.
 */
package app.checkout2;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.products.model.Product;

import caltanor.fgl.com.douglas.R;

public final class RestrictedProductWarning extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CartActivity $activity;

    public RestrictedProductWarning(CartActivity cartActivity) {
        super(1);
        this.$activity = cartActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        // The description is passed as the format argument of getString.
        String string = this.$activity.getString(R.string.age_18_restricted_product_warning, new Object[]{product.getDescription()});
        return string;
    }
}
