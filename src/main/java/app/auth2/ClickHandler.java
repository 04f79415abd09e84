/*
 * Routes clicks from many screens through one View.OnClickListener: the kind given at construction
 * picks a branch, which casts target and payload to that branch's types. Kinds 0 to 5 pass the
 * payload to a callback held by the target, except that kind 3 shows a toast instead when the
 * delivery method is unavailable. Kinds 6 and 8 copy a code to the clipboard and show a toast, and
 * kind 7 reports a capture as accepted to the API. Any other kind treats the target as a
 * PaymentTypeBottomSheet and opens the follow-up for the chosen payment type. Shared state touched
 * includes ToastHolder.currentToast, CrmModuleHolder.currentMarket and the CurrentOrder singleton.
 */
package app.auth2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.ui.adapter.DeliveryMethodViewHolder;
import app.ui.adapter.OrderViewHolder;
import app.ui.adapter.PaymentTypeViewHolder;
import app.ui.adapter.ProductRowViewHolder;

import app.home.ui.PaymentFragment;

import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;

import app.checkout3.CardPaymentFragment;
import app.checkout3.FetchCardsCallback;
import app.checkout3.InstallmentsSheet;
import app.checkout3.NoOpAction;
import app.checkout3.PaymentAmountSheet;
import app.checkout3.PaymentTypeBottomSheet;
import app.checkout3.PicpayFormSheet;

import kotlin.jvm.functions.Function1;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.model.Coupon;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;

import app.orders.detail.ShowAcceptedCaptureDialog;

import app.api.ApiProvider;

import app.orders.NullSignalCallback;
import app.orders.OrderDetailViewModel;

import app.toast.ToastHolder;

import app.core.CoreApplication;
import com.google.gson.GsonBuilder;

/**
 * Target and payload must match the casts of the branch chosen by kind, or onClick throws
 * ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                com.firebase.ui.auth.ui.email.EmailLinkFragment emailView = (com.firebase.ui.auth.ui.email.EmailLinkFragment) target;
                String contentInput = (String) payload;

                // Passes the string payload to the fragment's mListener through
                // onTroubleSigningIn; mListener is read without a null check.
                emailView.mListener.onTroubleSigningIn(contentInput);
                break;
            }
            case 1: {
                ProductRowViewHolder holder = (ProductRowViewHolder) target;
                Product product = (Product) payload;

                // The holder's onRemove callback receives the product; a click while that callback
                // is null does nothing.
                Function1<Product, kotlin.Unit> onProductClick = holder.onRemove;
                if (onProductClick != null) {
                    onProductClick.invoke(product);
                }
                break;
            }
            case 2: {
                Function1 onSelectedCouponCallback = (Function1) target;
                Coupon coupon = (Coupon) payload;

                // Here the target itself is the callback, and it is invoked with the coupon
                // without a null check.
                onSelectedCouponCallback.invoke(coupon);
                break;
            }
            case 3: {
                DeliveryMethod deliveryMethod = (DeliveryMethod) target;
                DeliveryMethodViewHolder holder = (DeliveryMethodViewHolder) payload;

                // Only an explicit Boolean.FALSE blocks the choice: when getAvailable() returns
                // null or TRUE, the method and the holder's dialog both go to onClickListener.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(deliveryMethod.getAvailable(), Boolean.FALSE)) {
                    holder.onClickListener.invoke(deliveryMethod, holder.dialog);
                } else {
                    Context context = holder.viewBinding.rootCard.getContext();
                    // Replace any toast that is still showing
                    Toast previous = ToastHolder.currentToast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.currentToast = null;
                    Toast toast = Toast.makeText(context, "Indiponível no momento.", Toast.LENGTH_LONG);
                    // The new toast is stored in the shared field so that the next unavailable
                    // click, from any holder, cancels it first; a quick second click therefore
                    // replaces the message instead of showing after it.
                    ToastHolder.currentToast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }

                break;
            }
            case 4: {
                OrderViewHolder holder = (OrderViewHolder) target;
                Order order = (Order) payload;

                // Invokes the holder's onRateClick with the order, and is skipped when that
                // callback is null.
                Function1<Order, kotlin.Unit> onOrderCancel = holder.onRateClick;
                if (onOrderCancel != null) {
                    onOrderCancel.invoke(order);
                }
                break;
            }
            case 5: {
                PaymentTypeViewHolder holder = (PaymentTypeViewHolder) target;
                PaymentType paymentType = (PaymentType) payload;

                // Forwards the payment type to the holder's callback when one is set.
                Function1<PaymentType, kotlin.Unit> paymentCallback = holder.callback;
                if (paymentCallback != null) {
                    paymentCallback.invoke(paymentType);
                }
                break;
            }
            case 6: {
                OrderDetailActivity activity = (OrderDetailActivity) target;
                String s = (String) payload;

                // ContextCompat may return null for the clipboard service; then nothing is copied,
                // but the toast below still appears.
                ClipboardManager clipboard = androidx.core.content.ContextCompat.getSystemService(activity, ClipboardManager.class);
                ClipData clip = ClipData.newPlainText("label", s);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }

                Toast.makeText(activity, "Código copiado para a área de transferência", Toast.LENGTH_LONG).show();
                break;
            }
            case 7: {
                OrderDetailActivity activity = (OrderDetailActivity) target;
                CaptureUpResponse captureResponse = (CaptureUpResponse) payload;

                OrderDetailViewModel model = activity.model;
                // If the activity's lateinit model was never set, the Kotlin intrinsic throws
                // UninitializedPropertyAccessException for "model", so no request is sent.
                if (model == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }

                // The dialog object is built from the clicked capture and handed to the request
                // wrapped in a NullSignalCallback.
                ShowAcceptedCaptureDialog onAccepted = new ShowAcceptedCaptureDialog(captureResponse);
                try {
                    CaptureUpResponse current;
                    // The order id comes from LAST_ORDER_ID_V2. The capture id falls back to the
                    // shown request's when the model has no current value (onResume makes a new one).
                    ApiProvider.ApiHolder.getApi().updateCaptureUpStatus(
                            "accepted",
                            CoreApplication.state.getDatabase().getInt("LAST_ORDER_ID_V2"),
                            (current = model.getCapture().getValue()) != null ? current.getId() : captureResponse.getId(),
                            new NullSignalCallback(onAccepted));
                } catch (Exception e) {
                    // The answer is best effort; failures are ignored
                }
                break;
            }
            case 8: {
                PaymentFragment fragment = (PaymentFragment) target;
                OrderShowResponse orderResponse = (OrderShowResponse) payload;

                // Falls back to an empty string when either onlineBuy or its Pix QR code is null;
                // the clipboard then receives "" while the toast still says the code was copied.
                String s = orderResponse.getOnlineBuy() == null || orderResponse.getOnlineBuy().getPixQrCode() == null ? "" : orderResponse.getOnlineBuy().getPixQrCode();
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                ClipboardManager clipboard = androidx.core.content.ContextCompat.getSystemService(fragment.requireContext(), ClipboardManager.class);
                ClipData clip = ClipData.newPlainText("label", s);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }

                Toast.makeText(fragment.requireContext(), "Código copiado para a área de transferência", Toast.LENGTH_LONG).show();
                break;
            }
            default: {
                // Reached for every kind outside 0 to 8.
                PaymentTypeBottomSheet bottomSheet = (PaymentTypeBottomSheet) target;
                PaymentType paymentType = (PaymentType) payload;

                // The branches below are tried in order, and the first match wins. A non-online
                // type with an installment list of size 3 opens the installments sheet. With a
                // list of size 1 or a null list it falls through, for example to the cash sheet if
                // its company is "cash".
                if (!paymentType.isOnlinePayment() && paymentType.getInstallmentList() != null && paymentType.getInstallmentList().size() > 1) {
                    InstallmentsSheet installmentsSheet = new InstallmentsSheet(paymentType.getInstallmentList(), bottomSheet.group, paymentType, bottomSheet.onSelected, NoOpAction.INSTANCE);
                    // Unlike the other sheets, this one is shown with the activity's support
                    // fragment manager rather than the sheet's fragmentManager field.
                    installmentsSheet.show(bottomSheet.requireActivity().getSupportFragmentManager(), "Installments Bottom Sheet");
                } else if (paymentType.isOnlinePayment() && kotlin.jvm.internal.Intrinsics.areEqual(paymentType.getCompany(), "stone_credit")
                        || paymentType.isOnlinePayment() && kotlin.jvm.internal.Intrinsics.areEqual(paymentType.getCompany(), "stone_debit")) {
                    // A missing user id is sent as 0.
                    int userId = UserProfile.Companion.getCurrent().getId() == null ? 0 : UserProfile.Companion.getCurrent().getId();
                    // Use the cached market, loading it from the stored JSON when missing
                    Market market = CrmModuleHolder.currentMarket;
                    if (market == null) {
                        try {
                            PreferencesStore preferences = CoreApplication.state.getDatabase();
                            // An empty stored string skips parsing and leaves market null; a parse
                            // error clears the shared cache, so a later click tries the load
                            // again.
                            if (preferences.getString("CURRENT_MARKET_V7").length() != 0) {
                                market = new GsonBuilder().create().fromJson(preferences.getString("CURRENT_MARKET_V7"), Market.class);
                                CrmModuleHolder.currentMarket = market;
                            }
                        } catch (Exception e) {
                            CrmModuleHolder.currentMarket = null;
                        }
                    }
                    String marketId = String.valueOf(market == null ? null : market.getId());
                    // The sheet and the payment type are handed to the cards request inside a
                    // FetchCardsCallback.
                    ApiProvider.ApiHolder.getApi().fetchCards(userId, marketId, new FetchCardsCallback(bottomSheet, paymentType));
                } else if (paymentType.isOnlinePayment() && !kotlin.jvm.internal.Intrinsics.areEqual(paymentType.getCompany(), "picpay") && !paymentType.isPix()) {
                    CardPaymentFragment cardPaymentSheet = new CardPaymentFragment(paymentType.getInstallmentList(), bottomSheet.onSelected, bottomSheet.group, paymentType);
                    cardPaymentSheet.show(bottomSheet.fragmentManager, "PAYMENT GROUPS BOTTOM SHEET");
                } else if (paymentType.isOnlinePayment() && kotlin.jvm.internal.Intrinsics.areEqual(paymentType.getCompany(), "picpay")) {
                    PicpayFormSheet picpaySheet = new PicpayFormSheet(bottomSheet.onSelected, bottomSheet.group, paymentType);
                    picpaySheet.show(bottomSheet.fragmentManager, "PicPay Bottom Sheet");
                } else if (!paymentType.isOnlinePayment() && kotlin.jvm.internal.Intrinsics.areEqual(paymentType.getCompany(), "cash")) {
                    PaymentAmountSheet amountSheet = new PaymentAmountSheet(paymentType, bottomSheet.group, bottomSheet.onSelected);
                    amountSheet.show(bottomSheet.fragmentManager, "MONEY FORM");
                } else if (paymentType.isOnlinePayment() && paymentType.isPix()) {
                    CurrentOrder.Companion singletonAccessor = CurrentOrder.Companion;
                    singletonAccessor.getInstance().setPaymentType(paymentType);
                    singletonAccessor.getInstance().setPaymentTypeGroup(bottomSheet.group);

                    if (bottomSheet.onSelected != null) {
                        bottomSheet.onSelected.invoke(bottomSheet.group, paymentType);
                    }
                } else {
                    CurrentOrder.Companion singletonAccessor = CurrentOrder.Companion;
                    singletonAccessor.getInstance().setPaymentType(paymentType);
                    singletonAccessor.getInstance().setPaymentTypeGroup(bottomSheet.group);

                    if (bottomSheet.onSelected != null) {
                        bottomSheet.onSelected.invoke(bottomSheet.group, paymentType);
                    }
                }
                // The payment sheet dismisses itself after every branch, including those that just
                // showed another sheet or started the cards request.
                bottomSheet.dismiss();
                break;
            }
        }
    }

    /**
     * Argument order is target, payload, kind.
     */
    public ClickHandler(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
