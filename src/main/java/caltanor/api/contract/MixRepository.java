/*
 * Declares callback-based lookups of mixes, either paged by city or filtered by category, brand
 * and a sorting String, plus a brand CRM response for a mix id. Each callback receives the result
 * and a String.
 */
package caltanor.api.contract;

import kotlin.jvm.functions.Function2;

import com.caltanor.core.api.responses.BrandCRMResponse;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;

public interface MixRepository {
    void fetchMixes(int cityId, int page, Function2<? super List<Mix>, ? super String, Unit> callback);

    void fetchFilteredMixes(int categoryId, int brandId, String sorting, int page, Function2<? super List<Mix>, ? super String, Unit> callback);

    void fetchBrandCrm(int mixId, Function2<? super BrandCRMResponse, ? super String, Unit> callback);
}
