/*
 * Binds a list of Mix rows into a RecyclerView, each row holding its own horizontal product list.
 * onCreateViewHolder inflates the row, optionally sizes products to a third of the parent width
 * and attaches a PagerSnapHelper to the nested list. onBindViewHolder hands the mix, the shared
 * view pool, the current display mode and the three click callbacks to MixViewHolder.bindMix.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.layout.ItemState;

public final class MixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DisplayModeListener {
    public final List<Mix> mixes;
    public final Function1<Product, Unit> onProductAddClick;
    public final Function1<Product, Unit> onProductClick;
    public final Function2<Mix, Integer, Unit> onMixClick;
    public DisplayMode displayMode;
    /**
     * One pool is created per adapter and passed to every bound row, so the nested product lists
     * can reuse each other's views.
     */
    public final RecyclerView.RecycledViewPool viewPool;
    public final boolean fixedItemWidth;

    @Override
    public long getItemId(final int position) {
        return mixes.get(position).getId();
    }

    public MixAdapter(final List<Mix> mixes, DisplayMode displayMode, Category category, Function2<? super Mix, ? super Integer, Unit> onMixClick, 
        Function1<? super Product, Unit> onProductClick, Function1<? super Product, Unit> onProductAddClick) {
        // Same as the full constructor with fixedItemWidth false, so products keep their inflated
        // width.
        this(mixes, displayMode, category, onMixClick, onProductClick, onProductAddClick, false);
    }

    public MixAdapter(final List<Mix> mixes, DisplayMode displayMode, Category category, Function2<? super Mix, ? super Integer, Unit> onMixClick, 
        Function1<? super Product, Unit> onProductClick, Function1<? super Product, Unit> onProductAddClick, boolean fixedItemWidth) {
        // Only mixes is checked; displayMode and the callbacks are stored as given, null included.
        Intrinsics.checkNotNullParameter(mixes, "mixes");
        this.mixes = mixes;
        this.displayMode = displayMode;
        this.onMixClick = (Function2<Mix, Integer, Unit>) onMixClick;
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
        this.onProductAddClick = (Function1<Product, Unit>) onProductAddClick;
        this.fixedItemWidth = fixedItemWidth;
        viewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemState binding = ItemState.inflate(LayoutInflater.from(parent.getContext()), parent);
        Integer productWidth = null;
        if (this.fixedItemWidth) {
            // Width is read when the holder is created: a parent measured at 1080 px gives 1080 /
            // 3 = 360 px per product, and a parent not yet measured gives 0.
            int width = parent.getMeasuredWidth();
            int intValue = 3;
            productWidth = Integer.valueOf(width / intValue);
        }
        MixViewHolder mixViewHolder = new MixViewHolder(binding, productWidth);
        final RecyclerView rvMixProducts = (RecyclerView) mixViewHolder.binding.mixProductsRecyclerView;
        // Each created row gets its own snap helper, so its nested list settles with one item
        // snapped into place after a fling.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(rvMixProducts);
        return mixViewHolder;
    }

    @Override
    public int getItemCount() {
        return mixes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Mix mix = mixes.get(position);
        // Holders of any other type are left unbound.
        if (holder instanceof MixViewHolder) {
            ((MixViewHolder) holder).bindMix(mix, viewPool, displayMode, onMixClick, onProductClick, onProductAddClick);
        }
    }

    @Override
    public void setDisplayMode(DisplayMode newDisplayMode) {
        // Only stores the mode; rows already bound keep the old one until they are rebound, so
        // callers must notify the adapter.
        Intrinsics.checkNotNullParameter(newDisplayMode, "newDisplayMode");
        displayMode = newDisplayMode;
    }
}
