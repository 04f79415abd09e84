package viewmodel;

import androidx.annotation.Nullable;

import com.caltanor.core.products.model.Category;

import java.util.List;

import app.catalog.ui.CatalogViewModel;
import app.home.ui.TabsRefresher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of the root category's subcategories request (ScreenObserver): they become the root's
 * subcategories, the first one is selected and the category tabs are rebuilt. An error leaves the
 * root without subcategories; loading ends either way.
 */
public final class SubcategoriesCallback extends Lambda<Unit> implements Function2<List<Category>, String, Unit> {
    public final Category rootCategory;
    public final CatalogViewModel viewModel;
    public final TabsRefresher tabsRefresher;

    public SubcategoriesCallback(@Nullable Category rootCategory, CatalogViewModel viewModel, TabsRefresher tabsRefresher) {
        super(2);
        this.rootCategory = rootCategory;
        this.viewModel = viewModel;
        this.tabsRefresher = tabsRefresher;
    }

    @Override
    public final Unit invoke(List<Category> subcategories, String error) {
        if (error == null && subcategories != null && rootCategory != null) {
            rootCategory.setSubcategories(subcategories);
            viewModel.selectCategory(subcategories.isEmpty() ? null : subcategories.get(0));
        }
        tabsRefresher.refresh();
        viewModel.isLoading().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
