/*
 * Callback run when a category's subcategories load: it stores them on the category and selects
 * the first one in the view model. Only when the CRM module is active, it also posts a
 * category-view event whose body lists names built from the parent and the selected subcategory.
 * The error string is never read, and onComplete runs last on every path.
 */
package app.catalog.ui;

import app.helpers.ApiHelpers;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Category;
import app.ui.EditTextWatchers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Method;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;

import org.json.JSONObject;

import app.checkout.CrmModuleHolder;
import app.checkout.EmptyResultHandler;

import kotlin.text.StringsKt;

public final class CategoryViewHandler extends Lambda implements Function2 {
    public final Category $category;
    public final CatalogViewModel $viewModel;
    public final Function0<Unit> $onComplete;

    public CategoryViewHandler(Category category, CatalogViewModel catalogViewModel, Function0<Unit> function0) {
        super(2);
        this.$category = category;
        this.$viewModel = catalogViewModel;
        this.$onComplete = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        List list = (List) obj;
        String str1 = (String) obj1;
        Category category = this.$category;
        // A null category skips storing, and the selection below then becomes null.
        if (category != null) {
            category.setSubcategories(list);
        }
        Category parent = this.$category;
        List<Category> subcategories;
        Category category2;
        if (parent != null && (subcategories = parent.getSubcategories()) != null) {
            category2 = CollectionsKt.firstOrNull(subcategories);
        } else {
            category2 = null;
        }
        // Receives null when there is no category or its subcategory list is null or empty.
        this.$viewModel.selectCategory(category2);
        Category parentCategory = this.$category;
        String str = null;
        String name = parentCategory != null ? parentCategory.getName() : null;
        if (name != null) {
            // Lower-casing uses the device's default locale, so the same name can lower-case
            // differently between locales; spaces then become underscores.
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase = name.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
            name = StringsKt.replace(lowerCase, " ", "_", false);
        } else {
            name = null;
        }
        String name2 = category2 != null ? category2.getName() : null;
        if (name2 != null) {
            Locale locale2 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
            String lowerCase2 = name2.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "(this as java.lang.String).toLowerCase(locale)");
            str = lowerCase2;
        }
        // Example: parent "Hot Drinks" and first subcategory "Green Tea" give ["hot_drinks",
        // "hot_drinks_green_tea"]; the subcategory part gets its underscores only in this joined
        // string.
        List names = CollectionsKt.listOf(new String[]{name, StringsKt.replace(name + "_" + str, " ", "_", false)});
        if (CrmModuleHolder.hasModule(Module.CRM)) {
            Map map = MapsKt.mutableMapOf(new Pair("categories", names));
            // Base parameters are added after "categories", so a base entry with that same key
            // would replace it.
            map.putAll(EditTextWatchers.baseParameters());
            String json = new JSONObject(MapsKt.toMap(map)).toString();
            Intrinsics.checkNotNullExpressionValue(json, "JSONObject(parameters.toMap()).toString()");
            // The JSON text is sent by POST as a UTF-8 body, and EmptyResultHandler receives the
            // response.
            RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.createRequestWithDefaults("https://collect.chaordicsystems.com/v7/events/views/category", Method.POST, null, 2).body(json, kotlin.text.Charsets.UTF_8), EmptyResultHandler.instance);
        }
        Function0<Unit> function0 = this.$onComplete;
        if (function0 != null) {
            // onComplete is optional and runs after the send call returns or is skipped.
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
