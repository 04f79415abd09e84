/*
 * One observer class serves three screens: the constructor's type picks the branch, and target is
 * the screen being updated. Type 0 shows the order detail capture-up panel when the response
 * status is "pending". It fills in the formatted order value in bold and wires the refuse and
 * approve buttons to that response. Type 1 refreshes the products activity on every list emission.
 * Any other type treats the value as a loading flag for the products fragment. It refreshes the
 * products, then shows the spinner and hides the list while loading, or shows the list and hides
 * the spinner afterwards.
 */
package app.orders.detail;

import text.TextBuilder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ActionClickListener;
import app.ui.binding.TimerViewBinding;
import app.auth2.ClickHandler;
import app.home.ui.ProductsFragment;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.views.SpinnerView;

import java.util.List;

import caltanor.fgl.com.douglas.R;

import app.ui.sheet.BannerSheetBinding;

import app.helpers.ApiHelpers;

public final class CaptureUpObserver implements Observer {
    /**
     * Values other than 0 and 1 all fall into the products fragment branch. The object passed as
     * target must be of the class cast in the chosen branch, or a ClassCastException is thrown.
     */
    public final int type;
    public final Object target;

    public CaptureUpObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                OrderDetailActivity target = (OrderDetailActivity) this.target;
                CaptureUpResponse response = (CaptureUpResponse) value;
                int requestCode = OrderDetailActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
                // A null response or any status other than "pending" leaves the panel as it is.
                // The panel is never hidden here, so one shown by an earlier emission stays
                // visible.
                if (response != null && kotlin.jvm.internal.Intrinsics.areEqual(response.getStatus(), "pending")) {
                    // binding is read again before each use and throws
                    // UninitializedPropertyAccessException if the activity has not assigned it
                    // yet.
                    TimerViewBinding binding1 = target.binding;
                    if (binding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View bottomPanel = binding1.captureUpContainer;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bottomPanel, "binding.captureUpContainer");
                    bottomPanel.setVisibility(View.VISIBLE);
                    TimerViewBinding binding2 = target.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The formatted price is wrapped in <b> tags, inserted into the
                    // capture_up_price string and parsed with Html.fromHtml, so the amount appears
                    // in bold inside the sentence.
                    binding2.captureUpPriceTextView.setText(Html.fromHtml(target.getString(R.string.capture_up_price, TextBuilder.start("<b>").append((Object) ApiHelpers.formatPrice(Double.valueOf(response.getOrderValue()))).append("</b>").toString())));
                    TimerViewBinding binding3 = target.binding;
                    if (binding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both listeners are replaced on every pending emission, so a button press
                    // acts on the most recent response.
                    binding3.refuseButton.setOnClickListener(new ActionClickListener(target, response, 11));
                    TimerViewBinding binding4 = target.binding;
                    if (binding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.aproveButton.setOnClickListener(new ClickHandler(target, response, 7));
                }
                return;
            }
            case 1: {
                ProductsActivity target = (ProductsActivity) this.target;
                List list = (List) value;
                int requestCode = ProductsActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
                // The list value is ignored; any emission, including an empty or null list, only
                // triggers a refresh.
                target.refreshProducts();
                return;
            }
            default: {
                ProductsFragment target = (ProductsFragment) this.target;
                Boolean isLoading = (Boolean) value;
                int defaultPosition = ProductsFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
                // onProductsUpdated runs on every emission, whether loading or not, before any
                // visibility changes.
                target.onProductsUpdated();
                // A null loading flag fails this check instead of being treated as false.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
                View view;
                // While loading, the empty text is hidden too, so it cannot appear alongside the
                // spinner. When loading ends, the empty text's visibility is left unchanged.
                if (isLoading) {
                    BannerSheetBinding binding = target.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SpinnerView) binding.spinnerView).setVisibility(View.VISIBLE);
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
                    view = (RecyclerView) binding2.productsRecyclerView;
                } else {
                    BannerSheetBinding binding = target.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding.productsRecyclerView).setVisibility(View.VISIBLE);
                    BannerSheetBinding binding1 = target.binding;
                    if (binding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = (SpinnerView) binding1.spinnerView;
                }
                // Hides whichever view was picked above.
                view.setVisibility(View.GONE);
                return;
            }
        }
    }
}
