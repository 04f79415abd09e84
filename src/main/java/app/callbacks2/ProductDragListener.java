/*
 * Handles drops of products onto a drop target, either on the product detail screen or in the
 * recommended-products bottom sheet, as chosen by kind. On a drop it rebuilds the Product from the
 * text of the first clip item. It then looks up a matching upsell and impulse recommendation by
 * product id in the owner's lists and adds the product to the cart with them. The detail screen
 * adds through CartManager with a refresh callback. The bottom sheet adds through its own method,
 * logs an add-to-cart event and redraws the target view.
 */
package app.callbacks2;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;

import app.checkout2.ShopAnalytics;
import app.state.CartManager;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Product;
import app.checkout3.RecommendedProductsBottomSheet;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDragListener implements View.OnDragListener {

    /** 0 when the owner is a {@link ProductDetailActivity}, otherwise a {@link RecommendedProductsBottomSheet}. */
    public final int kind;

    /**
     * Cast in onDrag to the type that kind names, so a mismatch throws ClassCastException on the
     * first drag event.
     */
    public final Object owner;

    public ProductDragListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onDrag(View v, DragEvent event) {
        // The method returns true for the listed actions and false for any other; z is set to
        // false only in the default cases.
        boolean z = true;
        switch (this.kind) {
            case 0: {
                ProductDetailActivity activity = (ProductDetailActivity) this.owner;
                int stable = ProductDetailActivity.stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                switch (event.getAction()) {
                    // Actions 1, 2, 4, 5 and 6 need no work and just return true.
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        break;
                    case 3: {
                        // Only the first clip item is read, and its text must be a string that
                        // Product.Companion.fromString accepts.
                        ClipData.Item item = event.getClipData().getItemAt(0);
                        Intrinsics.checkNotNullExpressionValue(item, "event.clipData.getItemAt(0)");
                        Product product = Product.Companion.fromString(item.getText().toString());
                        // Recommendation product ids are strings parsed with Integer.parseInt on
                        // each comparison, so a non-numeric id throws NumberFormatException out of
                        // onDrag.
                        List<ImpulseRecommendation> list = activity.upsellRecommendations;
                        ImpulseRecommendation upsellRecommendation = null;
                        Object match = null;
                        // found turns true on the first match and the loop breaks at once, so the
                        // earliest matching upsell wins. If nothing matches, match stays null.
                        boolean found = false;
                        // A null list leaves upsellRecommendation null rather than failing.
                        if (list != null) {
                            Iterator<ImpulseRecommendation> iterator = list.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                Object next = iterator.next();
                                if (Integer.parseInt(((ImpulseRecommendation) next).getProductId()) == product.getProductId()) {
                                    found = true;
                                }
                                if (found) {
                                    match = next;
                                    break;
                                }
                            }
                            upsellRecommendation = (ImpulseRecommendation) match;

                        }
                        ImpulseRecommendation impulseRecommendation = null;
                        List<ImpulseRecommendation> list2 = activity.impulseRecommendations;
                        if (list2 != null) {
                            ImpulseRecommendation impulseMatch = null;
                            // Uses the same first-match search over the impulse list. A null list
                            // or no match leaves impulseRecommendation null.
                            for (ImpulseRecommendation recommendation : list2) {
                                if (Integer.parseInt(recommendation.getProductId()) == product.getProductId()) {
                                    impulseMatch = recommendation;
                                    break;
                                }
                            }
                            if (impulseMatch != null) {
                                impulseRecommendation = impulseMatch;
                            } else {
                                impulseRecommendation = null;
                            }
                        }
                        // Both slots are always present, so the list has two entries even when
                        // either or both are null. For example, an upsell match with no impulse
                        // match gives [upsell, null].
                        List recommendations = CollectionsKt.listOf(
                                new ImpulseRecommendation[]{upsellRecommendation, impulseRecommendation});
                        // The product is added with origin SEE_MORE. A ProductDetailRefreshAction
                        // bound to the drop target view and the activity is passed as the
                        // callback.
                        CartManager.addProductWithDefaults(CartManager.Companion.getInstance(), product, activity, OrderItemOrigin.SEE_MORE,
                                recommendations, null, new ProductDetailRefreshAction(v, activity), 40);
                        break;
                    }
                    default:
                        z = false;
                        break;
                }
                return z;
            }
            default: {
                RecommendedProductsBottomSheet sheet = (RecommendedProductsBottomSheet) this.owner;
                int stable = RecommendedProductsBottomSheet.stable;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                switch (event.getAction()) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        break;
                    case 3: {
                        ClipData.Item item = event.getClipData().getItemAt(0);
                        Intrinsics.checkNotNullExpressionValue(item, "event.clipData.getItemAt(0)");
                        Product product = Product.Companion.fromString(item.getText().toString());
                        ImpulseRecommendation upsellRecommendation = null;
                        // Unlike the detail-screen branch, this branch iterates the sheet's lists
                        // without a null check, so both must be non-null when a drop arrives.
                        Iterator<ImpulseRecommendation> iterator = sheet.upsellRecommendations.iterator();
                        while (iterator.hasNext()) {
                            ImpulseRecommendation next = iterator.next();
                            if (Integer.parseInt(next.getProductId()) == product.getProductId()) {
                                upsellRecommendation = next;
                                break;
                            }
                        }
                        ImpulseRecommendation impulseRecommendation = null;
                        Iterator<ImpulseRecommendation> iterator2 = sheet.impulseRecommendations.iterator();
                        while (iterator2.hasNext()) {
                            ImpulseRecommendation next = iterator2.next();
                            if (Integer.parseInt(next.getProductId()) == product.getProductId()) {
                                impulseRecommendation = next;
                                break;
                            }
                        }
                        // Either recommendation may be null when no id matches.
                        sheet.addRecommendedProduct(product, upsellRecommendation, impulseRecommendation);
                        ShopAnalytics.INSTANCE.logAddToCart(sheet.requireActivity(), product);
                        // invalidate redraws the drop target after the product is added.
                        v.invalidate();
                        break;
                    }
                    default:
                        z = false;
                        break;
                }
                return z;
            }
        }
    }
}
