/*
 * Two-argument callback from the product search screen that opens ProductDetailActivity for a
 * chosen Mix and its position, passing the data as Intent extras.
 */
package app.callbacks2;

import android.content.Intent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Objects;

public final class OpenProductDetailAction extends Lambda implements Function2 {
    public final ProductsSearchActivity activity;

    public OpenProductDetailAction(ProductsSearchActivity productsSearchActivity) {
        super(2);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object invoke(Object rawMix, Object rawPosition) {
        Mix mix = (Mix) rawMix;
        // The position arrives boxed, so it is read through Number.intValue; a non-Number argument
        // fails the cast.
        int intValue = ((Number) rawPosition).intValue();
        Intrinsics.checkNotNullParameter(mix, "mix");
        ProductsSearchActivity productsSearchActivity = this.activity;
        int defaultIndex = ProductsSearchActivity.DEFAULT_INDEX;
        Objects.requireNonNull(productsSearchActivity);
        // The category extra is always the default category, not one taken from the mix.
        Category category = Category.Companion.defaultCategory();
        Intent intent = new Intent(productsSearchActivity, ProductDetailActivity.class);
        intent.putExtra("mix", mix);
        intent.putExtra("position", intValue);
        intent.putExtra("category", category);
        // origin is fixed to SEARCHING on every launch from this callback.
        intent.putExtra("origin", OrderItemOrigin.SEARCHING);
        productsSearchActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
