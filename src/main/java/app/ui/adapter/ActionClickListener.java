/*
 * Routes a view click to a handler chosen by clickType, using target and argument as that
 * handler's receiver and payload. Types 0 and 2 to 10 cast target to a view holder and argument to
 * the bound item, then pass the item to the holder's callback field if one is set; type 1 treats
 * target as the callback itself. Type 11 and every other value send a capture-up status update
 * through the marketplace API, "denied" from an order detail screen or "accepted" from the payment
 * screen, keyed by the stored last order id. No branch checks types before casting, so clickType
 * must match the objects the listener was built with.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiProvider;
import app.catalog.ui.CatalogViewModel;
import app.catalog.ui.NullCheckCallback;
import caltanor.api.contract.MarketplaceApi;
import app.core.CoreApplication;
import app.orders.detail.ShowDeniedCaptureDialog;
import app.home.ui.OrderAcceptedAction;
import app.home.ui.PaymentFragment;
import app.orders.NullSignalAction;
import app.orders.OrderDetailViewModel;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.model.Flipbook;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that dispatches to the handler selected by {@code clickType}.
 */
public final class ActionClickListener implements View.OnClickListener{
    /**
     * Chooses the branch in onClick: 0 to 11 each have their own case, and any other value,
     * negative ones included, falls to the payment-screen default.
     */
    public final int clickType;
    /**
     * Receiver of the click: a view holder, a callback, an OrderDetailActivity or a
     * PaymentFragment, depending on clickType.
     */
    public final Object target;
    /**
     * Payload passed along: the bound item, a CouponViewHolder for type 1, or a CaptureUpResponse
     * for type 11 and the default.
     */
    public final Object argument;

    /**
     * Arguments come in the order target, argument, clickType, unlike the field order; a swapped
     * target and argument only fails at click time with a ClassCastException.
     */
    public ActionClickListener(Object target, Object argument, int clickType){
        this.clickType = clickType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View v) {
        // Each branch ends in return, so no case falls through into the next.
        switch (clickType) {
            case 0:
                // The casts run before the callback check, so a mismatched target or argument
                // throws ClassCastException even when the holder has no callback.
                ProductRowViewHolder viewHolder = (ProductRowViewHolder) target;
                Product product = (Product) argument;
                Function1<Product, Unit> onAdd = viewHolder.onAdd;
                // A holder built without an onAdd callback leaves the click with no effect; the
                // same null check guards each holder case through 10.
                if (onAdd != null) {
                    onAdd.invoke(product);
                    return;
                }
                return;
            // target is the callback itself and is not null-checked. It receives the value of
            // getAdapterPosition() on the CouponViewHolder passed as argument.
            case 1:
                Function1 onExpandCallback = (Function1) target;
                RecyclerView.ViewHolder couponViewHolder = (CouponViewHolder) argument;
                int couponTypeDefault = CouponViewHolder.TYPE_DEFAULT;
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is no
                // longer laid out, and that value is passed on unchanged.
                onExpandCallback.invoke(couponViewHolder.getAdapterPosition());
                return;
            case 2:
                FlipbookViewHolder flipbookViewHolder = (FlipbookViewHolder) target;
                Flipbook flipbook = (Flipbook) argument;
                int flipbookDefault = FlipbookViewHolder.DEFAULT_VALUE;
                Function1<Flipbook, Unit> onFlipbookClick = flipbookViewHolder.onFlipbookClick;
                if (onFlipbookClick != null) {
                    onFlipbookClick.invoke(flipbook);
                    return;
                }
                return;
            case 3:
                MainMenuViewHolder mainMenuViewHolder = (MainMenuViewHolder) target;
                MainMenuItem mainMenuItem = (MainMenuItem) argument;
                int mainMenuDefault = MainMenuViewHolder.DEFAULT_VALUE;
                Function1<MainMenuItem, Unit> onMenuItemClick = mainMenuViewHolder.onMenuItemClick;
                if (onMenuItemClick != null) {
                    onMenuItemClick.invoke(mainMenuItem);
                    return;
                }
                return;
            case 4:
                ProductViewHolder productViewHolder = (ProductViewHolder) target;
                Product clickedProduct = (Product) argument;
                int productDefault = ProductViewHolder.DEFAULT_VALUE;
                Function1<Product, Unit> onProductClick = productViewHolder.onProductClick;
                if (onProductClick != null) {
                    onProductClick.invoke(clickedProduct);
                    return;
                }
                return;
            case 5:
                MissingItemViewHolder missingItemViewHolder = (MissingItemViewHolder) target;
                MissingItemOption missingItemOption = (MissingItemOption) argument;
                int missingItemDefault = MissingItemViewHolder.DEFAULT_INDEX;
                Function1<MissingItemOption, Unit> onOptionClick = missingItemViewHolder.onOptionClick;
                if (onOptionClick != null) {
                    onOptionClick.invoke(missingItemOption);
                    return;
                }
                return;
            case 6:
                PaymentTypeViewHolder2 paymentTypeViewHolder = (PaymentTypeViewHolder2) target;
                PaymentType paymentType = (PaymentType) argument;
                int paymentTypeDefault = PaymentTypeViewHolder2.TYPE_DEFAULT;
                // PaymentTypeViewHolder2 keeps its callback in a field named onClick, as
                // TimeViewHolder and PaymentTypeGroupViewHolder do below.
                Function1<PaymentType, Unit> onPaymentTypeClick = paymentTypeViewHolder.onClick;
                if (onPaymentTypeClick != null) {
                    onPaymentTypeClick.invoke(paymentType);
                    return;
                }
                return;
            case 7:
                TimeViewHolder timeViewHolder = (TimeViewHolder) target;
                OperatingTime operatingTime = (OperatingTime) argument;
                int timeViewType = TimeViewHolder.viewType;
                Function1<OperatingTime, Unit> onTimeClick = timeViewHolder.onClick;
                if (onTimeClick != null) {
                    onTimeClick.invoke(operatingTime);
                    return;
                }
                return;
            case 8:
                OrderViewHolder orderViewHolder = (OrderViewHolder) target;
                Order order = (Order) argument;
                int orderDefault = OrderViewHolder.DEFAULT_FLAG;
                Function1<Order, Unit> onOrderClick = orderViewHolder.onOrderClick;
                if (onOrderClick != null) {
                    onOrderClick.invoke(order);
                    return;
                }
                return;
            case 9:
                PaymentTypeGroupViewHolder paymentTypeGroupViewHolder = (PaymentTypeGroupViewHolder) target;
                PaymentTypeGroup paymentTypeGroup = (PaymentTypeGroup) argument;
                int groupViewType = PaymentTypeGroupViewHolder.ITEM_VIEW_TYPE;
                Function1<PaymentTypeGroup, Unit> onGroupClick = paymentTypeGroupViewHolder.onClick;
                if (onGroupClick != null) {
                    onGroupClick.invoke(paymentTypeGroup);
                    return;
                }
                return;
            case 10:
                ProductListViewHolder productListViewHolder = (ProductListViewHolder) target;
                ProductList productList = (ProductList) argument;
                int productListDefault = ProductListViewHolder.TYPE_DEFAULT;
                // This branch runs the holder's onLongClick callback, here from an ordinary click.
                Function1<ProductList, Unit> onLongClick = productListViewHolder.onLongClick;
                if (onLongClick != null) {
                    onLongClick.invoke(productList);
                    return;
                }
                return;
            case 11:
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) target;
                CaptureUpResponse captureUpResponse = (CaptureUpResponse) argument;
                int detailRequestCode = OrderDetailActivity.REQUEST_CODE;
                OrderDetailViewModel viewModel = orderDetailActivity.model;
                // An unset model makes the Kotlin runtime throw
                // UninitializedPropertyAccessException naming "model"; the throw null after it is
                // never reached and only closes the branch for the compiler.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                } else {
                    // The dialog action is built before the request so it can be wrapped in the
                    // NullSignalAction callback handed to the API.
                    ShowDeniedCaptureDialog showDeniedCaptureDialog = new ShowDeniedCaptureDialog(captureUpResponse);
                    // Any exception while getting the API, reading the stored order id or starting
                    // the request is swallowed, so the click then ends with no request and no
                    // dialog.
                    try {
                        MarketplaceApi api = ApiProvider.ApiHolder.getApi();
                        // The order id comes from the stored "LAST_ORDER_ID_V2" entry. The capture
                        // id falls back to the shown request's when the view model has no capture value.
                        int lastOrderId = CoreApplication.state.getDatabase().getInt("LAST_ORDER_ID_V2");
                        CaptureUpResponse capture = viewModel.getCapture().getValue();
                        // The same updateCaptureUpStatus request as the default branch, but with "denied".
                        // ShowDeniedCaptureDialog is passed to NullSignalAction.
                        api.updateCaptureUpStatus("denied", lastOrderId, capture != null ? capture.getId() : captureUpResponse.getId(), new NullSignalAction(showDeniedCaptureDialog));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
            default:
                // Reached for clickType values outside 0 to 11; target must then be a
                // PaymentFragment and argument a CaptureUpResponse.
                PaymentFragment paymentFragment = (PaymentFragment) target;
                CaptureUpResponse captureUpResponse2 = (CaptureUpResponse) argument;
                int paymentRequestCode = PaymentFragment.REQUEST_CODE;
                CatalogViewModel viewModel2 = paymentFragment.getViewModel();
                // OrderAcceptedAction holds the fragment and the shown response and is wrapped in
                // NullCheckCallback as the request's callback.
                OrderAcceptedAction orderAcceptedAction = new OrderAcceptedAction(paymentFragment, captureUpResponse2);
                try {
                    MarketplaceApi marketplaceApi = ApiProvider.ApiHolder.getApi();
                    int orderId = CoreApplication.state.getDatabase().getInt("LAST_ORDER_ID_V2");
                    CaptureUpResponse currentCapture = viewModel2.getCaptureUpResponse().getValue();
                    // Unlike the denied branch, a missing current capture sends id 0 rather than
                    // the shown response's id: with no value in getCaptureUpResponse, the call is
                    // updateCaptureUpStatus("accepted", orderId, 0, ...).
                    marketplaceApi.updateCaptureUpStatus("accepted", orderId, currentCapture != null ? currentCapture.getId() : 0, new NullCheckCallback(orderAcceptedAction));
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
