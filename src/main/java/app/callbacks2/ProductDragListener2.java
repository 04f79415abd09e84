/*
 * Accepts drag-and-drop of products carried as clip text. On a drop it rebuilds the product from
 * the first clip item's text and adds it to the host's cart; kind 0 means the product search
 * screen and any other value means a banner bottom sheet. Only the search screen also logs an
 * add-to-cart analytics event.
 */
package app.callbacks2;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;

import app.checkout2.ShopAnalytics;
import app.checkout3.BannerBottomSheet;

import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Product;

/**
 * Drag listener that adds a dropped product to the cart; {@code kind} selects the host screen.
 */
public final class ProductDragListener2 implements View.OnDragListener {
    public final int kind;
    /**
     * Cast on every drag event to ProductsSearchActivity or BannerBottomSheet according to kind; a
     * mismatch throws ClassCastException.
     */
    public final Object target;

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        boolean handled = false;
        switch (this.kind) {
            case 0: {
                ProductsSearchActivity activity = (ProductsSearchActivity) this.target;
                switch (event.getAction()) {
                    // 3 is a drop; it falls through so that it is reported as handled as well
                    case 3: {
                        // Clip data is only available on a drop; the first item's text must be
                        // something Product.fromString can parse.
                        ClipData.Item itemAt = event.getClipData().getItemAt(0);
                        CharSequence text = itemAt.getText();
                        Product product = Product.Companion.fromString(text.toString());
                        activity.addToCart(product);
                        ShopAnalytics.INSTANCE.logAddToCart(activity, product);
                        // Redraws the view that received the drop.
                        view.invalidate();
                    }
                    // These are the started, location, ended, entered and exited actions.
                    // Returning true for started is what lets the view keep receiving the later
                    // events of the drag.
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        handled = true;
                        break;
                    // Any other action reports false.
                    default:
                        break;
                }
                return handled;
            }
            default: {
                BannerBottomSheet sheet = (BannerBottomSheet) this.target;
                switch (event.getAction()) {
                    // 3 is a drop; it falls through so that it is reported as handled as well
                    case 3: {
                        ClipData.Item itemAt = event.getClipData().getItemAt(0);
                        CharSequence text = itemAt.getText();
                        sheet.addToCart(Product.Companion.fromString(text.toString()));
                        view.invalidate();
                    }
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        handled = true;
                        break;
                    default:
                        break;
                }
                return handled;
            }
        }
    }

    public ProductDragListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
