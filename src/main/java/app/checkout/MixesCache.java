/*
 * Process-wide cache of product mixes grouped by section id, plus the category list and the
 * selected section. All of it lives in static fields that the fetch callbacks fill. Those
 * callbacks write each fetched list into mixesBySection. getSelectedMixes reads the list for
 * selectedSectionId and falls back to section 0. removeProduct edits the cached mixes after a
 * product is taken out.
 */
package app.checkout;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.api.ApiProvider.ApiHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MixesCache {
    public static final MixesCache instance = new MixesCache();

    /**
     * Keys are boxed int section ids and values are lists of Mix. Key 0 is used whenever no
     * section is selected.
     */
    public static LinkedHashMap mixesBySection = new LinkedHashMap();
    public static ArrayList recentMixes = new ArrayList();
    public static ArrayList recentProducts = new ArrayList();
    public static List<Category> categories = kotlin.collections.EmptyList.INSTANCE;
    /**
     * Null means no section is selected, and every lookup here and in SectionMixesLoader then uses
     * section 0.
     */
    public static Integer selectedSectionId;

    public final void removeProduct(Product productToRemove) {
        Intrinsics.checkNotNullParameter(productToRemove, "productToRemove");
        // The product is looked for in its own section and in section 0. When its section id is 0,
        // both passes use section 0, so a second mix there that holds the product is edited as
        // well.
        int[] sectionsToCheck = {productToRemove.getSectionId(), 0};
        for (int sectionId : sectionsToCheck) {
            List<Mix> mixes = (List<Mix>) mixesBySection.get(sectionId);
            if (mixes != null) {
                Mix matchingMix = null;
                // Only the first mix in the section that contains the product is changed, because
                // the search stops at the first match.
                Iterator iterator = mixes.iterator();
                while (iterator.hasNext()) {
                    Mix mix = (Mix) iterator.next();
                    if (mix.getProducts().contains(productToRemove)) {
                        matchingMix = mix;
                        break;
                    }
                }
                Mix mixContainingProduct = matchingMix;
                if (mixContainingProduct != null) {
                    List<Product> originalProducts = mixContainingProduct.getProducts();
                    // Copies every product not equal to the removed one, so all equal copies
                    // inside this mix are dropped together.
                    ArrayList updatedProducts = new ArrayList();
                    for (Object element : originalProducts) {
                        Product product = (Product) element;
                        if (!Intrinsics.areEqual(product, productToRemove)) {
                            updatedProducts.add(element);
                        }
                    }
                    // The cut-down list is set on the mix before the emptiness check below reads
                    // it back.
                    mixContainingProduct.setProducts(updatedProducts);
                    if (mixContainingProduct.getProducts().isEmpty()) {
                        // Mix is now empty — remove it from the section entirely
                        List<Mix> sectionMixes = (List<Mix>) mixesBySection.get(sectionId);
                        List<Mix> filteredMixes;
                        if (sectionMixes == null) {
                            filteredMixes = null;
                        } else {
                            ArrayList filtered = new ArrayList();
                            for (Object element : sectionMixes) {
                                Mix candidateMix = (Mix) element;
                                // Mixes are matched by id here, so every mix in the section that
                                // shares the emptied mix's id is removed.
                                if (candidateMix.getId() != mixContainingProduct.getId()) {
                                    filtered.add(element);
                                }
                            }
                            filteredMixes = filtered;
                        }
                        if (filteredMixes == null) {
                            filteredMixes = kotlin.collections.EmptyList.INSTANCE;
                        }
                        // The section key is rewritten with a new list. A section with no list is
                        // stored as an empty list rather than deleted.
                        mixesBySection.put(sectionId, filteredMixes);
                    } else {
                        // Mix still has products — put it back in its own place in the section
                        List<Mix> sectionMixes = (List<Mix>) mixesBySection.get(sectionId);
                        List<Mix> updatedMixes;
                        if (sectionMixes == null) {
                            updatedMixes = null;
                        } else {
                            ArrayList newMixes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sectionMixes, 10));
                            for (Mix currentMix : sectionMixes) {
                                // Only the edited mix is put back. Other mixes that still hold the
                                // product are kept as they are.
                                Mix replacement = (currentMix == mixContainingProduct)
                                        ? mixContainingProduct
                                        : currentMix;
                                newMixes.add(replacement);
                            }
                            updatedMixes = newMixes;
                        }
                        if (updatedMixes == null) {
                            updatedMixes = kotlin.collections.EmptyList.INSTANCE;
                        }
                        // The section gets a fresh list holding the same mix objects in the same
                        // order.
                        mixesBySection.put(sectionId, updatedMixes);
                    }
                }
            }
        }
    }

    /**
     * MixesLoadCallback stores the fetched list under sectionId, but the caller receives
     * getSelectedMixes(). For example, fetching section 7 while section 3 is selected calls back
     * with section 3's mixes.
     */
    public static void fetchSectionMixes(String key, int sectionId, Function2 callback) {
        ApiHolder.getApi().fetchOfferMixes(key, null, sectionId, new MixesLoadCallback(sectionId, callback));
    }

    /**
     * Linear search for the first category with this id. Returns null when no category matches or
     * the list is empty; otherwise returns the category's color as stored.
     */
    public final String getCategoryColor(int categoryId) {
        Category category = null;
        Iterator<Category> iterator = categories.iterator();
        while (iterator.hasNext()) {
            Category candidate = iterator.next();
            if (candidate.getId() == categoryId) {
                category = candidate;
                break;
            }
        }
        Category matchingCategory = category;
        if (matchingCategory != null) {
            return matchingCategory.getColor();
        }
        return null;
    }

    /**
     * Clears only the mix map and the categories; recentMixes, recentProducts and
     * selectedSectionId keep their values. A new map is assigned rather than clearing the old one,
     * so a reference taken earlier still sees the old entries.
     */
    public final void reset() {
        mixesBySection = new LinkedHashMap();
        categories = kotlin.collections.EmptyList.INSTANCE;
    }

    public final List<Mix> getSelectedMixes() {
        // Never returns null. A missing key, or any exception thrown during the lookup, gives an
        // empty list.
        try {
            List emptyMixes = (List) mixesBySection.get(selectedSectionId != null ? selectedSectionId : 0);
            return emptyMixes != null ? emptyMixes : kotlin.collections.EmptyList.INSTANCE;
        } catch (Exception e) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
    }
}
