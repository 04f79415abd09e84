/*
 * Callback for a list load that ignores the error string and always writes into the view model's
 * banners holder, using Kotlin's empty list in place of null so observers never get null.
 */
package app.catalog.ui;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CategoriesLoadHandler extends Lambda implements Function2 {
    public final CatalogViewModel $viewModel;

    public CategoriesLoadHandler(CatalogViewModel catalogViewModel) {
        super(2);
        this.$viewModel = catalogViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        List list = (List) obj;
        String str = (String) obj1;
        CatalogViewModel catalogViewModel = this.$viewModel;
        // An error that arrives with a null list therefore clears the banners.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        catalogViewModel.getBanners().setValue(list);
        return Unit.INSTANCE;
    }
}
