/*
 * Reacts to a tap on the category tab strip, where a tab's position indexes the parent category's
 * subcategories. When that subcategory's id differs from the one selected in the fragment's view
 * model, it selects the subcategory, reports it, rebuilds the tabs and then enforces the adult
 * restriction. Reporting only runs with the CRM module: a POST of lowercased, underscore-joined
 * keywords plus base parameters, and an analytics select-category event. For a restricted
 * selection, a missing birth date opens BirthDateDialog wired to BirthDateConfirmListener and
 * DialogDismissListener. A known age gets the same under-15 and under-18 handling those listeners
 * use. Reselecting or unselecting a tab does nothing.
 */
package app.home.ui;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Category;
import app.ui.EditTextWatchers;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.checkout.CrmModuleHolder;
import app.checkout.EmptyResultHandler;
import app.checkout.MixesCache;
import app.checkout2.ShopAnalytics;
import app.checkout3.BirthDateDialog;
import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;
import app.toast.ToastHolder;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.douglas.R;

import org.json.JSONObject;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

public final class CategoryTabListener implements TabLayout.OnTabSelectedListener {
	/**
	 * The parent whose subcategories line up with the tab positions.
	 */
	public final Category category;
	public final ProductsFragment fragment;
	@Override
	public final void onTabSelected(TabLayout.Tab tab) {
		if (tab != null) {
			Category category = this.category;
			ProductsFragment fragment = this.fragment;
			List<Category> subcategories;
			Category category2;
			// The tab position must be within the subcategory list, since get throws otherwise;
			// with a null parent or list, category2 is null and null is what gets selected.
			if(category != null && (subcategories = category.getSubcategories()) != null) {
				category2 = subcategories.get(tab.getPosition());
			}else{
				category2 = null;
			}
			List<Category> subcategories11;
			Category category3;
			Integer id;
			// Repeats the same lookup only to take the id, which is compared with the current
			// selection below.
			if(category != null && (subcategories11 = category.getSubcategories()) != null && (category3 = subcategories11.get(tab.getPosition())) != null){
				id = category3.getId();
			}else{
				id = null;
			}
			Category value = fragment.getViewModel().getSelectedCategory().getValue();
			Integer id1;
			if(value == null){
				id1 = null;
			}else{
				id1 = value.getId();
			}
			// areEqual treats two nulls as equal, so a tap on the already selected subcategory
			// does nothing, and so does a tap with no lookup when nothing is selected.
			if (!Intrinsics.areEqual(id, id1)) {
				fragment.getViewModel().selectCategory(category2);
				String category1 = null;
				String categoryName;
				if (category != null && (categoryName = category.getName()) != null) {
					Locale categoryLocale = Locale.getDefault();
					Intrinsics.checkNotNullExpressionValue(categoryLocale, "getDefault()");
					// Lowercased with the default locale, then spaces become underscores; for
					// example "Men Shoes" gives "men_shoes".
					categoryName = categoryName.toLowerCase(categoryLocale);
					categoryName = StringsKt.replace(categoryName, " ", "_", false);
					category1 = categoryName;
				}
				String subcategoryName = null;
				String category2Name;
				if (category2 != null && (category2Name = category2.getName()) != null) {
					Locale categoryLocale = Locale.getDefault();
					Intrinsics.checkNotNullExpressionValue(categoryLocale, "getDefault()");
					subcategoryName = category2Name.toLowerCase(categoryLocale);
				}
				// The subcategory part is only lowercased above, and the join fixes its spaces.
				// "men_shoes" and "running gear" give "men_shoes_running_gear". A null part is
				// printed as "null".
				String name = StringsKt.replace(category1 + "_" + subcategoryName, " ", "_", false);
				// Keywords run from the parent alone to the parent joined with the subcategory.
				List<String> keywords = CollectionsKt.mutableListOf(new String[]{category1, name});
				if (CrmModuleHolder.hasModule(Module.CRM)) {
					if (CrmModuleHolder.hasModule(Module.CRM)) {
						// Reports the category view to the Chaordic collector
						Map<String, Object> map = MapsKt.mutableMapOf(new Pair<>("categories", keywords));
						map.putAll(EditTextWatchers.baseParameters());
						String jsonObject = new JSONObject(MapsKt.toMap(map)).toString();
						Intrinsics.checkNotNullExpressionValue(jsonObject, "JSONObject(parameters.toMap()).toString()");
						// The collected keywords and base parameters go out as a UTF-8 JSON POST
						// body. The response is passed to EmptyResultHandler.
						RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.createRequestWithDefaults("https://collect.chaordicsystems.com/v7/events/views/category",
								Method.POST, null, 2).body(jsonObject, kotlin.text.Charsets.UTF_8), EmptyResultHandler.instance);
					}
					String title = null;
					if (category != null) {
						title = category.getDisplayName();
					}
					String category2DisplayName = null;
					if (category2 != null) {
						category2DisplayName = category2.getDisplayName();
					}
					// The third level is null because this strip has no deeper category.
					ShopAnalytics.INSTANCE.logSelectCategory(title, category2DisplayName, null);
				}
				// The tabs are rebuilt for the new subcategory before the restriction check, so
				// they are rebuilt even if the selection is reverted below.
				fragment.bindTabs(category2);

				// Adult-only categories: ask for the birth date or enforce the age limits
				boolean restricted = false;
				// This is read back after selectCategory, so the checks apply to what the view model
				// now holds. A null flag counts as unrestricted.
				Category category5 = fragment.getViewModel().getSelectedCategory().getValue();
				if (category5 != null) {
					Boolean adultRestricted = category5.getAdultRestricted();
					if (adultRestricted != null) {
						restricted = adultRestricted;
					}
				}
				if (restricted) {
					UserProfile userProfile = UserProfile.Companion.getCurrent();
					// Without a birth date no age check happens here; BirthDateConfirmListener
					// checks the age once a date is entered. The restricted category is passed on
					// so its name can appear in the message.
					if (userProfile.getBirthDate() == null) {
						FragmentActivity activity = fragment.getHostActivity();
						// With no host activity nothing is shown, and the restricted category
						// stays selected.
						if (activity != null) {
							new BirthDateDialog(activity, new BirthDateConfirmListener(
								activity, category5, fragment),
								new DialogDismissListener(fragment)
							).show();
						}
					} else {
						int age = userProfile.getAge();
						// Same thresholds as BirthDateConfirmListener: under 15 finishes the
						// activity, 15 to 17 reverts to the default category, and 18 or over keeps
						// the selection.
						if (age < 15) {
							FragmentActivity activity = fragment.getHostActivity();
							if (activity != null) {
								Toast currentToast = ToastHolder.currentToast;
								if (currentToast != null) {
									currentToast.cancel();
								}
								ToastHolder.currentToast = null;
								Toast toast = Toast.makeText(activity, activity.getString(R.string.age_15_restriction_warning), Toast.LENGTH_LONG);
								ToastHolder.currentToast = toast;
								if (toast != null) {
									toast.show();
								}
								// Clears the mixes cache before finishing, as the dialog path does
								// when the age is under 15.
								MixesCache.instance.reset();
								activity.finish();
							}
						} else if (age < 18) {
							FragmentActivity activity = fragment.getHostActivity();
							if (activity != null) {
								StringBuilder builder = new StringBuilder("A categoria ");
								String string = null;
								if (category5 != null) {
									string = category5.getDisplayName();
								}
								if (string == null) {
									string = "";
								}
								String message = builder.append(string).append(" n\u00e3o \u00e9 permitida para maiores de 18 anos").toString();
								Toast currentToast = ToastHolder.currentToast;
								if (currentToast != null) {
									currentToast.cancel();
								}
								ToastHolder.currentToast = null;
								Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
								ToastHolder.currentToast = toast;
								if (toast != null) {
									toast.show();
								}
								// Reverts the restricted selection; unlike the under-15 branch,
								// the activity stays open.
								fragment.getViewModel().selectCategory(Category.Companion.defaultCategory());
							}
						}
					}
				}
			}
		}
	}

	@Override
	public final void onTabReselected(TabLayout.Tab tab) {
	}

	@Override
	public final void onTabUnselected(TabLayout.Tab tab) {
	}

	public CategoryTabListener(Category category, ProductsFragment fragment) {
		this.category = category;
		this.fragment = fragment;
	}
}
