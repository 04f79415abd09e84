/*
 * Runs one of four UI updates on an Object target, chosen by kind. 0 hides a ProgressActivity's
 * spinner, 1 refreshes a StateObserver, 2 reprices an order being edited at checkout, and any
 * other value scrolls a ChatActivity's message list to its end. ProgressActivity.hideProgress
 * posts kind 0 after the minimum display delay, and each cast throws if the target does not match
 * kind.
 */
package authui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.observers.StateObserver;
import app.state.CartManager;
import app.ui.binding.ChatBinding;
import app.ui.binding.CrmOfferItemBinding;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.orders.model.Order;

import caltanor.fgl.com.douglas.R;

import app.helpers.ApiHelpers;
import android.view.View;

public final class UiUpdateTask implements Runnable {
    public final Object target;
    public final int kind;

    public UiUpdateTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ProgressActivity activity = (ProgressActivity) target;
                // Resetting shownAt to 0 makes the next postAfterMinimumDelay call run at once,
                // because the elapsed time then far exceeds 750 ms.
                activity.shownAt = 0;
                activity.progressBar.setVisibility(View.GONE);
                return;
            }
            case 1: {
                StateObserver observer = (StateObserver) target;

                int defaultFlag = StateObserver.INITIAL_VALUE;
                observer.update();
                return;
            }
            case 2: {
                OrderEditingCheckoutActivity activity = (OrderEditingCheckoutActivity) target;

                int defaultFlag = OrderEditingCheckoutActivity.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                CartManager.Companion provider = CartManager.Companion;
                // The order comes from a static CartManager field, while the item total comes from
                // the shared instance. With no order, only the list refresh below runs.
                Order order = CartManager.currentEditingOrder;
                if (order != null) {
                    double totalPrice = provider.getInstance().getTotalPrice();
                    double totalPriceWithFee = totalPrice + order.getDeliveryTax();
                    double totalPriceWithServiceFee = totalPriceWithFee + order.getServiceTax();
                    double customBagValueTotal = totalPriceWithServiceFee + order.getCustomBagValueTotal();
                    // Item total plus the delivery, service and custom bag charges, minus
                    // discounts: for example 100 + 10 + 2 + 1 - 5 = 108.
                    double grandTotal = customBagValueTotal - order.getTotalDiscounts();


                    CrmOfferItemBinding binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.offerPriceView).setText(ApiHelpers.formatPrice(Double.valueOf(order.getTotalPrice())));

                    binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.discountAmountView).setText(ApiHelpers.formatPrice(Double.valueOf(grandTotal)));
                    binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView grandTotalLabel = (TextView) binding.discountAmountView;

                    grandTotalLabel.setContentDescription(activity.getString(R.string.acessibilidadeCarrinhoTotal, ApiHelpers.formatPrice(Double.valueOf(grandTotal))));

                }
                // Runs whether or not an order exists. A null adapter is skipped, but a null
                // binding throws.
                CrmOfferItemBinding binding = activity.binding;
                if (binding != null) {
                    RecyclerView.Adapter adapter = ((RecyclerView) binding.amountInKiloView).getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ChatActivity activity = (ChatActivity) target;

                int defaultFlag = ChatActivity.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ChatBinding binding = activity.binding;

                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = binding.messagesRecyclerView.getAdapter();
                // Item count minus one: 5 messages give 4, and an empty list or a missing adapter
                // gives -1, which is clamped to 0 below.
                final int size = (adapter == null ? 0 : adapter.getItemCount()) - 1;
                binding = activity.binding;

                // Scrolls to the last item, or to the top when the list is empty
                if (binding != null) {
                    binding.messagesRecyclerView.scrollToPosition(Math.max(0, size));
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
