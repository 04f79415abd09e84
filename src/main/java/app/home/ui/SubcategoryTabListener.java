/*
 * Handles taps on the subcategory tab strip, whose first tab means no subcategory. For any later
 * tab, the position minus one indexes parentCategory's subcategories. If that entry's id differs
 * from the view model's current subcategory, the entry is selected. When the CRM module is present
 * it is also reported as three keyword levels to the category-view endpoint and as an analytics
 * event. Tab zero clears the subcategory. Unlike CategoryTabListener, no age restriction is
 * checked here.
 */
package app.home.ui;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Category;
import app.ui.EditTextWatchers;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.checkout.CrmModuleHolder;
import app.checkout.EmptyResultHandler;
import app.checkout2.ShopAnalytics;
import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class SubcategoryTabListener implements TabLayout.OnTabSelectedListener {
	public final ProductsFragment fragment;
	public final Category parentCategory;
	/**
	 * The broadest level in the keywords, ahead of parentCategory; only its name and display name
	 * are read.
	 */
	public final Category subcategory;

	@Override
	public final void onTabSelected(TabLayout.Tab tab) {
		if (tab != null) {
			// Typed as ProductBaseFragment, since only the view model is used here.
			ProductBaseFragment fragment = this.fragment;
			Category parentCategory = this.parentCategory;
			Category subcategory = this.subcategory;
			// The first tab stands for "no subcategory"
			int subcategoryIndex = tab.getPosition() - 1;
			Category categoryUnderSubcategory = null;
			if(subcategoryIndex >= 0) {
				Category subcategoryCategory = fragment.getViewModel().getSubCategory().getValue();
				Integer subcategoryCategoryId = null;
				if (subcategoryCategory == null) {
					subcategoryCategoryId = null;
				} else {
					subcategoryCategoryId = subcategoryCategory.getId();
				}
				List<Category> categories;
				// The index must be below the list size, since get throws otherwise; a null parent
				// or list leaves the entry null.
				if(parentCategory != null && (categories = parentCategory.getSubcategories()) != null) {
					categoryUnderSubcategory = categories.get(subcategoryIndex);
				}
				Integer categoryUnderSubcategoryId = null;
				if(categoryUnderSubcategory != null) {
					categoryUnderSubcategoryId = categoryUnderSubcategory.getId();
				}
				// Two null ids compare equal, so a missing entry with no current subcategory
				// selects and reports nothing.
				if(!Intrinsics.areEqual(categoryUnderSubcategoryId, subcategoryCategoryId)) {
					fragment.getViewModel().selectSubCategory(categoryUnderSubcategory);
					String subcategoryName = null;
					String subcategoryRawName;
					if(subcategory != null && (subcategoryRawName = subcategory.getName()) != null){
						Locale subcategoryNameLocale = Locale.getDefault();
						Intrinsics.checkNotNullExpressionValue(subcategoryNameLocale, "getDefault()");
						subcategoryName = subcategoryRawName.toLowerCase(subcategoryNameLocale);
						subcategoryName = StringsKt.replace(subcategoryName, " ", "_", false);
					}
					String parentCategoryName = null;
					String parentCategoryRawName;
					if(parentCategory != null && (parentCategoryRawName = parentCategory.getName()) != null){
						Locale parentCategoryNameLocale = Locale.getDefault();
						Intrinsics.checkNotNullExpressionValue(parentCategoryNameLocale, "getDefault()");
						// Only lowercased here; its spaces become underscores when the keywords
						// are joined below.
						parentCategoryName = parentCategoryRawName.toLowerCase(parentCategoryNameLocale);
					}
					String categoryUnderSubcategoryName = null;
					String categoryUnderSubcategoryRawName;
					if(categoryUnderSubcategory != null && (categoryUnderSubcategoryRawName = categoryUnderSubcategory.getName()) != null){
						Locale categoryUnderSubcategoryNameLocale = Locale.getDefault();
						Intrinsics.checkNotNullExpressionValue(categoryUnderSubcategoryNameLocale, "getDefault()");
						categoryUnderSubcategoryName = categoryUnderSubcategoryRawName.toLowerCase(categoryUnderSubcategoryNameLocale);
					}
					// With subcategory "Men Shoes", parent "Running" and entry "Trail Shoes", the
					// keywords are "men_shoes", "men_shoes_running" and
					// "men_shoes_running_trail_shoes". A null name appears as "null".
					String edited = StringsKt.replace(subcategoryName + "_" + parentCategoryName, " ", "_", false);
					String edited1 = StringsKt.replace(subcategoryName + "_" + parentCategoryName + "_" + categoryUnderSubcategoryName, " ", "_", false);
					// The three keywords run from broadest to narrowest and are posted under
					// "categories" together with the base parameters.
					List<String> categories1 = CollectionsKt.mutableListOf(new String[]{subcategoryName, edited, edited1});
					if (CrmModuleHolder.hasModule(Module.CRM)) {
						if (CrmModuleHolder.hasModule(Module.CRM)) {
							// Reports the category view to the Chaordic collector
							Map<String, Object> map = MapsKt.mutableMapOf(new Pair<>("categories", categories1));
							map.putAll(EditTextWatchers.baseParameters());
							String jsonObject = new JSONObject(MapsKt.toMap(map)).toString();
							Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters.toMap()).toString()");
							// The POST has a UTF-8 JSON body; its response is passed to
							// EmptyResultHandler.
							RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.createRequestWithDefaults("https://collect.chaordicsystems.com/v7/events/views/category",
									Method.POST, null, 2).body(jsonObject, kotlin.text.Charsets.UTF_8), EmptyResultHandler.instance);
						}
						String title = null;
						if (subcategory != null) {
							title = subcategory.getDisplayName();
						}
						String category6DisplayName = null;
						if (parentCategory != null) {
							category6DisplayName = parentCategory.getDisplayName();
						}
						String category7DisplayName = null;
						if (categoryUnderSubcategory != null) {
							category7DisplayName = categoryUnderSubcategory.getDisplayName();
						}
						// Analytics receives the display names in the same broad-to-narrow order;
						// a missing one is passed as null.
						ShopAnalytics.INSTANCE.logSelectCategory(title, category6DisplayName, category7DisplayName);
					}
				}
			}else{
				// The first tab clears the subcategory without any report, even when none was
				// selected.
				fragment.getViewModel().selectSubCategory(null);
			}
		}
	}

	@Override
	public final void onTabReselected(TabLayout.Tab tab) {
	}

	@Override
	public final void onTabUnselected(TabLayout.Tab tab) {
	}

	public SubcategoryTabListener(ProductsFragment fragment, Category parentCategory, Category subcategory) {
		this.fragment = fragment;
		this.parentCategory = parentCategory;
		this.subcategory = subcategory;
	}
}
