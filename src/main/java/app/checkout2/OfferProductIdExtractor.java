/*
 * Maps an offer to its productIdInclusion for joinToString in OfferProductFilter, returning an
 * empty string when the properties or the id are missing.
 */
package app.checkout2;

import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.PropertiesProduct;

public final class OfferProductIdExtractor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * It holds no state, so one shared instance serves every join.
     */
    public static final OfferProductIdExtractor INSTANCE = new OfferProductIdExtractor();

    public OfferProductIdExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        OfferCRMPropz offerCRMPropz = (OfferCRMPropz) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerCRMPropz, "it");
        PropertiesProduct properties = offerCRMPropz.getProperties();
        String productIdInclusion = properties == null ? null : properties.getProductIdInclusion();
        return productIdInclusion == null ? "" : productIdInclusion;
    }
}
