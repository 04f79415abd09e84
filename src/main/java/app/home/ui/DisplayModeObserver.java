/*
 * Reacts to LiveData emissions for one of two fragments, chosen by the kind passed in at
 * construction. With kind 0 the owner is treated as a PaymentFragment and the value as a
 * CaptureUpResponse. A pending response reveals the capture-up panels, fills the order number and
 * price labels, and wires the two action buttons. Any other kind treats the owner as a
 * ProductsFragment and the value as a DisplayMode: it swaps the product list's layout manager and
 * forwards the mode to the adapter. The caller must pair the kind with the matching fragment type,
 * because both branches cast the owner without checking.
 */
package app.home.ui;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ActionClickListener;
import app.ui.adapter.DisplayMode;
import app.ui.adapter.DisplayModeListener;
import app.callbacks2.OnClickDispatcher;
import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import app.ui.binding.CpfValidator;
import app.helpers.ApiHelpers;
import app.ui.sheet.BannerSheetBinding;

import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.douglas.R;

public final class DisplayModeObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 for the payment screen, every other value for the product
     * list.
     */
    public final int kind;
    /**
     * Cast to PaymentFragment or ProductsFragment depending on kind, so a mismatched pair fails
     * with ClassCastException on the first emission.
     */
    public final ProductBaseFragment owner;


    public DisplayModeObserver(ProductBaseFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                PaymentFragment paymentFragment = (PaymentFragment) owner;
                // The cast accepts null, and a null response skips the whole block below, leaving
                // the panels as they were.
                CaptureUpResponse response = (CaptureUpResponse) obj;

                int size = PaymentFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                // Only the exact status string "pending" shows the panels; any other status, or a
                // null response, changes nothing on screen.
                if (response != null && Intrinsics.areEqual(response.getStatus(), "pending")) {
                    CpfValidator binding = paymentFragment.binding;
                    // Each use of binding rereads the field and throws Kotlin's
                    // uninitialized-property exception while it is still null, so this observer
                    // must only fire after the fragment has set its binding.
                    if (binding != null) {
                        View captureUpContainer = binding.captureUpContainer;
                        Intrinsics.checkNotNullExpressionValue(captureUpContainer, "binding.captureUpContainer");
                        captureUpContainer.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CpfValidator binding2 = paymentFragment.binding;
                    if (binding2 != null) {
                        View pixAndCaptureUpContainer = binding2.pixAndCaptureUpContainer;
                        Intrinsics.checkNotNullExpressionValue(pixAndCaptureUpContainer, "binding.pixAndCaptureUpContainer");
                        pixAndCaptureUpContainer.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CpfValidator binding3 = paymentFragment.binding;
                    if (binding3 != null) {
                        TextView textView = binding3.orderNumberLabel;
                        StringBuilder sb3 = new StringBuilder();
                        // The order number is read from the shared preferences store under
                        // LAST_ORDER_NUMBER_V2, not from the response, so it shows whatever order
                        // was last saved there.
                        sb3.append("<b>Pedido Nº ");
                        PreferencesStore preferencesStore0 = CoreApplication.state.getDatabase();
                        sb3.append((Object) preferencesStore0.getString("LAST_ORDER_NUMBER_V2"));
                        sb3.append("<b>");
                        textView.setText(Html.fromHtml(sb3.toString()));
                        CpfValidator binding5 = paymentFragment.binding;
                        if (binding5 != null) {
                            // The order value is formatted with ApiHelpers.formatPrice, wrapped in
                            // bold tags and substituted into the capture_up_price string resource,
                            // and the result is parsed as HTML.
                            binding5.captureUpPriceLabel.setText(Html.fromHtml(paymentFragment.getString(R.string.capture_up_price, "<b>" + ApiHelpers.formatPrice(Double.valueOf(response.getOrderValue())) + "</b>")));
                            CpfValidator binding6 = paymentFragment.binding;
                            if (binding6 != null) {
                                // Both listeners capture the fragment and this response; a later
                                // pending emission sets new listeners that replace these and bind
                                // to the newer response.
                                binding6.captureUpPrimaryAction.setOnClickListener(new OnClickDispatcher(paymentFragment, response, 11));
                                CpfValidator binding7 = paymentFragment.binding;
                                if (binding7 != null) {
                                    binding7.captureUpSecondaryAction.setOnClickListener(new ActionClickListener(paymentFragment, response, 12));
                                    // This break leaves the switch after a fully wired pending
                                    // response; the break after the if covers the non-pending
                                    // case.
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            }

            default: {
                ProductsFragment fragment = (ProductsFragment) owner;
                DisplayMode mode = (DisplayMode) obj;
                int size = ProductsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Without a host activity the layout manager is left unchanged, but the adapter is
                // still told the new mode below.
                FragmentActivity activity = fragment.getHostActivity();
                if (activity != null) {
                    BannerSheetBinding binding = fragment.binding;
                    if (binding != null) {
                        RecyclerView recyclerView0 = (RecyclerView) binding.productList;
                        // A null mode throws here, so the view model must never post null for the
                        // display mode.
                        Intrinsics.checkNotNullExpressionValue(mode, "displayMode");
                        // GRID gets a three-column grid; every other mode gets a vertical linear
                        // list.
                        recyclerView0.setLayoutManager((mode == DisplayMode.GRID ? new GridLayoutManager(activity, 3) : new LinearLayoutManager(activity)));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                BannerSheetBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    RecyclerView.Adapter adapter0 = ((RecyclerView) binding2.productList).getAdapter();
                    // Only an adapter implementing DisplayModeListener is notified; any other
                    // adapter, or no adapter at all, is skipped silently.
                    DisplayModeListener listener0 = (adapter0 instanceof DisplayModeListener ? ((DisplayModeListener) adapter0) : null);
                    if (listener0 != null) {
                        Intrinsics.checkNotNullExpressionValue(mode, "displayMode");
                        listener0.setDisplayMode(mode);
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
