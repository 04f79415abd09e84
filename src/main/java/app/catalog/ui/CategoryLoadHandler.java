/*
 * Callback run when the category list arrives: it ends loading, and for a non-empty, error-free
 * list it fills the shared MixesCache categories, publishes the raw list as the market catalog and
 * then refreshes mixes.
 */
package app.catalog.ui;

import androidx.lifecycle.MutableLiveData;

import app.helpers.ApiHelpers;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.caltanor.core.products.model.Category;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.checkout.CrmModuleHolder;
import app.checkout.MixesCache;

public final class CategoryLoadHandler extends Lambda implements Function2 {
    public final CatalogViewModel $viewModel;

    public CategoryLoadHandler(CatalogViewModel catalogViewModel) {
        super(2);
        this.$viewModel = catalogViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        List list = (List) obj;
        String str = (String) obj1;
        // Set before the check, so loading ends even on an error or an empty list.
        this.$viewModel.isLoading().setValue(Boolean.FALSE);
        if (!(str != null || list == null || list.isEmpty())) {
            // Example: [A, B] becomes [default, A, B], or [crm, default, A, B] when a CRM module
            // is present, while the market catalog still gets [A, B].
            List categories = CollectionsKt.plus(CollectionsKt.listOf(Category.Companion.defaultCategory()), list);
            if (CrmModuleHolder.getModule() != null) {
                MixesCache cache = MixesCache.instance;
                MixesCache.categories = CollectionsKt.plus(CollectionsKt.listOf(Category.Companion.crmCategory()), categories);
            } else {
                MixesCache cache = MixesCache.instance;
                MixesCache.categories = categories;
            }
            this.$viewModel.getMarketCatalog().setValue(list);
            // The cache is filled before refreshMixes is called.
            this.$viewModel.refreshMixes();
        }
        return Unit.INSTANCE;
    }
}
