/*
 * Applies the corrective action of each cart-checking problem to the shared cart and the mixes
 * cache, and gathers every problem's error message. A REMOVE problem looks up the product by its
 * id and drops it from both the CartManager instance and MixesCache. A REPLACE problem swaps in
 * the fixed item, caps its quantity at the item's stock and saves the cart. It then swaps the item
 * inside the first mix that holds it, in the item's own section and in section 0. Any other action
 * changes nothing and only contributes its message.
 */
package app.checkout2;

import app.checkout.MixesCache;
import app.state.CartManager;

import com.caltanor.core.enums.CartCheckingActionType;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CartProblemResolver {
    public static boolean enabled;

    // Applies the fix for each cart problem and returns the problems' error messages
    public static final List resolveCartProblems(List list) {
        ArrayList arrayList;
        // A null input returns EmptyList at the end, never null; an empty input returns an empty
        // ArrayList.
        if (list == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            // Each element is cast to CartCheckingProblem, so an element of any other type throws
            // ClassCastException here.
            for (CartCheckingProblem cartCheckingProblem : (List<CartCheckingProblem>) list) {
                CartCheckingActionType action = cartCheckingProblem.getAction();
                long itemId = 0L;
                // The action must be non-null, since switching on a null enum value throws
                // NullPointerException.
                switch (action) {
                    case REMOVE: {
                        CartManager.Companion provider = CartManager.Companion;
                        CartManager cartManager = provider.getInstance();
                        Integer itemIdToRemove = cartCheckingProblem.getItemIdToRemove();
                        // When the problem carries no id, the lookup uses 0; nothing is removed
                        // unless a product is found.
                        if (itemIdToRemove != null) {
                            itemId = itemIdToRemove.intValue();
                        }
                        Product productById = cartManager.getProductById(itemId);
                        if (productById != null) {
                            // The cart is updated before the mixes cache, and both receive the
                            // same Product object returned by the lookup.
                            provider.getInstance().removeProduct(productById);
                            MixesCache.instance.removeProduct(productById);
                            break;
                        }
                        break;
                    }
                    case REPLACE: {
                        MixesCache mixesCache = MixesCache.instance;
                        // fixedItem must be non-null, since its id and stock are read below
                        // without a check.
                        Product fixedItem = cartCheckingProblem.getFixedItem();
                        CartManager cart = CartManager.Companion.getInstance();
                        int id = fixedItem.getId();
                        // cartItems maps a product id to a pair of product and quantity; the
                        // quantity is the pair's second value.
                        kotlin.Pair pair = cart.cartItems.get(id);
                        Integer num = pair == null ? null : (Integer) pair.getSecond();
                        // The kept quantity is the smaller of the current cart quantity and the
                        // item's stock: 5 in the cart with stock 3 keeps 3, while an item not in
                        // the cart counts as 0 and is not re-added.
                        long min = Math.min(num == null ? 0 : num.intValue(), fixedItem.getStock());
                        // The old entry is removed first so the re-added pair holds the fixed item
                        // object instead of the old one; when the capped quantity is 0 or less the
                        // item simply leaves the cart.
                        cart.cartItems.remove(Integer.valueOf(id));
                        if (min > 0L) {
                            Map cartItems = cart.cartItems;
                            cartItems.put(id, new kotlin.Pair<>(fixedItem, (int) min));
                        }
                        // save runs even when the item was dropped, so a removal is persisted too.
                        cart.save();
                        // Two sections are searched: the fixed item's own section id first, then
                        // section 0.
                        int[] iArr = {fixedItem.getSectionId(), 0};
                        for (int i = 0; i < 2; i++) {
                            int i2 = iArr[i];
                            List<Mix> list2 = (List<Mix>) MixesCache.mixesBySection.get(i2);
                            if (list2 != null) {
                                Mix found;
                                // Finds the first mix whose product list contains the item by
                                // equals; later matching mixes in the same section are left
                                // unchanged.
                                Iterator<Mix> it = list2.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = it.next();
                                    if (found.getProducts().contains(fixedItem)) {
                                        break;
                                    }
                                }
                                if (found != null) {
                                    Iterable<Product> products = found.getProducts();
                                    ArrayList<Product> arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
                                    // Every product equal to the fixed item is replaced by the
                                    // fixed instance, keeping the list's order and size.
                                    for (Product product2 : products) {
                                        if (kotlin.jvm.internal.Intrinsics.areEqual(product2, fixedItem)) {
                                            product2 = fixedItem;
                                        }
                                        arrayList2.add(product2);
                                    }
                                    found.setProducts(arrayList2);
                                    Map map = MixesCache.mixesBySection;
                                    Integer num2 = i2;
                                    List<Mix> list3 = (List<Mix>) MixesCache.mixesBySection.get(i2);
                                    Object updated;
                                    if (list3 == null) {
                                        updated = null;
                                    } else {
                                        ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list3, 10));
                                        // Only the rewritten first match is put back in its own
                                        // place; other mixes in the section are kept as they are.
                                        for (Mix mix2 : list3) {
                                            if (mix2 == found) {
                                                mix2 = found;
                                            }
                                            arrayList3.add(mix2);
                                        }
                                        updated = arrayList3;
                                    }
                                    // A missing section list is stored as EmptyList rather than
                                    // null.
                                    if (updated == null) {
                                        updated = kotlin.collections.EmptyList.INSTANCE;
                                    }
                                    // The section's entry in mixesBySection is replaced by a newly
                                    // built list rather than edited in place.
                                    map.put(num2, updated);
                                }
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Runs for every problem, including unhandled actions, so the result has one
                // message per input problem in input order.
                arrayList.add(cartCheckingProblem.getErrorMessage());
            }
        }
        return arrayList == null ? kotlin.collections.EmptyList.INSTANCE : arrayList;
    }
}
