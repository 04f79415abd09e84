package app.checkout2;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;

import app.checkout.MixesCache;
import app.state.CartManager;

/**
 * Last step of the cart check before checkout: to the problems the server reported it adds, for a
 * customer under 18, one warning per cart product of an adult-restricted subcategory. The action
 * gets the warnings joined by new lines, or null when there are none (the flow then goes on).
 */
public final class CartAdultFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean isUnder18;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> action;
    public final CartActivity activity;

    public CartAdultFilter(boolean isUnder18, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> action, CartActivity activity) {
        super(1);
        this.isUnder18 = isUnder18;
        this.action = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String problems = (String) obj;
        List<String> messages = new ArrayList<>();
        if (problems != null && problems.length() > 0) {
            messages.add(problems);
        }
        if (isUnder18) {
            RestrictedProductWarning warning = new RestrictedProductWarning(activity);
            for (Product product : CartManager.Companion.getInstance().getProducts()) {
                if (isAdultRestricted(product)) {
                    messages.add((String) warning.invoke(product));
                }
            }
        }
        action.invoke(messages.isEmpty() ? null : kotlin.collections.CollectionsKt.joinToString(messages, "\n", "", "", -1, "...", null));
        return kotlin.Unit.INSTANCE;
    }

    /** True when the product's subcategory is marked for adults only. */
    private static boolean isAdultRestricted(Product product) {
        for (Category category : MixesCache.categories) {
            if (category.getSubcategories() == null) {
                continue;
            }
            for (Category subcategory : category.getSubcategories()) {
                if (subcategory.getId() == product.getCategoryId() && Boolean.TRUE.equals(subcategory.getAdultRestricted())) {
                    return true;
                }
            }
        }
        return false;
    }
}
