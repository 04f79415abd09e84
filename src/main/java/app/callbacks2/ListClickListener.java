/*
 * Dialog click handler with three behaviours, chosen by type. Type 0 adds the product currently
 * shown on the ProductDetailActivity pager to the product list picked in the dialog, through the
 * save-list API call; ProductDetailSaveListResult handles the answer. Type 1 passes the picked
 * index and its list item to an optional callback. Any other type passes an EditText's text to an
 * optional callback.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.products.model.Product;

import app.api.ApiProvider;
import app.core.CoreApplication;
import app.network.auth.AppUtilsKt;
import app.ui.binding.ProductDetailBinding;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import caltanor.api.contract.MarketplaceApi;

import java.util.ArrayList;
import java.util.List;

public final class ListClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ListClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Types 0 and 1 use the click argument as a list index, so they must be used for item clicks;
     * a negative button code would make get throw.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0: {
                List list = (List) this.first;
                ProductDetailActivity productDetailActivity = (ProductDetailActivity) this.second;
                Intrinsics.checkNotNullParameter(list, "$lists");
                Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
                ProductList productList = (ProductList) list.get(i);
                int i2 = ProductDetailActivity.DEFAULT_POSITION;
                int id = productList.getId();
                String name = productList.getName();
                String marketId = productDetailActivity.getMarketId();
                // The phone number is read from the stored MAIN_PHONE_NUMBER value and stripped of
                // formatting before it is sent.
                String phone = AppUtilsKt.stripFormatting(CoreApplication.state.getDatabase().getString("MAIN_PHONE_NUMBER"));
                ArrayList products = productDetailActivity.products;
                ProductDetailBinding productDetailBinding = productDetailActivity.binding;
                if (productDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The product is the one at the pager's current position, so that position must be
                // a valid index into products.
                Product product = (Product) products.get(productDetailBinding.pager.getCurrentItem());
                Pair[] pairs = new Pair[2];
                Integer productId = product.getId();
                pairs[0] = new Pair<>("product_id", productId);
                // At least one unit is always sent: an amount in cart of 0 becomes 1, while 3
                // stays 3.
                Integer amount = Math.max(product.getAmountInCart(), 1);
                pairs[1] = new Pair<>("amount", amount);
                // The request carries a single item, a map with the keys product_id and amount.
                List items = CollectionsKt.listOf(MapsKt.mapOf(pairs));
                MarketplaceApi.Defaults.saveProductListDefault(ApiProvider.ApiHolder.getApi(), marketId, id, name, phone, items, null, false, new ProductDetailSaveListResult(productDetailActivity), 96, null);
                return;
            }
            case 1: {
                Function2 function2 = (Function2) this.second;
                List list3 = (List) this.first;
                Intrinsics.checkNotNullParameter(list3, "$list");
                // With a null callback the click is ignored and the list is not read.
                if (function2 != null) {
                    function2.invoke(i, list3.get(i));
                }
                return;
            }
            default: {
                EditText editText = (EditText) this.first;
                Function1 function1 = (Function1) this.second;
                String text = editText.getText().toString();
                // The text is read even when the callback is null, but only a non-null callback
                // receives it.
                if (function1 != null) {
                    function1.invoke(text);
                }
                return;
            }
        }
    }
}
