/*
 * Builds a feed of SponsoredMixItem rows, each shown as a category header, a single mix, or a
 * block of sponsored products. getItemViewType picks the row kind from which item field is set,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it using the
 * adapter's current DisplayMode and its three click callbacks. The sponsored block turns every
 * product of its mixes into a one-product mix and shows these in two horizontal pagers, a grid and
 * a list. Only the pager for the current mode is visible, and each pager has its own page
 * indicator. setDisplayMode only stores the mode, so a change shows once rows are bound again.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingfisher.easyviewindicator.AnyViewIndicator;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.binding.ProductItemBinding2;
import app.ui.binding.TextPairHolder;
import app.ui.layout.ItemState;
import app.ui.pager.PagingSnapHelper;
import app.ui.util.ItemBinding;
import app.ui.util.ViewFinder;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import caltanor.fgl.com.douglas.R;

public final class SponsoredMixesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DisplayModeListener {
    public final List<SponsoredMixItem> items;
    public final kotlin.jvm.functions.Function2<Mix, Integer, kotlin.Unit> onMixClick;
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onProductAction;
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onProductClick;
    /**
     * A single pool is passed to every MixViewHolder bind, so the inner lists of different mix
     * rows can share recycled views.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    public DisplayMode displayMode;

    @Override
    public final long getItemId(int i) {
        // The id is the item's hashCode, so two equal items get the same id.
        return (long) this.items.get(i).hashCode();
    }

    public SponsoredMixesAdapter(List<SponsoredMixItem> items, DisplayMode displayMode, kotlin.jvm.functions.Function2<? super Mix, ? super Integer, kotlin.Unit> onMixClick, kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onProductClick, kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onProductAction) {
        this.items = items;
        this.displayMode = displayMode;
        this.onMixClick = (kotlin.jvm.functions.Function2<Mix, Integer, kotlin.Unit>) onMixClick;
        this.onProductClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onProductClick;
        this.onProductAction = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onProductAction;
    }

    /**
     * The checks run in order: category first, then products. An item with both a category and
     * products is therefore drawn as a header (type 1). An item with neither is drawn as a mix row
     * (type 3).
     */
    @Override
    public final int getItemViewType(int i) {
        SponsoredMixItem item = this.items.get(i);
        if (item.category != null) {
            return 1;
        }
        if (item.products != null) {
            return 4;
        }
        return 3;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The header layout's root is itself the TextView, so the same view fills both slots of
        // the TextPairHolder.
        if (i == 1) {
            View headerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.section_item_header, viewGroup, false);
            Objects.requireNonNull(headerView, "rootView");
            TextView headerTextView = (TextView) headerView;
            TextPairHolder headerBinding = new TextPairHolder(headerTextView, headerTextView, 1);
            return new TextViewHolder(headerBinding);
        } else if (i == 2) {
            ProductItemBinding2 productBinding = ProductItemBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new ProductViewHolder2(productBinding, this.onProductClick, this.onProductAction);
        } else if (i != 4) {
            ItemState itemState = ItemState.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            MixViewHolder mixViewHolder = new MixViewHolder(itemState, null);
            RecyclerView mixRecyclerView = (RecyclerView) mixViewHolder.binding.recyclerView;
            // PagerSnapHelper makes the inner list settle on one item at a time after a fling.
            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(mixRecyclerView);
            return mixViewHolder;
        } else {
            View sponsoredView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_sponsored_recycler_item, viewGroup, false);
            // missingId follows the same pattern as in the other adapters. It always names the
            // lookup in progress, so the exception reports the first child view that was not
            // found.
            int missingId = R.id.gridCircleIndicator;
            AnyViewIndicator gridIndicator = (AnyViewIndicator) ViewBindings.findChildViewById(sponsoredView, R.id.gridCircleIndicator);
            if (gridIndicator != null) {
                missingId = R.id.gridCircleIndicatorContainer;
                LinearLayout gridIndicatorContainer = (LinearLayout) ViewBindings.findChildViewById(sponsoredView, R.id.gridCircleIndicatorContainer);
                if (gridIndicatorContainer != null) {
                    missingId = R.id.gridViewPager;
                    RecyclerView gridViewPager = (RecyclerView) ViewBindings.findChildViewById(sponsoredView, R.id.gridViewPager);
                    if (gridViewPager != null) {
                        missingId = R.id.listCircleIndicator;
                        AnyViewIndicator listIndicator = (AnyViewIndicator) ViewBindings.findChildViewById(sponsoredView, R.id.listCircleIndicator);
                        if (listIndicator != null) {
                            missingId = R.id.listCircleIndicatorContainer;
                            LinearLayout listIndicatorContainer = (LinearLayout) ViewBindings.findChildViewById(sponsoredView, R.id.listCircleIndicatorContainer);
                            if (listIndicatorContainer != null) {
                                missingId = R.id.listViewPager;
                                RecyclerView listViewPager = (RecyclerView) ViewBindings.findChildViewById(sponsoredView, R.id.listViewPager);
                                if (listViewPager != null) {
                                    // All six looked-up children, both pagers with their
                                    // indicators and indicator containers, go into the binding
                                    // along with the ConstraintLayout root.
                                    ItemBinding itemBinding = new ItemBinding((ConstraintLayout) sponsoredView, gridIndicator, gridIndicatorContainer, gridViewPager, listIndicator, listIndicatorContainer, listViewPager, 2);
                                    return new SponsoredMixesViewHolder(itemBinding);
                                }
                            }
                        }
                    }
                }
            }
            // Thrown when any required child is absent. The message carries that view's resource
            // name.
            throw new NullPointerException("Missing required view with ID: ".concat(sponsoredView.getResources().getResourceName(missingId)));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SponsoredMixItem item = this.items.get(i);
        // For a header whose item has no category, the bind returns without touching the view, so
        // the view keeps its previous text.
        if (holder instanceof TextViewHolder) {
            Category category = item.category;
            if (category != null) {
                ((TextViewHolder) holder).binding.secondTextView.setText(category.getDisplayName());
                ((TextViewHolder) holder).binding.secondTextView.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        boolean isMixHolder = holder instanceof MixViewHolder;
        if (isMixHolder) {
            Mix mix = item.mix;
            // A mix row whose item has no mix is left exactly as it was last bound.
            if (mix != null) {
                ((MixViewHolder) holder).bindMix(mix, this.recycledViewPool, this.displayMode, this.onMixClick, this.onProductClick, this.onProductAction);
            }
        } else if (holder instanceof SponsoredMixesViewHolder) {
            Iterable<Mix> products = item.products;
            // A null products field leaves the sponsored holder untouched.
            if (products != null) {
                DisplayMode currentDisplayMode = this.displayMode;
                kotlin.jvm.functions.Function2<Mix, Integer, kotlin.Unit> mixClick = this.onMixClick;
                kotlin.jvm.functions.Function1<Product, kotlin.Unit> productClick = this.onProductClick;
                kotlin.jvm.functions.Function1<Product, kotlin.Unit> productAction = this.onProductAction;
                SponsoredMixesViewHolder sponsoredHolder = (SponsoredMixesViewHolder) holder;
                // The holder's list is cleared and refilled in place, never replaced. The list
                // object that was handed to the inner adapters on the first bind therefore stays
                // the one they were built with.
                sponsoredHolder.items.clear();
                // Every product of every mix becomes a mix of its own
                ArrayList<Mix> productMixes = new ArrayList<>();
                for (Mix mix : products) {
                    Iterable<Product> mixProducts = mix.getProducts();
                    ArrayList<Mix> singleProductMixes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mixProducts, 10));
                    for (Product product : mixProducts) {
                        // Each product becomes a Mix whose id is the product id and whose only
                        // member is that product. For example, two mixes with 3 and 4 products
                        // become 7 one-product mixes.
                        singleProductMixes.add(new Mix(product.getId(), CollectionsKt.listOf(product)));
                    }
                    kotlin.collections.CollectionsKt.addAll(productMixes, singleProductMixes);
                }
                sponsoredHolder.items.addAll(productMixes);
                // The inner adapters, pagers and indicators are set up only on a holder's first
                // bind. Indicator page counts are refreshed after these blocks on every bind.
                if (sponsoredHolder.primaryDetail == null) {
                    RecyclerView gridViewPager = (RecyclerView) sponsoredHolder.viewBinding.gridViewPager;
                    gridViewPager.setItemAnimator(null);
                    // The grid adapter is built with DisplayMode.GRID and a final argument of
                    // true. The list adapter below uses DisplayMode.LIST and false.
                    sponsoredHolder.primaryDetail = new MixAdapter(sponsoredHolder.items, DisplayMode.GRID, Category.Companion.defaultCategory(), mixClick, productClick, productAction, true);
                    gridViewPager.setAdapter(sponsoredHolder.primaryDetail);
                    // Here 0 is RecyclerView.HORIZONTAL, so the items fill two rows and scroll
                    // sideways. The list pager is set up the same way.
                    gridViewPager.setLayoutManager(new GridLayoutManager(gridViewPager.getContext(), 2, 0, false));
                    gridViewPager.setNestedScrollingEnabled(false);
                    gridViewPager.setHasFixedSize(true);
                    AnyViewIndicator gridIndicator = (AnyViewIndicator) sponsoredHolder.viewBinding.gridCircleIndicator;
                    // Converting to double before dividing makes the count round up. For example,
                    // 7 items give ceil(7 / 6) = 2 grid pages.
                    gridIndicator.setItemCount((int) Math.ceil((double) sponsoredHolder.items.size() / 6));
                    gridIndicator.setCurrentPosition(0);
                    // The snap helper is built with the same 6 that is used to count grid pages.
                    new PagingSnapHelper(6).attachToRecyclerView(gridViewPager);
                    gridViewPager.addOnScrollListener(new SixColumnIndicatorListener(gridIndicator));
                }
                if (sponsoredHolder.secondaryDetail == null) {
                    RecyclerView listViewPager = (RecyclerView) sponsoredHolder.viewBinding.listViewPager;
                    sponsoredHolder.secondaryDetail = new MixAdapter(sponsoredHolder.items, DisplayMode.LIST, Category.Companion.defaultCategory(), mixClick, productClick, productAction, false);
                    listViewPager.setItemAnimator(null);
                    listViewPager.setAdapter(sponsoredHolder.secondaryDetail);
                    listViewPager.setLayoutManager(new GridLayoutManager(listViewPager.getContext(), 2, 0, false));
                    listViewPager.setNestedScrollingEnabled(false);
                    listViewPager.setHasFixedSize(true);
                    AnyViewIndicator listIndicator = (AnyViewIndicator) sponsoredHolder.viewBinding.listCircleIndicator;
                    // For example, 7 items give ceil(7 / 2) = 4 list pages, and 2 items give
                    // exactly 1.
                    listIndicator.setItemCount((int) Math.ceil((double) sponsoredHolder.items.size() / 2));
                    listIndicator.setCurrentPosition(0);
                    new PagingSnapHelper(2).attachToRecyclerView(listViewPager);
                    listViewPager.addOnScrollListener(new TwoColumnIndicatorListener(listIndicator));
                }
                ((AnyViewIndicator) sponsoredHolder.viewBinding.gridCircleIndicator).setItemCount((int) Math.ceil((double) sponsoredHolder.items.size() / 6));
                ((AnyViewIndicator) sponsoredHolder.viewBinding.listCircleIndicator).setItemCount((int) Math.ceil((double) sponsoredHolder.items.size() / 2));
                // GRID shows the grid pager and its indicator and hides the list pair. Any other
                // mode does the opposite. Only the adapter of the pager being shown is notified of
                // the refilled items.
                if (currentDisplayMode == DisplayMode.GRID) {
                    ((RecyclerView) sponsoredHolder.viewBinding.listViewPager).setVisibility(View.GONE);
                    ((AnyViewIndicator) sponsoredHolder.viewBinding.listCircleIndicator).setVisibility(View.GONE);
                    ((RecyclerView) sponsoredHolder.viewBinding.gridViewPager).setVisibility(View.VISIBLE);
                    ((AnyViewIndicator) sponsoredHolder.viewBinding.gridCircleIndicator).setVisibility(View.VISIBLE);
                    RecyclerView.Adapter primaryDetail = sponsoredHolder.primaryDetail;
                    if (primaryDetail != null) {
                        primaryDetail.notifyDataSetChanged();
                    }
                } else {
                    ((RecyclerView) sponsoredHolder.viewBinding.listViewPager).setVisibility(View.VISIBLE);
                    ((AnyViewIndicator) sponsoredHolder.viewBinding.listCircleIndicator).setVisibility(View.VISIBLE);
                    ((RecyclerView) sponsoredHolder.viewBinding.gridViewPager).setVisibility(View.GONE);
                    ((AnyViewIndicator) sponsoredHolder.viewBinding.gridCircleIndicator).setVisibility(View.GONE);
                    RecyclerView.Adapter secondaryDetail = sponsoredHolder.secondaryDetail;
                    if (secondaryDetail != null) {
                        secondaryDetail.notifyDataSetChanged();
                    }
                }
                // An indicator is hidden when everything fits on a single page: 6 or fewer items
                // in grid mode, 2 or fewer in list mode.
                if (sponsoredHolder.items.size() <= 6 && currentDisplayMode == DisplayMode.GRID) {
                    ((AnyViewIndicator) sponsoredHolder.viewBinding.gridCircleIndicator).setVisibility(View.GONE);
                }
                if (sponsoredHolder.items.size() <= 2 && currentDisplayMode == DisplayMode.LIST) {
                    ((AnyViewIndicator) sponsoredHolder.viewBinding.listCircleIndicator).setVisibility(View.GONE);
                }
                // The block's height depends on the item count. For example, 1 item in grid mode
                // gives a 230 dp block and 7 items give 390 dp.
                if (sponsoredHolder.items.size() == 1 && currentDisplayMode == DisplayMode.GRID) {
                    ViewGroup.LayoutParams layoutParams = sponsoredHolder.viewBinding.getRoot().getLayoutParams();
                    Context context = sponsoredHolder.viewBinding.getRoot().getContext();
                    layoutParams.height = ViewFinder.dpToPx(230, context);
                } else if (currentDisplayMode == DisplayMode.GRID) {
                    ViewGroup.LayoutParams layoutParams = sponsoredHolder.viewBinding.getRoot().getLayoutParams();
                    Context context = sponsoredHolder.viewBinding.getRoot().getContext();
                    layoutParams.height = ViewFinder.dpToPx(390, context);
                }
                // In list mode the indicator's visibility is set here again, using the same 2-item
                // threshold. A single item also hides it and gets the 230 dp height.
                if (sponsoredHolder.items.size() == 1 && currentDisplayMode == DisplayMode.LIST) {
                    ViewGroup.LayoutParams layoutParams = sponsoredHolder.viewBinding.getRoot().getLayoutParams();
                    Context context = sponsoredHolder.viewBinding.getRoot().getContext();
                    layoutParams.height = ViewFinder.dpToPx(230, context);
                    ((AnyViewIndicator) sponsoredHolder.viewBinding.listCircleIndicator).setVisibility(View.GONE);
                } else if (currentDisplayMode == DisplayMode.LIST) {
                    ViewGroup.LayoutParams layoutParams = sponsoredHolder.viewBinding.getRoot().getLayoutParams();
                    Context context = sponsoredHolder.viewBinding.getRoot().getContext();
                    layoutParams.height = ViewFinder.dpToPx(390, context);
                    ((AnyViewIndicator) sponsoredHolder.viewBinding.listCircleIndicator).setVisibility(sponsoredHolder.items.size() <= 2 ? View.GONE : View.VISIBLE);
                }
                // The height was changed directly on the existing layout params, so a new layout
                // pass is requested for that change to take effect.
                sponsoredHolder.viewBinding.getRoot().requestLayout();
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void setDisplayMode(DisplayMode newDisplayMode) {
        // Only the field is updated here. Rows already on screen keep their old mode until they
        // are bound again.
        this.displayMode = newDisplayMode;
    }
}
