/*
 * Holds the catalog screen's state as LiveData: the root, selected and sub categories, the sort
 * order, the display mode, the loading flags and the list of mixes shown. Selection and sort
 * setters act only on a real change and then call refreshMixes. refreshMixes clears and refills
 * the single mixes list in place and raises isLoading around the fetch. It first tries MixesCache
 * for the selected section and otherwise picks a remote source by section id and by whether the
 * ADS module is present. Each remote path is handed the same onMixes callback. Banners, the last
 * PIX order, capture-up and the market catalog start their requests lazily on first read.
 */
package app.catalog.ui

import app.ui.adapter.DisplayMode
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiProvider
import com.caltanor.core.api.responses.CaptureUpResponse
import com.caltanor.core.model.OrderShowResponse
import com.caltanor.core.model.brand.Module
import com.caltanor.core.orders.model.Banner
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import app.core.AppConfig
import app.core.CoreApplication
import app.ui.EditTextWatchers
import app.network.auth.createRequest
import app.network.auth.RequestExtensionsKt.sendWithIdlingResource
import app.checkout.CrmModuleHolder
import app.checkout.ImpulseMiddleRequest
import app.checkout2.LoginSession
import app.checkout.MixesCache
import app.checkout.ProductDescriptionComparator
import app.checkout.ProductPriceComparator
import app.checkout.ProductSortOption
import app.checkout.RecommendationsRequest
import app.checkout.SectionCacheCallback
import app.checkout.SectionCacheStore
import app.checkout.SectionMixesLoader
import app.checkout.ThumbDescriptionComparator
import app.checkout.ThumbPriceComparator
import java.util.Locale
import java.util.UUID

class CatalogViewModel : ViewModel() {
    /**
     * refreshMixes mutates this list instance and sets it back, so observers receive the same list
     * object each time.
     */
    val mixes by lazy { MutableLiveData(mutableListOf<Mix>()) }
    val subCategory by lazy { MutableLiveData<Category>() }
    val viewMode by lazy { MutableLiveData(DisplayMode.GRID) }
    val loadingMore by lazy { MutableLiveData(false) }
    val isLoading by lazy { MutableLiveData(false) }
    val rootCategory by lazy { MutableLiveData(Category.defaultCategory()) }
    val selectedCategory by lazy { MutableLiveData(Category.defaultCategory()) }
    val sortOrder by lazy { MutableLiveData<ProductSortOption>() }

    // ── banners ─────────────────────────────────────────────────────
    val banners by lazy {
        // The request starts only when banners is first read, using market id 0 when there is no
        // current market; the handler receives this view model rather than liveData.
        val liveData = MutableLiveData<List<Banner>>()

        val market = CrmModuleHolder.getCurrentMarket()
        ApiProvider.ApiHolder.getApi().fetchBanners(
            (market?.id ?: 0).toString(),
            CategoriesLoadHandler(this@CatalogViewModel) as (Any?, Any?) -> Unit,
        )

        liveData
    }

    // ── lastPixOrderId (last PIX order) ──────────────────────────────
    val lastPixOrderId: MutableLiveData<OrderShowResponse> by lazy {

        val liveData = MutableLiveData<OrderShowResponse>()

        // The order id is read from local storage under LAST_PIX_ORDER_ID, and the fetch runs
        // once, on first access.
        val orderId = CoreApplication.state.getDatabase().getInt("LAST_PIX_ORDER_ID")
        ApiProvider.ApiHolder.getApi().fetchOrder(orderId, OrderShowHandler(this@CatalogViewModel) as (Any?, Any?) -> Unit)

        liveData
    }

    // ── captureUpResponse (capture-up response of the last order) ────
    val captureUpResponse by lazy {

        val liveData = MutableLiveData<CaptureUpResponse>()

        val orderId = CoreApplication.state.getDatabase().getInt("LAST_ORDER_ID_V2")
        // Any exception thrown while starting the request is swallowed, so first access still
        // returns the LiveData.
        try {
            ApiProvider.ApiHolder.getApi().fetchCaptureUp(orderId.toString(), CaptureUpHandler(this@CatalogViewModel) as (Any?, Any?) -> Unit)
        } catch (e: Exception) {}

        liveData
    }

    // ── public accessors ─────────────────────────────────────────────

    val displayMode: LiveData<DisplayMode> get() = viewMode

    /**
     * When the root category's id is 0, the selection is reset to the default category whatever
     * was passed. Otherwise a category with the current id is ignored. Either accepted case clears
     * the subcategory and reloads mixes.
     */
    fun selectCategory(category: Category?) {
        if (rootCategory.value?.id == 0) {
            selectedCategory.setValue(Category.defaultCategory())
        } else {
            if (category?.id == selectedCategory.value?.id) return
            selectedCategory.setValue(category)
        }
        subCategory.setValue(null)
        refreshMixes()
    }

    /**
     * A null argument counts as a different id, so passing null while a subcategory is set clears
     * the filter and reloads.
     */
    fun selectSubCategory(category: Category?) {
        if (category?.id != subCategory.value?.id) {
            subCategory.setValue(category)
            refreshMixes()
        }
    }

    /**
     * Only raises the loading flag and stores the root; it does not fetch mixes itself.
     */
    fun loadRootCategory(category: Category) {
        if (category.id != rootCategory.value?.id) {
            isLoading.setValue(true)
            rootCategory.setValue(category)
        }
    }

    /**
     * Reloads even when the same option is set again.
     */
    fun setSortOrder(sortOption: ProductSortOption) {
        sortOrder.setValue(sortOption)
        refreshMixes()
    }

    // ── internal ─────────────────────────────────────────────────────
    val marketCatalog: MutableLiveData<List<Category>> by lazy {
        val liveData = MutableLiveData<List<Category>>()
        // The loading flag is raised on first read, before the catalog request starts.
        isLoading.setValue(true)

        val market = CrmModuleHolder.getCurrentMarket()
        ApiProvider.ApiHolder.getApi().fetchCategoriesByMarket(
            (market?.id ?: 0).toString(),
            CategoryLoadHandler(this@CatalogViewModel) as (Any?, Any?) -> Unit,
        )
        liveData
    }

    fun refreshMixes() {

        this.isLoading.setValue(true)

        // These ids are captured now, so the callback filters by the selection at request time,
        // while sortOrder is read only when the response arrives.
        val selectedCategoryId = selectedCategory.value?.id ?: 0
        val subCategoryId = subCategory.value?.id

        val onMixes: (List<Mix>, String?) -> Unit = { fetchedMixes, _ ->
            val result = mixes.value
            result?.clear()

            val filtered = if (subCategoryId != null) {
                // Keeps only mixes whose thumb product has this category id; mixes without a thumb
                // product are dropped.
                fetchedMixes.filter { it.thumbProduct?.categoryId == subCategoryId }
            } else fetchedMixes

            val finalList = if (selectedCategoryId != 0 && sortOrder.value != null) {
                // Sorting applies only outside section 0 and only when an option is set. For
                // example, PRICE_DESC in category 5 uses ProductPriceComparator, while the same
                // option in section 0 keeps the fetched order.
                sortOrder.value?.let { sortOption ->
                    filtered.sortedWith(
                        when (sortOption) {
                            ProductSortOption.ALPHABETICALLY_ASC  -> ThumbDescriptionComparator()
                            ProductSortOption.ALPHABETICALLY_DESC -> ProductDescriptionComparator()
                            ProductSortOption.PRICE_ASC        -> ThumbPriceComparator()
                            ProductSortOption.PRICE_DESC       -> ProductPriceComparator()
                        }
                    )
                } ?: filtered
            } else filtered

            result?.addAll(finalList)
            mixes.setValue(result)
            this.isLoading.setValue(false)
        }

        val isRecommendationsEnabled = CrmModuleHolder.hasModule(Module.ADS)
        // The section id is stored in shared MixesCache state before the lookup, and the remote
        // branches below read it from there.
        MixesCache.selectedSectionId = selectedCategory.value?.id

        // Reuse the cached mixes of this section unless they are known to be empty
        val sectionHasMixes = MixesCache.mixesBySection.containsKey(MixesCache.selectedSectionId)
        if (sectionHasMixes) {
            // A key mapped to null or to a non-empty list counts as a hit, served from
            // getSelectedMixes; only an empty list falls through to a network fetch.
            val cached = MixesCache.mixesBySection[MixesCache.selectedSectionId] as List<*>?
            if (cached == null || cached.isNotEmpty()) {
                onMixes(MixesCache.instance.getSelectedMixes(), null)
                return
            }
        }

        val marketId = CrmModuleHolder.getCurrentMarket()?.id ?: "0"
        // Featured and personalized sections use the CRM endpoints for page 1, with results passed
        // through a store or callback keyed by the section id.
        val usesNewEndpoint = listOf(Category.featuredCategory().id, Category.personalizedCategory().id)
            .contains(MixesCache.selectedSectionId)

        if (usesNewEndpoint) {
            when (MixesCache.selectedSectionId ?: 0) {
                Category.featuredCategory().id -> {
                    ApiProvider.ApiHolder.crmApi().fetchMixes(
                        marketId.toInt(), 1,
                        SectionCacheStore(MixesCache.selectedSectionId ?: 0, onMixes) as (Any?, Any?) -> Unit,
                    )
                }
                Category.personalizedCategory().id -> {
                    // Also sends the brand id from config and the login token, or an empty string
                    // when the token is null.
                    ApiProvider.ApiHolder.crmApi().fetchFilteredMixes(
                        marketId.toInt(),
                        AppConfig.holder.get().info!!.brandId,
                        LoginSession.token ?: "",
                        1,
                        SectionCacheCallback(MixesCache.selectedSectionId ?: 0, onMixes) as (Any?, Any?) -> Unit,
                    )
                }
            }
        } else if (MixesCache.selectedSectionId == 0 && isRecommendationsEnabled) {
            // Section 0 with the ADS module goes through MixesCache, with a RecommendationsRequest
            // wrapping onMixes.
            MixesCache.fetchSectionMixes(marketId, 0, RecommendationsRequest(marketId, onMixes))
        } else if (isRecommendationsEnabled && MixesCache.selectedSectionId != 0) {
            // The display name is lowercased and its spaces become underscores, so "Soft Drinks"
            // is sent as the category parameter soft_drinks.
            val category = selectedCategory.value?.displayName?.lowercase(Locale.getDefault())?.replace(" ", "_")
            val url =
                "https://recs.chaordicsystems.com/v0/pages/recommendations?category=$category"
            val params = mutableListOf(Pair("name", "category"))
            params.addAll(EditTextWatchers.defaultParams())
            // The request carries name=category plus the default params and asks for a gzip
            // response.
            val request = url.createRequest(params = params).header("Accept-Encoding", "gzip")

            // The device id is read once from storage and generated and stored when missing
            if (CoreApplication.lastNotificationTag == null) {
                CoreApplication.lastNotificationTag =
                    CoreApplication.state.getDatabase().getString("UNIQUE_DEVICE_ID")
                if (CoreApplication.lastNotificationTag.isNullOrEmpty()) {
                    CoreApplication.lastNotificationTag = UUID.randomUUID().toString()
                    CoreApplication.state.getDatabase()
                        .putString("UNIQUE_DEVICE_ID", CoreApplication.lastNotificationTag ?: "")
                }
            }
            // The device id is sent as x-user-id, and the response goes through
            // ImpulseMiddleRequest to SectionMixesLoader, which holds the market id and onMixes.
            sendWithIdlingResource(
                request.header("x-user-id", CoreApplication.lastNotificationTag ?: ""),
                ImpulseMiddleRequest(SectionMixesLoader(marketId, onMixes) as (Any?, Any?, Any?) -> Unit) as (Any?, Any?, Any?) -> Unit,
            )
        } else {
            // Reached only when the ADS module is absent and the section is neither featured nor
            // personalized; section 0 then uses this same plain fetch.
            MixesCache.fetchSectionMixes(marketId, MixesCache.selectedSectionId ?: 0, onMixes)
        }
    }
}
