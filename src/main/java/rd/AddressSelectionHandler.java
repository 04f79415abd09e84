package rd;

import com.caltanor.core.products.activities.ProductsActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Result of the address dialog opened from the catalog (true when the market changed): a new
 * market reloads the catalog, otherwise the drawer header shows the chosen delivery method and
 * address.
 */
public final class AddressSelectionHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductsActivity activity;

    public AddressSelectionHandler(ProductsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object marketChanged) {
        if (activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        if (Boolean.TRUE.equals(marketChanged)) {
            activity.recreate();
        } else {
            activity.updateDeliveryHeader();
        }
        return Unit.INSTANCE;
    }
}
