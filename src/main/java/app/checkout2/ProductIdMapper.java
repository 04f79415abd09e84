/*
 * Maps an offer to its product id for joining into the SKU query, and uses "" for an offer without
 * one.
 */
package app.checkout2;

import com.caltanor.core.model.crm.OfferCRMPropz;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductIdMapper extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every join.
     */
    public static final ProductIdMapper instance = new ProductIdMapper();

    public ProductIdMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        OfferCRMPropz offer = (OfferCRMPropz) obj;
        Intrinsics.checkNotNullParameter(offer, "it");
        String productId = offer.getProductId();
        // A missing id still takes a slot in the joined string. Example: ids "A", null and "B"
        // give "A,,B".
        if (productId == null) {
            productId = "";
        }
        return productId;
    }
}
