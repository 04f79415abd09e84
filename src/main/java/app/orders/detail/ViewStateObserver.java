/*
 * One observer class drives three screens: type picks the branch, and target is the screen. Type 0
 * receives the order detail screen's item list. It hides the progress indicator, creates the item
 * adapter on the first delivery, refreshes it, and shows a short toast when the list is empty.
 * Type 1 receives the payment fragment's display mode. It switches that list between a
 * three-column grid and a linear layout and passes the mode on to the adapter. Any other type
 * receives the products fragment's list. It toggles between the list and the empty text, and
 * builds or refreshes the mixed product adapter.
 */
package app.orders.detail;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.DisplayMode;
import app.ui.adapter.DisplayModeListener;
import app.ui.adapter.MixAdapter;
import app.ui.adapter.OrderItemAdapter;
import app.ui.binding.CpfValidator;
import app.ui.binding.TimerViewBinding;
import app.home.ui.GridSpanSizeLookup;
import app.home.ui.MixPositionHandler;
import app.home.ui.PaymentFragment;
import app.home.ui.ProductAddHandler;
import app.home.ui.ProductRemoveHandler;
import app.home.ui.ProductsFragment;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.products.model.Category;

import java.util.List;

import caltanor.fgl.com.douglas.R;

import app.ui.sheet.BannerSheetBinding;

import app.toast.ToastHolder;

public final class ViewStateObserver implements Observer {
    /**
     * Values other than 0 and 1 all fall into the products fragment branch. target must be of the
     * class cast in the chosen branch, or a ClassCastException is thrown.
     */
    public final int type;
    public final Object target;

    public ViewStateObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        // Declared before the switch but set only in the type 1 branch. It stays null unless the
        // adapter there implements DisplayModeListener.
        DisplayModeListener listener = null;
        switch (type) {
            case 0: {
                OrderDetailActivity target = (OrderDetailActivity) this.target;
                List list = (List) value;
                int requestCode = OrderDetailActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
                TimerViewBinding binding1 = target.binding;
                if (binding1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The indicator is hidden on every emission, including an empty list.
                binding1.activityIndicator.setVisibility(View.GONE);
                TimerViewBinding binding2 = target.binding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An adapter is created only when none is attached, using the list from that
                // emission. On later emissions the new list is not passed in; the existing adapter
                // is only notified.
                if (binding2.itensRecyclerView.getAdapter() == null) {
                    TimerViewBinding binding3 = target.binding;
                    if (binding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView listView = binding3.itensRecyclerView;
                    // A null item list throws here on the first emission, and at isEmpty on later
                    // ones.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "orderItems");
                    listView.setAdapter(new OrderItemAdapter(list));
                }
                TimerViewBinding binding3 = target.binding;
                if (binding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = binding3.itensRecyclerView.getAdapter();
                if (adapter != null) {
                    // Runs on every emission, including right after the adapter is created, and
                    // makes the list rebind all its rows.
                    adapter.notifyDataSetChanged();
                }
                // An empty list keeps the indicator hidden and the adapter attached. The toast
                // cancels and replaces whatever is in ToastHolder.currentToast.
                if (list.isEmpty()) {
                    Toast previous = ToastHolder.currentToast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.currentToast = null;
                    Toast toast = Toast.makeText(target, target.getString(R.string.naoPossivelRecuperar), Toast.LENGTH_SHORT);
                    ToastHolder.currentToast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                return;
            }
            case 1: {
                PaymentFragment target = (PaymentFragment) this.target;
                DisplayMode displayMode = (DisplayMode) value;
                int requestCode = PaymentFragment.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
                // With no host activity, the layout manager is left unchanged, but the adapter
                // below is still told the new mode.
                FragmentActivity activity = target.getHostActivity();
                if (activity != null) {
                    CpfValidator binding = target.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding.recyclerView;
                    // A null display mode throws here before any layout change.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayMode, "displayMode");
                    LinearLayoutManager manager;
                    // GRID gets a three-span GridLayoutManager whose span sizes come from
                    // GridSpanSizeLookup. Every other mode gets a plain vertical
                    // LinearLayoutManager. A new manager is created on each emission, even if the
                    // mode has not changed.
                    if (displayMode == DisplayMode.GRID) {
                        GridLayoutManager manager1 = new GridLayoutManager(activity, 3);
                        manager = manager1;
                        manager1.setSpanSizeLookup(new GridSpanSizeLookup(target));
                    } else {
                        manager = new LinearLayoutManager(activity);
                    }
                    recyclerView.setLayoutManager(manager);
                }
                CpfValidator binding1 = target.binding;
                if (binding1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = binding1.recyclerView.getAdapter();
                // A missing adapter, or one that does not implement DisplayModeListener, skips the
                // mode update.
                if (adapter instanceof DisplayModeListener) {
                    listener = (DisplayModeListener) adapter;
                }
                if (listener != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayMode, "displayMode");
                    listener.setDisplayMode(displayMode);
                }
                return;
            }
            default: {
                ProductsFragment target = (ProductsFragment) this.target;
                List list = (List) value;
                int defaultPosition = ProductsFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
                // A null list throws on isEmpty. An empty list hides the product list and shows
                // the empty text, and any existing adapter is not notified in that case.
                if (list.isEmpty()) {
                    BannerSheetBinding binding = target.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = (RecyclerView) binding.productsRecyclerView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.productsRecyclerView");
                    view.setVisibility(View.GONE);
                    BannerSheetBinding binding1 = target.binding;
                    if (binding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding1.emptyText).setVisibility(View.VISIBLE);
                } else {
                    BannerSheetBinding binding = target.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = (RecyclerView) binding.productsRecyclerView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.productsRecyclerView");
                    view.setVisibility(View.VISIBLE);
                    BannerSheetBinding binding1 = target.binding;
                    if (binding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding1.emptyText).setVisibility(View.GONE);
                    BannerSheetBinding binding2 = target.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // When an adapter already exists it is only notified; the new list is not
                    // passed to it. The adapter built on the first non-empty emission therefore
                    // stays attached.
                    if (((RecyclerView) binding2.productsRecyclerView).getAdapter() != null) {
                        BannerSheetBinding binding3 = target.binding;
                        if (binding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView.Adapter adapter = ((RecyclerView) binding3.productsRecyclerView).getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // The first adapter needs the selected category and display mode from the
                        // view model. checkNotNull throws if either LiveData has no value yet, so
                        // both must be set before the first non-empty product list is posted.
                        Object categoryValue = target.getViewModel().getSelectedCategory().getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(categoryValue);
                        Category category = (Category) categoryValue;
                        Object displayModeValue = target.getViewModel().getDisplayMode().getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(displayModeValue);
                        DisplayMode displayMode = (DisplayMode) displayModeValue;
                        // Each handler is constructed around the fragment and passed to MixAdapter
                        // together with the list, display mode and category.
                        MixPositionHandler mixPositionHandler = new MixPositionHandler(target);
                        ProductAddHandler productAddHandler = new ProductAddHandler(target);
                        ProductRemoveHandler productRemoveHandler = new ProductRemoveHandler(target);
                        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new MixAdapter(list, displayMode, category, mixPositionHandler, productAddHandler, productRemoveHandler);
                        // Stable ids are enabled before setAdapter because RecyclerView.Adapter
                        // refuses to change that setting once it has observers, and attaching it
                        // registers one.
                        adapter.setHasStableIds(true);
                        BannerSheetBinding binding3 = target.binding;
                        if (binding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding3.productsRecyclerView).setAdapter(adapter);
                    }
                }
                return;
            }
        }
    }
}
