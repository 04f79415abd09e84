/*
 * Receives a Brand that has already been built, adjusts a few flags on it in place by brand id,
 * then forwards it with a null error to the wrapped callback. Because the same object is mutated
 * rather than copied, whoever else holds this brand sees the changed flags.
 */
package app.api;

import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandAdjustCallback extends Lambda implements Function1 {
    public final Function2<Brand, String, Unit> callback;

    public BrandAdjustCallback(Function2<? super Brand, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Brand, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Brand brand = (Brand) o;
        Intrinsics.checkNotNullParameter(brand, "it");
        // Per-brand feature overrides applied before handing the brand on
        if (brand.getId() == 80) {
            brand.setUseUnitsBulkAmount(true);
        }
        if (brand.getId() == 45 || brand.getId() == 67) {
            CRMModule crmModule = brand.getCrmModule();
            // A brand with id 45 or 67 but no CRM module is forwarded unchanged.
            if (crmModule != null) {
                crmModule.setUsesPassword(true);
            }
        }
        this.callback.invoke(brand, null);
        return Unit.INSTANCE;
    }
}
