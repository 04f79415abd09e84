/*
 * Runs the checkout payment step, from screen setup to payment authorization. onCreate binds the
 * layout, clears the payment choice held in CurrentOrder and starts antifraud collection. The
 * first onResume loads payment groups, coupons and friend-campaign data, and each pick of an
 * online or on-delivery type is copied into CurrentOrder. finishOrder checks the pick against cart
 * categories and a positive total, then asks the API to create the order. submitPayment and the
 * static authorize helpers send card authorizations through PaymentAuthorization, whose callbacks
 * hide the countdown and then open confirmation, start an antifraud check or offer a retry. State
 * lives in static holders, so call order matters.
 */
package com.caltanor.core.activities;

import antifraud.AntiFraudException;
import antifraud.AntiFraudManager;
import text.TextBuilder;

import app.json.JsonEncoder;

import auth.phone.PhoneAuthActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import app.api.ApiProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.CardInfo;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Discount;
import com.caltanor.core.model.DiscountManager;
import com.caltanor.core.model.ForbiddenCategory;
import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import com.caltanor.core.views.SpinnerView;
import app.ui.EditTextWatchers;

import caltanor.api.contract.MarketplaceApi;

import app.dialogs.DialogHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.ui.binding.ListItemBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.network.auth.AppUtilsKt;

import org.json.JSONArray;

import app.ui.binding.CountdownFrameBinding;

import app.observers.ClickDispatcher;
import app.observers.ViewClickListener;

import kotlin.text.StringsKt;

import app.state.CartManager;
import app.state.ProfileStore;

import app.helpers.ApiHelpers;

import app.checkout.CallbackDialogClickListener;
import app.checkout.CrmModuleHolder;
import app.checkout.DialogButtonColorListener;
import app.checkout.DialogButtonColorListener;
import app.checkout.PreferencesStore;

import app.toast.ToastHolder;

import app.core.AppConfig;
import app.core.ClickHandler2;
import app.core.CoreApplication;
import app.core.CoreConfig;

import app.checkout2.AntifraudStatusHandler;
import app.checkout2.PaymentAuthorization;
import app.checkout2.PixInfoHandler;
import app.checkout2.PixResultHandler;
import app.checkout2.ShopAnalytics;

import app.callbacks2.AntifraudResultHandler;
import app.callbacks2.CouponsLoadedCallback;
import app.callbacks2.DialogClickHandler;
import app.callbacks2.FriendCampaignHandler;
import app.callbacks2.ListClickListener;
import app.callbacks2.OrderFinalizationReloadAction;
import app.callbacks2.PendingAnalysisInfoCallback;
import app.callbacks2.PaymentRedirectRunnable;
import app.callbacks2.PixInfoResultHandler;
import app.callbacks2.PixPaymentResultHandler;

import app.checkout3.CouponsBottomSheet;
import app.checkout3.CvvBottomSheet;
import app.checkout3.LoadingDialog;
import app.checkout3.PaymentTypeSheet;
import app.checkout3.PhoneSheet;

/**
 * Checkout payment screen. It picks an online or an on-delivery payment, applies coupons and
 * friend credit, shows totals and submits the order. Order state lives in CurrentOrder. The market
 * comes from CrmModuleHolder.currentMarket, restored from CURRENT_MARKET_V7 when empty.
 */
public final class OrderFinalizationActivity extends PhoneAuthActivity {
    public static final int defaultIndex = 0;
    public static final int DEFAULT_ARG = 0;
    public static final int DEFAULT_STEP = 0;
    /**
     * Set in onCreate, and only after every required view is found. Methods that update views read
     * it, so calling any of them before onCreate finishes would hit a null binding.
     */
    public ListItemBinding binding;
    /**
     * Holds the result of the last successful fetchDiscount reply, stored by applyCoupon's
     * callback. A failed reply keeps the earlier value. updateTotals uses its total as the
     * discount when no friend-campaign discount is set, and uses its first discount's title as the
     * row label.
     */
    public DiscountManager discountManager;
    /**
     * checkAttemptsAndFinalize counts up on this field and compares it with maxAttempts.
     * proceedWithPhone and a successful CardInfo authorization in submitPayment set it back to
     * zero, and a recreated activity also starts again at zero.
     */
    public int paymentAttempts;
    /**
     * Guard read by both order-creation paths in finishOrder, the direct one and the one after CVV
     * entry. While it is true, a confirmation tap returns without doing anything.
     */
    public boolean isOrderInProgress;
    /**
     * Read by goToConfirmation to choose between opening ConfirmationActivity at once and going
     * through the market app-info request first.
     */
    public boolean isMarketPending;
    /**
     * Set in onCreate only when the market has an antifraud app code. While it is null, onResume
     * makes no session id and the onRestart and onStop hooks skip collection.
     */
    public AntiFraudManager antiFraudManager;
    /**
     * A new random UUID is made on each onResume while a manager exists. finishOrder copies it
     * into CurrentOrder just before createOrder, so the order carries the id from the latest
     * resume, or null without a manager.
     */
    public String antifraudSessionId;
    /**
     * Campaign data read by applyFriendCampaignCredit, which does nothing while this is null.
     * updateTotals reads it for the available-credit row, and the discount callback reads it for
     * the campaign id.
     */
    public FriendCampaignInfo friendCampaignInfo;
    /**
     * The payment-types callback fills both lists together. While both are null, onResume treats
     * the screen as not yet loaded and runs its whole setup again.
     */
    public List<PaymentTypeGroup> deliveryPaymentGroups;
    public List<PaymentTypeGroup> onlinePaymentGroups;
    /**
     * Last pick on each side, written by showPaymentTypeDetails. getSelectedPaymentType and
     * getSelectedPaymentGroup choose between the online pair and the delivery pair by which
     * checkbox is checked, not by which side was picked last.
     */
    public PaymentTypeGroup deliveryPaymentGroup;
    public PaymentTypeGroup onlinePaymentGroup;
    public PaymentType deliveryPaymentType;
    public PaymentType onlinePaymentType;
    /**
     * Set to 10 in the constructor. checkAttemptsAndFinalize lets ten submissions through and
     * blocks the eleventh.
     */
    public final int maxAttempts;
    /**
     * Obtained from CoreApplication.state when the activity is constructed, so that application
     * state must already exist at that point. finishOrder reads the push user id from it.
     */
    public final PreferencesStore preferences;
    /**
     * Raw list of available coupons. updateTotals reads it to draw the coupon row, and
     * showCouponSelection reads it to choose between a typed-code dialog and the coupons sheet.
     */
    public final ArrayList coupons;

    /**
     * Static so the payment callbacks, which hold the activity, can end the flow. The saved-card
     * and CardInfo authorization callbacks in submitPayment call it after success.
     */
    public static final void goToConfirmation(OrderFinalizationActivity activity) {
        Intent intent = new Intent(activity, ConfirmationActivity.class);
        if (activity.isMarketPending) {
            // Cached market, restored from the stored JSON when missing
            Market market;
            // The cached market is used when it is set. Otherwise the stored JSON is read. An
            // empty stored value gives no market and leaves the cache null. A parsed value is
            // cached, so later lookups skip storage. A parse failure clears the cache and falls
            // through to the null cache. The same block appears again in the methods below with
            // the same outcome.
            marketLookup: {
                if (CrmModuleHolder.currentMarket == null) {
                    try {
                        PreferencesStore store = CoreApplication.state.getDatabase();
                        if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                            market = null;
                            break marketLookup;
                        }
                        String json = store.getString("CURRENT_MARKET_V7");
                        market = new GsonBuilder().create().fromJson(json, Market.class);
                        CrmModuleHolder.currentMarket = market;
                        break marketLookup;
                    } catch (Exception e) {
                        CrmModuleHolder.currentMarket = null;
                    }
                }
                market = CrmModuleHolder.currentMarket;
            }
            String id;
            // A missing market, or a market with no id, sends an empty id to fetchMarketAppInfo;
            // the request is still made.
            if (market == null || (id = market.getId()) == null) {
                id = "";
            }
            // With a pending market, the confirmation screen is not opened here. The intent goes
            // to PendingAnalysisInfoCallback along with the app info request.
            ApiProvider.ApiHolder.getApi().fetchMarketAppInfo(id, new PendingAnalysisInfoCallback(activity, intent));
        } else {
            // Without a pending market the confirmation screen opens directly. This activity stays
            // in the back stack, because nothing here finishes it.
            activity.startActivity(intent);
        }
    }

    /**
     * The attempt is counted before the limit is checked, so with maxAttempts 10 the tenth call
     * still goes ahead and the eleventh shows the too-many-attempts dialog, whose OK runs
     * OrderFinalizationReloadAction. Within the limit, payment goes on to submitPayment only when
     * CurrentOrder holds a CardInfo or a PagarMeCard. With neither, a generic error toast appears
     * and the attempt still counts.
     */
    public static final void checkAttemptsAndFinalize(OrderFinalizationActivity activity) {
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        CardInfo cardInfo = companion.getInstance().getCardInfo();
        PagarMeCard pagarMeCard = companion.getInstance().getPagarMeCard();
        activity.paymentAttempts = activity.paymentAttempts + 1;
        if (activity.paymentAttempts <= activity.maxAttempts) {
            if (cardInfo == null && pagarMeCard == null) {
                Context applicationContext = activity.getApplicationContext();
                // Cancels the toast kept in ToastHolder before showing a new one, so messages do
                // not queue. The new toast is stored there for the next caller to cancel. A
                // duration of 0 is Toast.LENGTH_SHORT.
                Toast currentToast = ToastHolder.currentToast;
                if (currentToast != null) {
                    currentToast.cancel();
                }
                ToastHolder.currentToast = null;
                Toast toast = Toast.makeText(applicationContext,
                        applicationContext.getString(caltanor.fgl.com.douglas.R.string.ocorreuErro), 0);
                ToastHolder.currentToast = toast;
                if (toast != null) {
                    toast.show();
                }
            } else {
                activity.submitPayment();
            }
        } else {
            String title = activity.getString(caltanor.fgl.com.douglas.R.string.warning);
            String message = activity.getString(caltanor.fgl.com.douglas.R.string.muitasTentativas);
            OrderFinalizationReloadAction reloadAction = new OrderFinalizationReloadAction(activity);
            // The dialog is built only while the activity is not finishing, so no window is shown
            // for an activity that is going away.
            if (!activity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                        caltanor.fgl.com.douglas.R.style.AppCompatAlertDialogStyle);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton(caltanor.fgl.com.douglas.R.string.ok,
                        new CallbackDialogClickListener(reloadAction, 0));
                builder.create().show();
                // The same message also goes to ToastHolder.show. Any exception it throws is
                // printed and ignored, so the dialog already shown stays up.
                try {
                    ToastHolder.show(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the authorization request for the current order, with buyer details, and sends it
     * through PaymentAuthorization. The result goes to PixPaymentResultHandler with the order id.
     */
    public static final void authorizeOrderWithBuyer(OrderFinalizationActivity activity, String buyerFirstName,
            String buyerLastName, String buyerDocument, String buyerPhone, String buyerEmail) {
        // The order id, order number and payment company are read from CurrentOrder at call time,
        // so the selection and totals must already be stored there.
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        int orderId = companion.getInstance().getId();
        String orderNumber = companion.getInstance().getOrderNumber();
        // Defaults to empty and is replaced only when a market with a non-null id is found.
        String marketId = "";
        // A null order number is sent as an empty string.
        if (orderNumber == null) {
            orderNumber = "";
        }
        PaymentType paymentType = companion.getInstance().getPaymentType();
        // Stays null when no payment type is stored and goes into the parameters as null.
        String company = paymentType == null ? null : paymentType.getCompany();
        Market market;
        marketLookup: {
            if (CrmModuleHolder.currentMarket == null) {
                try {
                    PreferencesStore store = CoreApplication.state.getDatabase();
                    if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                        market = null;
                        break marketLookup;
                    }
                    String json = store.getString("CURRENT_MARKET_V7");
                    market = new GsonBuilder().create().fromJson(json, Market.class);
                    CrmModuleHolder.currentMarket = market;
                    break marketLookup;
                } catch (Exception e) {
                    CrmModuleHolder.currentMarket = null;
                }
            }
            market = CrmModuleHolder.currentMarket;
        }
        if (market != null) {
            String id = market.getId();
            if (id != null) {
                marketId = id;
            }
        }
        // value_to_authorize is the total written by String.valueOf(double), so 57.9 becomes
        // "57.9" and 100 becomes "100.0". The buyer fields are sent exactly as passed, with no
        // formatting or null checks.
        Pair[] paymentPairs = new Pair[7];
        paymentPairs[0] = new Pair<>("value_to_authorize", String.valueOf(companion.getInstance().getTotalPrice()));
        paymentPairs[1] = new Pair<>("order_number", orderNumber);
        paymentPairs[2] = new Pair<>("buyer_first_name", buyerFirstName);
        paymentPairs[3] = new Pair<>("buyer_last_name", buyerLastName);
        paymentPairs[4] = new Pair<>("buyer_phone_number", buyerPhone);
        paymentPairs[5] = new Pair<>("buyer_email", buyerEmail);
        paymentPairs[6] = new Pair<>("buyer_document", buyerDocument);
        // toMap copies the pairs into a separate map that becomes the nested payment object.
        Map payment = MapsKt.toMap(MapsKt.mapOf(paymentPairs));
        Pair[] parameters = new Pair[5];
        parameters[0] = new Pair<>("market_id", marketId);
        parameters[1] = new Pair<>("company", company);
        parameters[2] = new Pair<>("order_id", Integer.valueOf(orderId));
        // AppConfig.holder must hold its info. Otherwise Intrinsics.checkNotNull throws a
        // NullPointerException before any loader is shown or request sent.
        CoreConfig config = AppConfig.holder.get().info;
        Intrinsics.checkNotNull(config);
        parameters[3] = new Pair<>("test_mode", config.testMode);
        parameters[4] = new Pair<>("payment", payment);
        // The whole parameter map, nested payment map included, is encoded as one JSON string for
        // PaymentAuthorization.authorize.
        String parameterJson = JsonEncoder.toJsonString(MapsKt.mapOf(parameters), "JSONObject(parameters).toString()");
        (EditTextWatchers.loadingDialog = new LoadingDialog(activity, null, 1)).setCancelable(false);
        // A new non-cancelable LoadingDialog replaces the one in the shared
        // EditTextWatchers.loadingDialog holder, where applyCoupon and its callback look for it to
        // dismiss it. It is shown only if the activity is not finishing.
        if (!activity.isFinishing()) {
            LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        // The handler gets the order id. Dismissing the loader and moving on after the reply are
        // left to PixPaymentResultHandler.
        PaymentAuthorization.authorize(parameterJson, new PixPaymentResultHandler(activity, orderId));
    }

    /**
     * Builds the same request shape as authorizeOrderWithBuyer but with no buyer fields, and the
     * reply goes to PixInfoResultHandler. Here the order number passes through String.valueOf, so
     * a null number is sent as the text "null" rather than as an empty string.
     */
    public static final void authorizeOrder(OrderFinalizationActivity activity) {
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        String orderNumber = companion.getInstance().getOrderNumber();
        double totalPrice = companion.getInstance().getTotalPrice();
        int orderId = companion.getInstance().getId();
        PaymentType paymentType = companion.getInstance().getPaymentType();
        String company = paymentType == null ? null : paymentType.getCompany();
        Market market;
        marketLookup: {
            if (CrmModuleHolder.currentMarket == null) {
                try {
                    PreferencesStore store = CoreApplication.state.getDatabase();
                    if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                        market = null;
                        break marketLookup;
                    }
                    String json = store.getString("CURRENT_MARKET_V7");
                    market = new GsonBuilder().create().fromJson(json, Market.class);
                    CrmModuleHolder.currentMarket = market;
                    break marketLookup;
                } catch (Exception e) {
                    CrmModuleHolder.currentMarket = null;
                }
            }
            market = CrmModuleHolder.currentMarket;
        }
        String marketId;
        if (market == null || (marketId = market.getId()) == null) {
            marketId = "";
        }
        // The payment object has only two keys: the order number, and the total in the same text
        // form, so 42.5 becomes "42.5".
        Pair[] paymentPairs = new Pair[2];
        paymentPairs[0] = new Pair<>("order_number", String.valueOf(orderNumber));
        paymentPairs[1] = new Pair<>("value_to_authorize", String.valueOf(totalPrice));
        Map payment = MapsKt.toMap(MapsKt.mapOf(paymentPairs));
        Pair[] parameters = new Pair[5];
        parameters[0] = new Pair<>("market_id", marketId);
        parameters[1] = new Pair<>("company", company);
        parameters[2] = new Pair<>("order_id", Integer.valueOf(orderId));
        CoreConfig config = AppConfig.holder.get().info;
        Intrinsics.checkNotNull(config);
        parameters[3] = new Pair<>("test_mode", config.testMode);
        parameters[4] = new Pair<>("payment", payment);
        String parameterJson = JsonEncoder.toJsonString(MapsKt.mapOf(parameters), "JSONObject(parameters).toString()");
        (EditTextWatchers.loadingDialog = new LoadingDialog(activity, null, 1)).setCancelable(false);
        // The loader follows the same rule as in authorizeOrderWithBuyer: it replaces the one in
        // the shared holder and is shown unless the activity is finishing.
        if (!activity.isFinishing()) {
            LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        PaymentAuthorization.authorize(parameterJson, new PixInfoResultHandler(activity, orderId));
    }

    /**
     * Does nothing until friendCampaignInfo is loaded. The positive button passes the entered text
     * to FriendCreditDiscountApplier through ListClickListener.
     */
    public final void applyFriendCampaignCredit(View view) {
        // A null campaign makes the whole method do nothing, so the tap has no effect until the
        // campaign data arrives.
        FriendCampaignInfo info = friendCampaignInfo;
        if (info != null) {
            String title = getString(caltanor.fgl.com.douglas.R.string.inserirCreditoCodigoAmigo, info.getTitle());
            // The message combines the campaign's showCredit text with the per-order credit limit
            // formatted by ApiHelpers.formatPrice.
            String msg = getString(caltanor.fgl.com.douglas.R.string.friend_campaign_credits_description,
                    info.showCredit(), ApiHelpers.formatPrice(Double.valueOf(info.getCreditLimitPerOrder())));
            String positive = getString(caltanor.fgl.com.douglas.R.string.aplicar);
            FriendCampaignInfo currentInfo = friendCampaignInfo;
            // The prefill text is the per-order credit limit written by String.valueOf(Double), so
            // a limit of 15 appears as "15.0" in the field.
            String code = String.valueOf(currentInfo == null ? null : Double.valueOf(currentInfo.getCreditLimitPerOrder()));
            FriendCreditDiscountApplier callback = new FriendCreditDiscountApplier(info, this);
            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        caltanor.fgl.com.douglas.R.style.AppCompatAlertDialogStyle);
                // The dialog body is the alert_edit_number layout, and its editNumberView field
                // takes the amount.
                View dialogView = LayoutInflater.from(this)
                        .inflate(caltanor.fgl.com.douglas.R.layout.alert_edit_number, null);
                builder.setView(dialogView);
                TextView editText = (EditText) dialogView.findViewById(caltanor.fgl.com.douglas.R.id.editNumberView);
                if (code.length() > 0) {
                    editText.setText(code);
                }
                builder.setTitle(title);
                builder.setMessage(msg);
                // On the positive tap, ListClickListener hands the typed text to
                // FriendCreditDiscountApplier, which was built with the campaign info and this
                // activity. Cancel just closes the dialog.
                builder.setPositiveButton(positive, new ListClickListener(editText, callback, 2));
                builder.setNegativeButton(caltanor.fgl.com.douglas.R.string.cancelar, null);
                AlertDialog dialog = builder.create();
                // DialogButtonColorListener runs when the dialog is shown, once its buttons exist.
                dialog.setOnShowListener(new DialogButtonColorListener(this, dialog, 0));
                dialog.show();
                try {
                    ToastHolder.show(this, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called from the payment-type sheet and from the saved-choice restore in loadPaymentTypes.
     * Stores the pair on the online or delivery side according to isOnlinePayment, and redraws
     * that side's summary. It then copies the checkbox-selected type and group into CurrentOrder.
     * That copy goes through getSelectedPaymentType, so the pair just picked reaches CurrentOrder
     * only when its own side's checkbox is checked.
     */
    public final void showPaymentTypeDetails(PaymentTypeGroup paymentGroup, PaymentType paymentType) {
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        Integer numberOfParcels = companion.getInstance().getNumberOfParcels();
        // Both image requests are prepared up front. The online branch loads the group icon and,
        // for cards, the type image. The delivery branch loads both images into its own views.
        RequestBuilder<Drawable> groupImage = Glide.with(this).load(paymentGroup.getImage());
        RequestBuilder<Drawable> typeImage = Glide.with(this).load(paymentType.getImage());
        if (paymentType.isOnlinePayment()) {
            onlinePaymentType = paymentType;
            onlinePaymentGroup = paymentGroup;
            View detailsContainer = binding.footerLayout;
            detailsContainer.setVisibility(View.VISIBLE);
            binding.footerText.setText(paymentGroup.getDisplayName());
            groupImage.into(binding.footerIcon);
            String detail = "";
            // For the company compared here, the detail line is the third entry of the stored
            // user-info list, or empty when the list or that entry is missing. The type icon is
            // hidden.
            if (Intrinsics.areEqual(paymentType.getCompany(), "picpay")) {
                TextView detailText = binding.summaryText;
                List<String> picPayUserInfo = companion.getInstance().getPicPayUserInfo();
                if (picPayUserInfo != null) {
                    String userInfo = picPayUserInfo.get(2);
                    if (userInfo != null) {
                        detail = userInfo;
                    }
                }
                detailText.setText(detail);
                View typeImageView = binding.arrowIcon;
                typeImageView.setVisibility(View.GONE);
            } else if (!paymentType.isPix()) {
                if (!Intrinsics.areEqual(paymentType.getCompany(), "picpay") && !paymentType.isPix()) {
                    String cardText;
                    // Chooses where the digits come from. The typed CardInfo number is used unless
                    // the company is one of the two compared here and a PagarMeCard is saved; in
                    // that case the saved card's last four digits are used.
                    if (!Intrinsics.areEqual(paymentType.getCompany(), "stone_credit")
                            && !Intrinsics.areEqual(paymentType.getCompany(), "stone_debit")
                            || companion.getInstance().getPagarMeCard() == null) {
                        CardInfo cardInfo = companion.getInstance().getCardInfo();
                        if (cardInfo != null) {
                            String cardNumber = cardInfo.getCardNumber();
                            if (cardNumber != null) {
                                detail = cardNumber;
                            }
                        }
                        // Keeps at most the last four characters. A 16-digit number ending in 1234
                        // has length 16, so substring(12) gives "**** **** **** 1234". A
                        // 2-character value gives substring(0), and no number gives an empty
                        // suffix.
                        int length = detail.length();
                        String lastDigits = detail.substring(length - (4 > length ? length : 4));
                        cardText = Intrinsics.stringPlus("**** **** **** ", lastDigits);
                    } else {
                        PagarMeCard card = companion.getInstance().getPagarMeCard();
                        cardText = Intrinsics.stringPlus("**** **** **** ", card == null ? null : card.getLastFourDigits());
                    }
                    // When the type offers installments, the parcel count is appended, so 3
                    // parcels gives "**** **** **** 1234 | 3x".
                    Collection installmentList = paymentType.getInstallmentList();
                    if (installmentList != null && !installmentList.isEmpty()) {
                        cardText = new StringBuilder().append(cardText).append(" | ")
                                .append(companion.getInstance().getNumberOfParcels()).append('x').toString();
                    }
                    binding.summaryText.setText(cardText);
                    View typeImageView = binding.arrowIcon;
                    typeImageView.setVisibility(View.VISIBLE);
                    typeImage.into(binding.arrowIcon);
                }
            } else {
                // An online type for which isPix is true shows a fixed two-line instruction and
                // hides the type icon.
                binding.summaryText.setText("Finalize o pedido e depois\npague pelo seu banco");
                View typeImageView = binding.arrowIcon;
                typeImageView.setVisibility(View.GONE);
            }
        } else {
            // Delivery side: the group name goes to the title, and the detail line depends on the
            // company and the kind.
            deliveryPaymentType = paymentType;
            deliveryPaymentGroup = paymentGroup;
            View detailsContainer = binding.detailLayout;
            detailsContainer.setVisibility(View.VISIBLE);
            binding.nameText.setText(paymentGroup.getDisplayName());
            typeImage.into(binding.iconView);
            groupImage.into(binding.imageView);
            if (!Intrinsics.areEqual(paymentType.getCompany(), "cash")) {
                // Credit types show the display name with the parcel count, as "Name | 2x". Types
                // for which isPix is true show only the name and hide the type icon.
                if (Intrinsics.areEqual(paymentType.getKind(), "credit")) {
                    binding.infoText.setText(paymentType.getDisplayName() + " | "
                            + companion.getInstance().getNumberOfParcels() + "x");
                } else if (paymentType.isPix()) {
                    binding.infoText.setText(paymentType.getDisplayName());
                    View typeImageView = binding.iconView;
                    typeImageView.setVisibility(View.GONE);
                } else {
                    binding.infoText.setText(String.valueOf(paymentType.getDisplayName()));
                }
            } else {
                // Cash shows the change amount through changePaymentText, rendered from HTML, when
                // CurrentOrder.getCash is above zero. At zero or below it shows the naoPrecisa
                // text.
                double cash = companion.getInstance().getCash();
                CharSequence cashText;
                if (cash > 0.0) {
                    cashText = Html.fromHtml(getString(caltanor.fgl.com.douglas.R.string.changePaymentText,
                            String.valueOf(ApiHelpers.formatPrice(Double.valueOf(companion.getInstance().getCash())))));
                } else {
                    cashText = getString(caltanor.fgl.com.douglas.R.string.naoPrecisa);
                }
                binding.infoText.setText(cashText);
                View typeImageView = binding.iconView;
                typeImageView.setVisibility(View.GONE);
            }
            if (numberOfParcels != null) {
                numberOfParcels.intValue();
            }
        }
        // These setters run for both sides. They use the checked checkbox, not the arguments, so
        // with neither checkbox checked both values are set to null.
        companion.getInstance().setPaymentType(getSelectedPaymentType());
        companion.getInstance().setPaymentTypeGroup(getSelectedPaymentGroup());
        DeliveryMethod deliveryMethod = companion.getInstance().getDeliveryMethod();
        // When the delivery method has a round-trip value, the discount is fetched again with no
        // code. That also clears any coupon or friend code already applied, because applyCoupon
        // resets them first.
        if ((deliveryMethod == null ? null : deliveryMethod.getRoundTrip()) != null) {
            applyCoupon(null);
        }
    }

    /**
     * Returns true, and shows a dialog, when any cart product's category id is forbidden for the
     * selected type. With no selected type or no list, EmptyList is used instead.
     */
    public final boolean checkForbiddenCategories() {
        // A null type gives an empty forbidden list, so the method then returns false without
        // showing anything.
        PaymentType type = getSelectedPaymentType();
        Iterable forbiddenCategories;
        if (type == null) {
            forbiddenCategories = null;
        } else {
            forbiddenCategories = type.getForbiddenCategories();
        }
        if (forbiddenCategories == null) {
            forbiddenCategories = kotlin.collections.EmptyList.INSTANCE;
        }
        List<Product> products = CartManager.Companion.getInstance().getProducts();
        // Collects the category id of each cart product, boxed as Integer so that contains can
        // match the forbidden ids.
        ArrayList categoryIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
        for (Product product : products) {
            categoryIds.add(Integer.valueOf(product.getCategoryId()));
        }
        ArrayList blockedCategories = new ArrayList<>();
        // Keeps the forbidden entries whose id appears in the cart. Cart categories [3, 7] against
        // forbidden ids [7, 9] leave only category 7.
        for (Object category : forbiddenCategories) {
            if (categoryIds.contains(((ForbiddenCategory) category).getId())) {
                blockedCategories.add(category);
            }
        }
        if (!blockedCategories.isEmpty()) {
            StringBuilder builder = TextBuilder.start("Voc\u00ea n\u00e3o pode pagar usando ");
            PaymentType selectedType = getSelectedPaymentType();
            String displayName;
            if (selectedType == null || (displayName = selectedType.getDisplayName()) == null) {
                displayName = "";
            }
            StringBuilder builder1 = TextBuilder.start(
                    StringsKt.append(builder, displayName, " para as seguintes categorias:").toString());
            // Names are joined with ", " and a limit of -1, so every blocked category is listed in
            // the message.
            ArrayList names = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(blockedCategories, 10));
            for (ForbiddenCategory category : (ArrayList<ForbiddenCategory>) blockedCategories) {
                names.add(category.getName());
            }
            String message = JsonEncoder.appendWithSuffix(builder1, kotlin.collections.CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null), '.');
            if (!isFinishing()) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this,
                        caltanor.fgl.com.douglas.R.style.AppCompatAlertDialogStyle);
                dialogBuilder.setTitle("Forma de pagamento inv\u00e1lida");
                dialogBuilder.setMessage(message);
                dialogBuilder.setPositiveButton(caltanor.fgl.com.douglas.R.string.ok,
                        new CallbackDialogClickListener(null, 0));
                dialogBuilder.create().show();
                try {
                    ToastHolder.show(this, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The result reflects the check even when the dialog was skipped because the activity is
        // finishing.
        return !blockedCategories.isEmpty();
    }

    /**
     * Entry point for the confirm button. Types that use a saved card first need a CVV, collected
     * by CvvBottomSheet, whose action repeats the checks below. Otherwise the order must pass
     * checkForbiddenCategories and have a positive total before createOrder runs with the selected
     * type, the loader showing and the reply going to CartValidationCallback. A blocked category
     * instead shows a message with the market phone.
     */
    public final void finishOrder(View view) {
        PaymentType type = getSelectedPaymentType();
        cvvCheck: {
            // The CVV step applies only to online types whose company is one of the two compared
            // below. Any other type goes straight to validation.
            if (type != null && type.isOnlinePayment()) {
                PaymentType type1 = getSelectedPaymentType();
                if (!Intrinsics.areEqual(type1 == null ? null : type1.getCompany(), "stone_credit")) {
                    PaymentType type2 = getSelectedPaymentType();
                    if (!Intrinsics.areEqual(type2 == null ? null : type2.getCompany(), "stone_debit")) {
                        break cvvCheck;
                    }
                }
                CurrentOrder.Companion companion = CurrentOrder.Companion;
                // The sheet opens only when a PagarMeCard is saved and its CVV is still missing.
                // Once a CVV is stored, later taps skip the sheet.
                if (companion.getInstance().getPagarMeCard() != null
                        && companion.getInstance().getPagarMeCardCvv() == null) {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    // Runs once the CVV sheet is confirmed
                    final class CvvEnteredAction extends Lambda implements Function0 {
                        CvvEnteredAction() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            // Repeats the direct path's checks, but the reply goes to
                            // PaymentResultHandler with the chosen type. A blocked category ends
                            // the action after checkForbiddenCategories' own dialog, with no
                            // market-phone dialog.
                            CurrentOrder.Companion order = CurrentOrder.Companion;
                            if (order.getInstance().getPagarMeCardCvv() != null) {
                                OrderFinalizationActivity activity = OrderFinalizationActivity.this;
                                if (!activity.checkForbiddenCategories()) {
                                    Market market;
                                    marketLookup: {
                                        if (CrmModuleHolder.currentMarket == null) {
                                            try {
                                                PreferencesStore store = CoreApplication.state.getDatabase();
                                                if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                                                    market = null;
                                                    break marketLookup;
                                                }
                                                String json = store.getString("CURRENT_MARKET_V7");
                                                market = new GsonBuilder().create().fromJson(json, Market.class);
                                                CrmModuleHolder.currentMarket = market;
                                                break marketLookup;
                                            } catch (Exception e) {
                                                CrmModuleHolder.currentMarket = null;
                                            }
                                        }
                                        market = CrmModuleHolder.currentMarket;
                                    }
                                    // A total of zero or less, for example when discounts exceed
                                    // cart plus fees, stops here with a long toast before the
                                    // in-progress flag is set.
                                    if (order.getInstance().getTotalPrice() <= 0.0) {
                                        Context applicationContext = activity.getApplicationContext();
                                        Toast currentToast = ToastHolder.currentToast;
                                        if (currentToast != null) {
                                            currentToast.cancel();
                                        }
                                        ToastHolder.currentToast = null;
                                        Toast toast = Toast.makeText(applicationContext,
                                                applicationContext.getString(caltanor.fgl.com.douglas.R.string.pedidoNegativo),
                                                1);
                                        ToastHolder.currentToast = toast;
                                        if (toast != null) {
                                            toast.show();
                                        }
                                    } else if (!activity.isOrderInProgress) {
                                        activity.isOrderInProgress = true;
                                        ProfileStore.getInstance().pushUserId = activity.preferences
                                                .getString("PUSH_USER_ID_KEY");
                                        ProfileStore.getInstance().save();
                                        PaymentType paymentType = activity.getSelectedPaymentType();
                                        Unit result;
                                        if (paymentType == null) {
                                            result = null;
                                        } else {
                                            order.getInstance().setPaymentType(paymentType);
                                            // Types without installments force one parcel, so a
                                            // count left from an earlier pick is not sent.
                                            if (!paymentType.hasInstallments()) {
                                                order.getInstance().setNumberOfParcels(1);
                                            }
                                            activity.trackCheckoutEvents();
                                            (EditTextWatchers.loadingDialog = new LoadingDialog(activity, null, 1)).setCancelable(false);
                                            if (!activity.isFinishing()) {
                                                LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                                                if (loadingDialog != null) {
                                                    loadingDialog.show();
                                                }
                                            }
                                            order.getInstance().setAntifraudSessionId(activity.antifraudSessionId);
                                            MarketplaceApi api = ApiProvider.ApiHolder.getApi();
                                            String id;
                                            if (market == null || (id = market.getId()) == null) {
                                                id = "";
                                            }
                                            api.createOrder(id, new PaymentResultHandler(activity, paymentType));
                                            result = Unit.INSTANCE;
                                        }
                                        // A null result means no type was selected. The toast asks
                                        // for one, and the flag is released so the user can try
                                        // again.
                                        if (result == null) {
                                            Context applicationContext = activity.getApplicationContext();
                                            Toast currentToast = ToastHolder.currentToast;
                                            if (currentToast != null) {
                                                currentToast.cancel();
                                            }
                                            ToastHolder.currentToast = null;
                                            Toast toast = Toast.makeText(applicationContext,
                                                    "Por favor, escolha uma forma de pagamento.", 1);
                                            ToastHolder.currentToast = toast;
                                            if (toast != null) {
                                                toast.show();
                                            }
                                            activity.isOrderInProgress = false;
                                        }
                                    }
                                }
                            } else {
                                // The sheet closed without a CVV: a long toast asks for it and
                                // nothing else changes.
                                OrderFinalizationActivity activity = OrderFinalizationActivity.this;
                                Toast currentToast = ToastHolder.currentToast;
                                if (currentToast != null) {
                                    currentToast.cancel();
                                }
                                ToastHolder.currentToast = null;
                                Toast toast = Toast.makeText(activity, "Para continuar sua comprar, preencha o cvv.", Toast.LENGTH_LONG);
                                ToastHolder.currentToast = toast;
                                if (toast != null) {
                                    toast.show();
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    CvvEnteredAction cvvEnteredAction = new CvvEnteredAction();
                    // After showing the sheet the method returns. The rest of the flow runs only
                    // through CvvEnteredAction.
                    new CvvBottomSheet(supportFragmentManager, null, null, null, null, null, cvvEnteredAction, 62)
                            .show(getSupportFragmentManager(), "BOTTOM_SHEET");
                    return;
                }
            }
        }
        // checkForbiddenCategories shows its own dialog when it returns true, so the else branch
        // below adds a second dialog on top.
        if (!checkForbiddenCategories()) {
            Market market;
            marketLookup: {
                if (CrmModuleHolder.currentMarket == null) {
                    try {
                        PreferencesStore store = CoreApplication.state.getDatabase();
                        if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                            market = null;
                            break marketLookup;
                        }
                        String json = store.getString("CURRENT_MARKET_V7");
                        market = new GsonBuilder().create().fromJson(json, Market.class);
                        CrmModuleHolder.currentMarket = market;
                        break marketLookup;
                    } catch (Exception e) {
                        CrmModuleHolder.currentMarket = null;
                    }
                }
                market = CrmModuleHolder.currentMarket;
            }
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            // Same positive-total rule as the CVV path: a total of 0.0 or below is rejected with
            // pedidoNegativo and no request is sent.
            if (companion.getInstance().getTotalPrice() <= 0.0) {
                Context applicationContext = getApplicationContext();
                Toast currentToast = ToastHolder.currentToast;
                if (currentToast != null) {
                    currentToast.cancel();
                }
                ToastHolder.currentToast = null;
                Toast toast = Toast.makeText(applicationContext,
                        applicationContext.getString(caltanor.fgl.com.douglas.R.string.pedidoNegativo), 1);
                ToastHolder.currentToast = toast;
                if (toast != null) {
                    toast.show();
                }
                return;
            }
            // Stops a second tap while a validation is in flight. The flag stays true after
            // createOrder is sent; here it is reset only on the no-payment-type path and the
            // blocked-category path.
            if (isOrderInProgress) {
                return;
            }
            isOrderInProgress = true;
            // The push user id from preferences is saved to the profile before the order is
            // created.
            ProfileStore.getInstance().pushUserId = preferences.getString("PUSH_USER_ID_KEY");
            ProfileStore.getInstance().save();
            // Captured as final so that CartValidationCallback can hand it to
            // PaymentRedirectRunnable.
            final PaymentType selectedType = getSelectedPaymentType();
            Unit result;
            if (selectedType == null) {
                result = null;
            } else {
                companion.getInstance().setPaymentType(selectedType);
                if (!selectedType.hasInstallments()) {
                    companion.getInstance().setNumberOfParcels(1);
                }
                // The analytics events use the total in CurrentOrder, as last set by updateTotals.
                trackCheckoutEvents();
                (EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1)).setCancelable(false);
                if (!isFinishing()) {
                    LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                }
                // Copies the session id made by the latest onResume, which is null when no
                // antifraud manager exists.
                companion.getInstance().setAntifraudSessionId(antifraudSessionId);
                MarketplaceApi api = ApiProvider.ApiHolder.getApi();
                String id;
                if (market == null || (id = market.getId()) == null) {
                    id = "";
                }
                // Receives five values from createOrder but uses only the last string. The work is
                // posted with runOnUiThread because views may only change on the main thread, and
                // the reply may arrive on another thread.
                final class CartValidationCallback extends Lambda<Unit>
                        implements Function5<Integer, String, Integer, List<? extends CartCheckingProblem>, String, Unit> {
                    CartValidationCallback() {
                        super(5);
                    }

                    @Override
                    public final Unit invoke(Integer first, String second, Integer third,
                            List<? extends CartCheckingProblem> problems, String errorMessage) {
                        OrderFinalizationActivity activity = OrderFinalizationActivity.this;
                        activity.runOnUiThread(new PaymentRedirectRunnable(errorMessage, activity, selectedType));
                        return Unit.INSTANCE;
                    }
                }
                api.createOrder(id, new CartValidationCallback());
                result = Unit.INSTANCE;
            }
            // Once the request is sent the method returns with the flag still true, so the reset
            // at the end is not reached.
            if (result != null) {
                return;
            }
            Context applicationContext = getApplicationContext();
            Toast currentToast = ToastHolder.currentToast;
            if (currentToast != null) {
                currentToast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(applicationContext, "Por favor, escolha uma forma de pagamento.", Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        } else {
            // Blocked-category outcome: a dialog asks the user to call the store, with the
            // market's phone number placed between the two fixed texts.
            StringBuilder builder = TextBuilder
                    .start("Ol\u00e1, seu pedido n\u00e3o p\u00f4de ser atendido pela nossa loja. Ligue para ");
            Market market;
            marketLookup: {
                if (CrmModuleHolder.currentMarket == null) {
                    try {
                        PreferencesStore store = CoreApplication.state.getDatabase();
                        if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                            market = null;
                            break marketLookup;
                        }
                        String json = store.getString("CURRENT_MARKET_V7");
                        market = new GsonBuilder().create().fromJson(json, Market.class);
                        CrmModuleHolder.currentMarket = market;
                        break marketLookup;
                    } catch (Exception e) {
                        CrmModuleHolder.currentMarket = null;
                    }
                }
                market = CrmModuleHolder.currentMarket;
            }
            String message = builder.append(market == null ? (Object) null : (Object) market.getPhoneNumber())
                    .append(" para mais informa\u00e7\u00f5es.").toString();
            if (!isFinishing()) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this,
                        caltanor.fgl.com.douglas.R.style.AppCompatAlertDialogStyle);
                dialogBuilder.setTitle("Aten\u00e7\u00e3o!");
                dialogBuilder.setMessage(message);
                dialogBuilder.setPositiveButton(caltanor.fgl.com.douglas.R.string.ok,
                        new CallbackDialogClickListener(null, 0));
                dialogBuilder.create().show();
                try {
                    ToastHolder.show(this, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached by the no-type path and the blocked-category path, and releases the guard. The
        // total check, the in-progress check and the CVV sheet return earlier.
        isOrderInProgress = false;
    }

    /**
     * Called by checkAttemptsAndFinalize once a card is present. Builds one of two requests: a
     * saved PagarMeCard sent by id and CVV when the selected company is one of the two compared
     * below, or the full CardInfo with holder and billing address. With neither card nothing is
     * sent. Each branch shows the countdown frame first, and its callback hides it.
     */
    public final void submitPayment() {
        PaymentType type = getSelectedPaymentType();
        pagarMePayment: {
            if (!Intrinsics.areEqual(type == null ? null : type.getCompany(), "stone_credit")) {
                PaymentType type1 = getSelectedPaymentType();
                if (!Intrinsics.areEqual(type1 == null ? null : type1.getCompany(), "stone_debit")) {
                    break pagarMePayment;
                }
            }
            // Falls through to the CardInfo branch when the company matches but no PagarMeCard is
            // saved.
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            if (companion.getInstance().getPagarMeCard() != null) {
                PagarMeCard pagarMeCard = companion.getInstance().getPagarMeCard();
                if (pagarMeCard == null) {
                    return;
                }
                Market market;
                marketLookup: {
                    if (CrmModuleHolder.currentMarket == null) {
                        try {
                            PreferencesStore store = CoreApplication.state.getDatabase();
                            if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                                market = null;
                                break marketLookup;
                            }
                            String json = store.getString("CURRENT_MARKET_V7");
                            market = new GsonBuilder().create().fromJson(json, Market.class);
                            CrmModuleHolder.currentMarket = market;
                            break marketLookup;
                        } catch (Exception e) {
                            CrmModuleHolder.currentMarket = null;
                        }
                    }
                    market = CrmModuleHolder.currentMarket;
                }
                if (market != null) {
                    market.getAntiFraudAppCode();
                }
                showCountdown();
                // A missing CVV is sent as an empty string.
                String cvv = companion.getInstance().getPagarMeCardCvv();
                if (cvv == null) {
                    cvv = "";
                }
                // Success goes straight to confirmation; this branch has no antifraud check.
                // Failure shows a retry dialog whose buttons run the refresh or dismiss action,
                // and sends the error text to sendOrderLog for the order, empty when no text came
                // back.
                final class PagarMeAuthorizationCallback extends Lambda implements Function2 {
                    PagarMeAuthorizationCallback() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object first, Object second) {
                        boolean success = (Boolean) first;
                        String message = (String) second;
                        OrderFinalizationActivity activity = OrderFinalizationActivity.this;
                        if (success) {
                            OrderFinalizationActivity.hideCountdown(activity);
                            OrderFinalizationActivity.goToConfirmation(activity);
                        } else {
                            OrderFinalizationActivity.hideCountdown(activity);
                            DialogHelper.showDialog(activity, "Erro",
                                    Intrinsics.stringPlus(message,
                                            "\n\nCaso o pagamento j\u00e1 tenha sido aprovado, a nova tentativa N\u00c3O ir\u00e1 gerar nova cobran\u00e7a ao tentar novamente"),
                                    "Tentar novamente", "Voltar", new OrderFinalizationRefreshAction(activity),
                                    new OrderFinalizationDismissAction(activity));
                            ApiProvider.ApiHolder.getApi().sendOrderLog(CurrentOrder.Companion.getInstance().getId(),
                                    message == null ? "" : message);
                        }
                        return Unit.INSTANCE;
                    }
                }
                PagarMeAuthorizationCallback pagarCallback = new PagarMeAuthorizationCallback();
                Market market1;
                marketLookup: {
                    if (CrmModuleHolder.currentMarket == null) {
                        try {
                            PreferencesStore store = CoreApplication.state.getDatabase();
                            if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                                market1 = null;
                                break marketLookup;
                            }
                            String json = store.getString("CURRENT_MARKET_V7");
                            market1 = new GsonBuilder().create().fromJson(json, Market.class);
                            CrmModuleHolder.currentMarket = market1;
                            break marketLookup;
                        } catch (Exception e) {
                            CrmModuleHolder.currentMarket = null;
                        }
                    }
                    market1 = CrmModuleHolder.currentMarket;
                }
                String marketId;
                if (market1 == null || (marketId = market1.getId()) == null) {
                    marketId = "";
                }
                CurrentOrder.Companion order = CurrentOrder.Companion;
                PaymentType paymentType = order.getInstance().getPaymentType();
                String company;
                if (paymentType == null || (company = paymentType.getCompany()) == null) {
                    company = "";
                }
                int orderId = order.getInstance().getId();
                String orderNumber = order.getInstance().getOrderNumber();
                if (orderNumber == null) {
                    orderNumber = "";
                }
                // The total is sent as text, so 120.0 becomes "120.0".
                String valueToAuthorize = String.valueOf(order.getInstance().getTotalPrice());
                Pair[] paymentPairs = new Pair[4];
                paymentPairs[0] = new Pair<>("card_id", pagarMeCard.getId());
                paymentPairs[1] = new Pair<>("cvv", cvv);
                paymentPairs[2] = new Pair<>("order_number", orderNumber);
                paymentPairs[3] = new Pair<>("value_to_authorize", valueToAuthorize);
                // mutableMapOf followed by toMap produces a separate copy used as the nested
                // payment object.
                Map payment = MapsKt.toMap(MapsKt.mutableMapOf(paymentPairs));
                Pair[] parameters = new Pair[7];
                parameters[0] = new Pair<>("order_id", Integer.valueOf(orderId));
                parameters[1] = new Pair<>("order_number", orderNumber);
                CoreConfig config = AppConfig.holder.get().info;
                Intrinsics.checkNotNull(config);
                parameters[2] = new Pair<>("test_mode", config.testMode);
                parameters[3] = new Pair<>("company", company);
                parameters[4] = new Pair<>("market_id", marketId);
                parameters[5] = new Pair<>("payment", payment);
                // The last flag is false for saved cards; the CardInfo branch sends true.
                parameters[6] = new Pair<>("should_include_on_clearsale", Boolean.FALSE);
                String authorizationParams = JsonEncoder.toJsonString(MapsKt.mapOf(parameters),
                        "JSONObject(parameters).toString()");
                // PixResultHandler passes the authorization outcome to the two-argument callback
                // above.
                PaymentAuthorization.authorize(authorizationParams, new PixResultHandler(pagarCallback));
                return;
            }
        }
        // CardInfo branch, also used by online types of companies other than the two compared
        // above.
        CardInfo cardInfo = CurrentOrder.Companion.getInstance().getCardInfo();
        if (cardInfo != null) {
            Market market;
            marketLookup: {
                if (CrmModuleHolder.currentMarket == null) {
                    try {
                        PreferencesStore store = CoreApplication.state.getDatabase();
                        if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                            market = null;
                            break marketLookup;
                        }
                        String json = store.getString("CURRENT_MARKET_V7");
                        market = new GsonBuilder().create().fromJson(json, Market.class);
                        CrmModuleHolder.currentMarket = market;
                        break marketLookup;
                    } catch (Exception e) {
                        CrmModuleHolder.currentMarket = null;
                    }
                }
                market = CrmModuleHolder.currentMarket;
            }
            // Antifraud counts as disabled when there is no market or its app code is null. The
            // value is captured for the callback. For example, a market with no app code gives
            // true, and success goes straight to confirmation.
            final boolean isDisabledAntifraud = (market == null ? null : market.getAntiFraudAppCode()) == null;
            showCountdown();
            final class CardAuthorizationCallback extends Lambda implements Function2 {
                CardAuthorizationCallback() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    boolean success = (Boolean) first;
                    String message = (String) second;
                    OrderFinalizationActivity activity = OrderFinalizationActivity.this;
                    // On success, when antifraud is enabled and the company is not exempted below,
                    // the order goes to checkAntifraud and AntifraudResultHandler takes over with
                    // the countdown still visible. In every other success case the countdown is
                    // hidden and confirmation follows. Failure is handled as in the saved-card
                    // branch.
                    if (success) {
                        boolean isStone = false;
                        activity.paymentAttempts = 0;
                        if (!isDisabledAntifraud) {
                            PaymentType selectedType = activity.getSelectedPaymentType();
                            if (selectedType != null) {
                                String company = selectedType.getCompany();
                                // Companies that pass StringsKt.contains with "stone" skip the antifraud
                                // check even when it is enabled, and go straight to confirmation.
                                if (company != null && kotlin.text.StringsKt.contains(company, "stone", false)) {
                                    isStone = true;
                                }
                            }
                            if (!isStone) {
                                int orderId = CurrentOrder.Companion.getInstance().getId();
                                AntifraudResultHandler callback = new AntifraudResultHandler(activity, orderId);
                                // The shared static counter is set back to 1 before each new
                                // status check starts.
                                AntifraudStatusHandler.refreshCount = 1;
                                ApiProvider.ApiHolder.getApi().checkAntifraud(orderId,
                                        new AntifraudStatusHandler(callback, orderId));
                            } else {
                                OrderFinalizationActivity.hideCountdown(activity);
                                OrderFinalizationActivity.goToConfirmation(activity);
                            }
                        } else {
                            OrderFinalizationActivity.hideCountdown(activity);
                            OrderFinalizationActivity.goToConfirmation(activity);
                        }
                    } else {
                        OrderFinalizationActivity.hideCountdown(activity);
                        DialogHelper.showDialog(activity, "Erro",
                                Intrinsics.stringPlus(message,
                                        "\n\nCaso o pagamento j\u00e1 tenha sido aprovado, a nova tentativa N\u00c3O ir\u00e1 gerar nova cobran\u00e7a ao tentar novamente"),
                                "Tentar novamente", "Voltar", new OrderFinalizationRefreshAction(activity), new OrderFinalizationDismissAction(activity));
                        ApiProvider.ApiHolder.getApi().sendOrderLog(CurrentOrder.Companion.getInstance().getId(),
                                message == null ? "" : message);
                    }
                    return Unit.INSTANCE;
                }
            }
            CardAuthorizationCallback authCallback = new CardAuthorizationCallback();
            Market market1;
            marketLookup: {
                if (CrmModuleHolder.currentMarket == null) {
                    try {
                        PreferencesStore store = CoreApplication.state.getDatabase();
                        if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                            market1 = null;
                            break marketLookup;
                        }
                        String json = store.getString("CURRENT_MARKET_V7");
                        market1 = new GsonBuilder().create().fromJson(json, Market.class);
                        CrmModuleHolder.currentMarket = market1;
                        break marketLookup;
                    } catch (Exception e) {
                        CrmModuleHolder.currentMarket = null;
                    }
                }
                market1 = CrmModuleHolder.currentMarket;
            }
            String marketId;
            if (market1 == null || (marketId = market1.getId()) == null) {
                marketId = "";
            }
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            PaymentType paymentType = companion.getInstance().getPaymentType();
            String company;
            if (paymentType == null || (company = paymentType.getCompany()) == null) {
                company = "";
            }
            int orderId = companion.getInstance().getId();
            String orderNumber = companion.getInstance().getOrderNumber();
            String orderNumberValue = orderNumber == null ? "" : orderNumber;
            String valueToAuthorize = String.valueOf(companion.getInstance().getTotalPrice());
            String profileName = ProfileStore.getInstance().name;
            // Uses the profile name when it is set, and otherwise the name on the card.
            String clientName = profileName == null ? cardInfo.getCardHolderName() : profileName;
            Pair[] paymentPairs = new Pair[8];
            paymentPairs[0] = new Pair<>("client_name", clientName);
            paymentPairs[1] = new Pair<>("value_to_authorize", valueToAuthorize);
            paymentPairs[2] = new Pair<>("brand", cardInfo.getBrand());
            paymentPairs[3] = new Pair<>("order_number", orderNumberValue);
            paymentPairs[4] = new Pair<>("card_holder_birth_date", cardInfo.getCardHolderBirthDate());
            paymentPairs[5] = new Pair<>("card_holder_name", cardInfo.getCardHolderName());
            paymentPairs[6] = new Pair<>("card_number", cardInfo.getCardNumber());
            // The holder document goes through AppUtilsKt.stripFormatting before it is sent.
            paymentPairs[7] = new Pair<>("card_holder_cpf", AppUtilsKt.stripFormatting(cardInfo.getCardHolderCpf()));
            Map payment = MapsKt.mutableMapOf(paymentPairs);
            String cardExpDate = cardInfo.getMerconnectPayFormatterExpirationDate();
            // The expiration-date and CVV keys are added only when present, so a missing value
            // leaves the key out rather than sending null.
            if (cardExpDate != null) {
                payment.put("card_expiration_date", cardExpDate);
            }
            String cvv = cardInfo.getCvv();
            if (cvv != null) {
                payment.put("cvv", cvv);
            }
            Pair[] addressPairs = new Pair[9];
            addressPairs[0] = new Pair<>("street", cardInfo.getStreet());
            addressPairs[1] = new Pair<>("number", cardInfo.getNumber());
            addressPairs[2] = new Pair<>("complement", cardInfo.getComplement());
            addressPairs[3] = new Pair<>("neighborhood", cardInfo.getNeighborhood());
            addressPairs[4] = new Pair<>("city", cardInfo.getCity());
            addressPairs[5] = new Pair<>("state", cardInfo.getState());
            addressPairs[6] = new Pair<>("cep", cardInfo.getCep());
            // The country is fixed; the other address fields come from CardInfo as stored.
            addressPairs[7] = new Pair<>("country", "Brasil");
            addressPairs[8] = new Pair<>("reference", cardInfo.getReference());
            Map address = MapsKt.mapOf(addressPairs);
            Pair[] parameters = new Pair[7];
            parameters[0] = new Pair<>("order_id", Integer.valueOf(orderId));
            CoreConfig config = AppConfig.holder.get().info;
            Intrinsics.checkNotNull(config);
            parameters[1] = new Pair<>("test_mode", config.testMode);
            parameters[2] = new Pair<>("company", company);
            parameters[3] = new Pair<>("market_id", marketId);
            parameters[4] = new Pair<>("payment", MapsKt.toMap(payment));
            parameters[5] = new Pair<>("address", address);
            // This branch sets the last flag to true.
            parameters[6] = new Pair<>("should_include_on_clearsale", Boolean.TRUE);
            String authorizationParams = JsonEncoder.toJsonString(MapsKt.mapOf(parameters), "JSONObject(parameters).toString()");
            PaymentAuthorization.authorize(authorizationParams, new PixInfoHandler(authCallback));
        }
    }

    /**
     * Requests payment groups for the market and the delivery method. Without a market nothing is
     * requested, and the spinner is left as it was. The callback fills both lists, shows the
     * matching sections and restores the last saved delivery choice.
     */
    public final void loadPaymentTypes() {
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Market market;
        marketLookup: {
            if (CrmModuleHolder.currentMarket == null) {
                try {
                    PreferencesStore store = CoreApplication.state.getDatabase();
                    if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                        market = null;
                        break marketLookup;
                    }
                    String json = store.getString("CURRENT_MARKET_V7");
                    market = new GsonBuilder().create().fromJson(json, Market.class);
                    CrmModuleHolder.currentMarket = market;
                    break marketLookup;
                } catch (Exception e) {
                    CrmModuleHolder.currentMarket = null;
                }
            }
            market = CrmModuleHolder.currentMarket;
        }
        if (market != null) {
            MarketplaceApi api = ApiProvider.ApiHolder.getApi();
            // With no delivery method, a null id is sent.
            Integer deliveryMethodId = deliveryMethod != null ? Integer.valueOf(deliveryMethod.getId()) : null;
            String id = market.getId();
            final class PaymentTypesCallback extends Lambda implements Function3 {
                PaymentTypesCallback() {
                    super(3);
                }

                @Override
                public final Object invoke(Object first, Object second, Object third) {
                    // The first argument is the delivery list, the second the online list and the
                    // third an error message; a null message means success.
                    List deliveryGroups = (List) first;
                    List onlineGroups = (List) second;
                    String message = (String) third;
                    OrderFinalizationActivity activity = OrderFinalizationActivity.this;
                    // The spinner is hidden whether the request succeeded or failed.
                    activity.binding.spinnerView.setVisibility(View.GONE);
                    if (message == null) {
                        activity.onlinePaymentGroups = onlineGroups;
                        activity.deliveryPaymentGroups = deliveryGroups;
                        if (onlineGroups != null && !onlineGroups.isEmpty()) {
                            View onlineConstraint = activity.binding.summaryLayout;
                            onlineConstraint.setVisibility(View.VISIBLE);
                        }
                        Collection deliveryCollection = activity.deliveryPaymentGroups;
                        if (deliveryCollection != null && !deliveryCollection.isEmpty()) {
                            View deliveryConstraint = activity.binding.cardLayout;
                            deliveryConstraint.setVisibility(View.VISIBLE);
                        }
                        Collection onlineCollection = activity.onlinePaymentGroups;
                        Collection deliveryCollection1 = activity.deliveryPaymentGroups;
                        View paymentsCardView = activity.binding.cardView;
                        // The payments card is hidden only when both lists are null or empty.
                        if ((onlineCollection == null || onlineCollection.isEmpty())
                                && (deliveryCollection1 == null || deliveryCollection1.isEmpty())) {
                            paymentsCardView.setVisibility(View.GONE);
                        } else {
                            paymentsCardView.setVisibility(View.VISIBLE);
                        }
                        Collection onlineCollection1 = activity.onlinePaymentGroups;
                        // Online groups with an empty delivery list count as an error, and a
                        // non-cancelable sheet offers OrderFinalizationNextAction. A null delivery
                        // list does not trigger it; only an empty one does.
                        if (onlineCollection1 != null && !onlineCollection1.isEmpty()) {
                            List<PaymentTypeGroup> deliveryList = activity.deliveryPaymentGroups;
                            if (deliveryList != null && deliveryList.isEmpty()) {
                                PhoneSheet phoneSheet = new PhoneSheet(activity, "Erro", 3,
                                        "Ocorreram erros ao recuperar as formas de pagamento.", null, null,
                                        new OrderFinalizationNextAction(activity), 112);
                                phoneSheet.setCancelable(false);
                                phoneSheet.show();
                            }
                        }
                        // Restore the last delivery payment chosen
                        CoreApplication.AppState state = CoreApplication.state;
                        int paymentTypeId = state.getDatabase().getInt("TYPE_ID_V2");
                        int paymentGroupId = state.getDatabase().getInt("GROUP_ID_V2");
                        // Only delivery choices are restored. When the saved choice was online
                        // (ON_V2 true), nothing is preselected. The ids read here are the ones
                        // savePaymentSelection wrote.
                        if (!state.getDatabase().getBoolean("ON_V2")) {
                            Iterable groups = activity.deliveryPaymentGroups;
                            if (groups != null) {
                                // Finds the group with the saved id, then scans its types for the
                                // saved type id. A saved group 4 and type 12, against group 4
                                // holding types 10 and 12, stops at the second type. If the group
                                // lacks the type, the outer loop moves on to later groups.
                                groupLoop: for (PaymentTypeGroup group : (Iterable<PaymentTypeGroup>) groups) {
                                    if (group.getId() == paymentGroupId) {
                                        Iterable paymentTypes = group.getPaymentTypes();
                                        if (paymentTypes == null) {
                                            continue;
                                        }
                                        Iterator iterator = paymentTypes.iterator();
                                        PaymentType paymentType;
                                        do {
                                            if (!iterator.hasNext()) {
                                                continue groupLoop;
                                            }
                                            paymentType = (PaymentType) iterator.next();
                                        } while (paymentType.getId() != paymentTypeId);
                                        // Sets the selection and redraws it, then performs a click
                                        // on the delivery section so the listener attached in
                                        // onResume runs as if the user had tapped it.
                                        activity.deliveryPaymentType = paymentType;
                                        activity.deliveryPaymentGroup = group;
                                        activity.showPaymentTypeDetails(group, paymentType);
                                        activity.binding.cardLayout.performClick();
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // An error shows a non-cancelable sheet whose action is
                        // OrderFinalizationRetryAction. The lists are not touched, so after a
                        // failed first load they stay null.
                        PhoneSheet phoneSheet = new PhoneSheet(activity, "Erro", 3,
                                "Ocorreram erros ao recuperar as formas de pagamento.", null, null,
                                new OrderFinalizationRetryAction(activity), 112);
                        phoneSheet.setCancelable(false);
                        phoneSheet.show();
                    }
                    return Unit.INSTANCE;
                }
            }
            api.fetchPaymentTypeGroups(deliveryMethodId, id == null ? "0" : id, new PaymentTypesCallback());
        }
    }

    /**
     * Fetches the discount for the given code, where null asks without a code, and stores the
     * outcome in CurrentOrder. Every code and the friend discount are cleared first, so after a
     * failure or without a market the order has no code applied. The reply decides whether the
     * code counts as a coupon or a friend code, and then the totals are redrawn.
     */
    public final void applyCoupon(final String code) {
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        CurrentOrder order = companion.getInstance();
        Market market;
        order.setCouponCode(null);
        companion.getInstance().setFriendCampaignId(null);
        companion.getInstance().setFriendCode(null);
        companion.getInstance().setFriendCampaignDiscount(0.0);
        // The previous loader is dismissed before a new one replaces it in the shared holder, so
        // the older dialog is not left on screen.
        Dialog previousDialog = EditTextWatchers.loadingDialog;
        if (previousDialog != null && previousDialog.isShowing()) {
            previousDialog.dismiss();
        }
        (EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1)).setCancelable(false);
        if (!isFinishing()) {
            LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        marketLookup: {
            if (CrmModuleHolder.currentMarket == null) {
                try {
                    PreferencesStore store = CoreApplication.state.getDatabase();
                    if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                        market = null;
                        break marketLookup;
                    }
                    String json = store.getString("CURRENT_MARKET_V7");
                    market = new GsonBuilder().create().fromJson(json, Market.class);
                    CrmModuleHolder.currentMarket = market;
                    break marketLookup;
                } catch (Exception e) {
                    CrmModuleHolder.currentMarket = null;
                }
            }
            market = CrmModuleHolder.currentMarket;
        }
        // Without a market the loader is dismissed and no request is made; the totals are not
        // recomputed.
        if (market != null) {
            ProfileStore profile = ProfileStore.getInstance();
            String id = market.getId();
            String marketId = id == null ? "0" : id;
            DeliveryMethod deliveryMethod = companion.getInstance().getDeliveryMethod();
            // False when there is no delivery method.
            boolean isDriveThru = deliveryMethod == null ? false : deliveryMethod.isDrivethru();
            String profilePhone = profile.phone;
            // Removes each "+55" from the profile phone, so "+5512345678" becomes "12345678". With
            // no phone, an empty string is sent.
            String phone = profilePhone == null ? "" : kotlin.text.StringsKt.replace(profilePhone, "+55", "", false);
            String profileCpf = profile.document;
            String cpf = profileCpf == null ? "" : AppUtilsKt.stripFormatting(profileCpf);
            // When the market's flag is set, the fee sent is getServicePlusDeliveryTaxes;
            // otherwise only the delivery tax is sent.
            boolean shouldSumServiceWithDeliveryTax = market.getShouldSumServiceWithDeliveryTax();
            CurrentOrder currentOrder = companion.getInstance();
            double deliveryTax = shouldSumServiceWithDeliveryTax ? currentOrder.getServicePlusDeliveryTaxes()
                    : currentOrder.getDeliveryTax();
            int neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
            final class DiscountCallback extends Lambda implements Function2 {
                DiscountCallback() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    DiscountManager manager = (DiscountManager) first;
                    String message = (String) second;
                    // The loader is dismissed first, whatever the reply.
                    Dialog dialog = EditTextWatchers.loadingDialog;
                    boolean isFriendDiscount = false;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog shownDialog = EditTextWatchers.loadingDialog;
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }
                    }
                    if (message == null) {
                        OrderFinalizationActivity.this.discountManager = manager;
                        if (manager != null) {
                            List<Discount> discounts = manager.getDiscounts();
                            if (discounts != null) {
                                Discount discount = kotlin.collections.CollectionsKt.firstOrNull(discounts);
                                // The discount picked by CollectionsKt.firstOrNull decides how the code is stored.
                                // A friend discount stores it as the friend code, together with
                                // the campaign id and the manager total. Anything else stores it
                                // as the coupon code.
                                if (discount != null && discount.isFriendDiscount()) {
                                    isFriendDiscount = true;
                                }
                            }
                        }
                        // Later set from the manager total, or left at 0.0 when there is no total.
                        double totalDiscounts = 0.0;
                        if (isFriendDiscount) {
                            CurrentOrder.Companion orderCompanion = CurrentOrder.Companion;
                            orderCompanion.getInstance().setFriendCode(code);
                            CurrentOrder friendOrder = orderCompanion.getInstance();
                            FriendCampaignInfo info = OrderFinalizationActivity.this.friendCampaignInfo;
                            friendOrder.setFriendCampaignId(info != null ? Integer.valueOf(info.getId()) : null);
                            CurrentOrder discountOrder = orderCompanion.getInstance();
                            DiscountManager currentManager = OrderFinalizationActivity.this.discountManager;
                            Double total;
                            double friendDiscount;
                            // The friend discount equals the manager total, or 0.0 when it is
                            // missing.
                            if (currentManager != null && (total = currentManager.getTotal()) != null) {
                                friendDiscount = total;
                            } else {
                                friendDiscount = 0.0;
                            }
                            discountOrder.setFriendCampaignDiscount(friendDiscount);
                        } else {
                            CurrentOrder.Companion.getInstance().setCouponCode(code);
                        }
                        CurrentOrder totalsOrder = CurrentOrder.Companion.getInstance();
                        DiscountManager currentManager = OrderFinalizationActivity.this.discountManager;
                        if (currentManager != null) {
                            Double total = currentManager.getTotal();
                            if (total != null) {
                                totalDiscounts = total;
                            }
                        }
                        // Both branches store the manager total as the order's total discounts,
                        // then updateTotals recomputes the price from it.
                        totalsOrder.setTotalDiscounts(totalDiscounts);
                        OrderFinalizationActivity.this.updateTotals();
                    } else {
                        // On error the message is logged and shown in a long toast.
                        // discountManager keeps its earlier value and the totals are not
                        // recomputed, while the codes cleared above stay cleared.
                        Log.e("Discount Manager", message);
                        Context applicationContext = OrderFinalizationActivity.this.getApplicationContext();
                        Toast currentToast = ToastHolder.currentToast;
                        if (currentToast != null) {
                            currentToast.cancel();
                        }
                        ToastHolder.currentToast = null;
                        Toast toast = Toast.makeText(applicationContext, message, Toast.LENGTH_LONG);
                        ToastHolder.currentToast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            // Sends the cart total from CartManager, not the order total, plus the delivery tax
            // chosen above and the drive-thru flag.
            ApiProvider.ApiHolder.getApi().fetchDiscount(marketId, phone, code, cpf, neighborhoodId,
                    CartManager.Companion.getInstance().getTotalPrice(), deliveryTax, isDriveThru, new DiscountCallback());
        } else {
            Dialog shownDialog = EditTextWatchers.loadingDialog;
            if (shownDialog != null && shownDialog.isShowing()) {
                shownDialog.dismiss();
            }
        }
    }

    /**
     * Sends a begin-checkout event to each of three analytics services, built from the same cart:
     * one with an items JSON and count, one with per-entry price and quantity arrays, and one with
     * the order total. finishOrder calls it after the payment type is set and just before
     * createOrder.
     */
    public final void trackCheckoutEvents() {
        ShopAnalytics analytics = ShopAnalytics.INSTANCE;
        double totalPrice = CurrentOrder.Companion.getInstance().getTotalPrice();
        Market market;
        marketLookup: {
            if (CrmModuleHolder.currentMarket == null) {
                try {
                    PreferencesStore store = CoreApplication.state.getDatabase();
                    if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                        market = null;
                        break marketLookup;
                    }
                    String json = store.getString("CURRENT_MARKET_V7");
                    market = new GsonBuilder().create().fromJson(json, Market.class);
                    CrmModuleHolder.currentMarket = market;
                    break marketLookup;
                } catch (Exception e) {
                    CrmModuleHolder.currentMarket = null;
                }
            }
            market = CrmModuleHolder.currentMarket;
        }
        String marketName;
        if (market == null || (marketName = market.getName()) == null) {
            marketName = "";
        }
        // Facebook payload: market name, platform, item count, currency and fb_content, a JSON
        // array holding one id-and-quantity object per cart entry.
        Pair[] facebookPairs = new Pair[5];
        facebookPairs[0] = new Pair<>("Mercado", marketName);
        facebookPairs[1] = new Pair<>("Plataforma", "android");
        CartManager.Companion cartManager = CartManager.Companion;
        facebookPairs[2] = new Pair<>("fb_num_items", cartManager.getInstance().getProductCount());
        facebookPairs[3] = new Pair<>("fb_currency", "BRL");
        Map<Integer, Pair<Product, Integer>> cartItems = cartManager.getInstance().cartItems;
        ArrayList contents = new ArrayList<>(cartItems.size());
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : cartItems.entrySet()) {
            Product product = entry.getValue().getFirst();
            Pair[] itemPairs = new Pair[2];
            itemPairs[0] = new Pair<>("id", product.getId());
            itemPairs[1] = new Pair<>("quantity", entry.getValue().getSecond());
            contents.add(MapsKt.mapOf(itemPairs));
        }
        String content = new JSONArray(contents).toString();
        facebookPairs[4] = new Pair<>("fb_content", content);
        Map facebookParams = MapsKt.mapOf(facebookPairs);
        // AppsFlyer payload: the product ids JSON plus two parallel arrays, af_price from each
        // product's getTotalInCart and af_quantity from each entry's quantity, both in cartItems
        // iteration order.
        Pair[] appsFlyerPairs = new Pair[6];
        appsFlyerPairs[0] = new Pair<>("Mercado", marketName);
        appsFlyerPairs[1] = new Pair<>("Plataforma", "android");
        appsFlyerPairs[2] = new Pair<>("af_currency", "BRL");
        appsFlyerPairs[3] = new Pair<>("af_content_id", cartManager.getInstance().getProductIdsJson());
        Map<Integer, Pair<Product, Integer>> priceItems = cartManager.getInstance().cartItems;
        ArrayList prices = new ArrayList<>(priceItems.size());
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : priceItems.entrySet()) {
            prices.add(Double.valueOf(entry.getValue().getFirst().getTotalInCart()));
        }
        String pricesJson = new JSONArray(prices).toString();
        appsFlyerPairs[4] = new Pair<>("af_price", pricesJson);
        Map<Integer, Pair<Product, Integer>> quantityItems = CartManager.Companion.getInstance().cartItems;
        ArrayList quantities = new ArrayList<>(quantityItems.size());
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : quantityItems.entrySet()) {
            quantities.add(Integer.valueOf(((Number) entry.getValue().getSecond()).intValue()));
        }
        String quantitiesJson = new JSONArray(quantities).toString();
        appsFlyerPairs[5] = new Pair<>("af_quantity", quantitiesJson);
        Map appsFlyerParams = MapsKt.mapOf(appsFlyerPairs);
        // The Firebase payload carries the order total from CurrentOrder and the product count.
        Pair[] firebasePairs = new Pair[6];
        firebasePairs[0] = new Pair<>("Mercado", marketName);
        firebasePairs[1] = new Pair<>("Plataforma", "android");
        firebasePairs[2] = new Pair<>("currency", "BRL");
        CartManager.Companion cartManager1 = CartManager.Companion;
        firebasePairs[3] = new Pair<>("items", cartManager1.getInstance().getProductIdsJson());
        firebasePairs[4] = new Pair<>("price", Double.valueOf(totalPrice));
        firebasePairs[5] = new Pair<>("quantity", cartManager1.getInstance().getProductCount());
        Map firebaseParams = MapsKt.mapOf(firebasePairs);
        // The Facebook event also receives the total as its value.
        analytics.logFacebookEvent(this, "fb_mobile_initiated_checkout", totalPrice, facebookParams);
        analytics.logFirebaseEvent("begin_checkout", firebaseParams);
        analytics.logAppsFlyerEvent(this, "af_initiated_checkout", appsFlyerParams);
    }

    /**
     * Recomputes the order total from cart, taxes, custom bags and discount, stores it with
     * setTotalPrice, and redraws the summary rows. finishOrder checks this stored total and the
     * authorization calls send it, so it must run after any change to discounts or taxes. Without
     * a market nothing happens.
     */
    public final void updateTotals() {
        Market market;
        marketLookup: {
            if (CrmModuleHolder.currentMarket == null) {
                try {
                    PreferencesStore store = CoreApplication.state.getDatabase();
                    if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                        market = null;
                        break marketLookup;
                    }
                    String json = store.getString("CURRENT_MARKET_V7");
                    market = new GsonBuilder().create().fromJson(json, Market.class);
                    CrmModuleHolder.currentMarket = market;
                    break marketLookup;
                } catch (Exception e) {
                    CrmModuleHolder.currentMarket = null;
                }
            }
            market = CrmModuleHolder.currentMarket;
        }
        if (market != null) {
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            CurrentOrder order = companion.getInstance();
            double deliveryTaxValue = order.getDeliveryTax();
            Double serviceTax = order.getServiceTax();
            double serviceTaxValue = serviceTax == null ? 0.0 : serviceTax.doubleValue();
            double cartValue = CartManager.Companion.getInstance().getTotalPrice();
            double discounts = order.getFriendCampaignDiscount();
            FriendCampaignInfo info = friendCampaignInfo;
            double profileFriendCampaignCredit;
            if (info == null) {
                profileFriendCampaignCredit = 0.0;
            } else {
                profileFriendCampaignCredit = info.getCredit();
            }
            // friendCredit keeps the campaign discount. When that is not positive, the manager
            // total is used instead, or 0.0 when there is no manager or no total.
            double friendCredit = discounts;
            if (!(friendCredit > 0.0)) {
                DiscountManager manager = discountManager;
                if (manager != null) {
                    Double total = manager.getTotal();
                    if (total != null) {
                        discounts = total;
                    } else {
                        discounts = 0.0;
                    }
                } else {
                    discounts = 0.0;
                }
            }
            CustomBag customBag = companion.getInstance().getCustomBag();
            double customBagsValue;
            if (customBag == null) {
                customBagsValue = 0.0;
            } else {
                customBagsValue = customBag.getCustomBagsValue();
            }
            CustomBag customBag1 = companion.getInstance().getCustomBag();
            String customBagName;
            if (customBag1 == null || (customBagName = customBag1.getName()) == null) {
                customBagName = "";
            }
            // For example, service 2.0, cart 100.0, delivery 8.0, bags 1.5 and discount 10.0 give
            // 101.5. A discount larger than the rest gives a negative total, which finishOrder
            // rejects.
            double total = serviceTaxValue + cartValue + deliveryTaxValue + customBagsValue - discounts;
            companion.getInstance().setTotalPrice(total);
            // The bags row gets its text when bags cost something, and is hidden otherwise.
            if (customBagsValue > 0.0) {
                TextView customBagsText = binding.descriptionText;
                StringBuilder builder = JsonEncoder.builderOf(customBagName, ": ");
                CustomBag customBag2 = companion.getInstance().getCustomBag();
                customBagsText.setText(builder.append(customBag2 == null ? (Object) null
                        : (Object) ApiHelpers.formatPrice(Double.valueOf(customBag2.getCustomBagsValue())))
                        .append(' ').toString());
            } else {
                binding.descriptionText.setVisibility(View.GONE);
            }
            TextView taxView;
            String taxText;
            // The fee rows have three layouts: a single service-plus-delivery row; a service-only
            // row for drive-thru with zero delivery tax; or separate service and delivery rows.
            if (market.getShouldSumServiceWithDeliveryTax()) {
                binding.countText.setVisibility(View.GONE);
                taxView = binding.badgeText;
                taxText = new StringBuilder().append(order.getDeliveryTaxLabel()).append(": ")
                        .append((Object) ApiHelpers.formatPrice(Double.valueOf(order.getServicePlusDeliveryTaxes())))
                        .toString();
            } else {
                DeliveryMethod deliveryMethod = order.getDeliveryMethod();
                if (deliveryMethod != null && deliveryMethod.isDrivethru() && order.getDeliveryTax() == 0.0) {
                    binding.countText.setVisibility(View.GONE);
                    taxView = binding.badgeText;
                    Double orderServiceTax = order.getServiceTax();
                    taxText = new StringBuilder().append(getString(caltanor.fgl.com.douglas.R.string.service_fee))
                            .append(": ")
                            .append(orderServiceTax == null ? (Object) null : (Object) ApiHelpers.formatPrice(orderServiceTax))
                            .toString();
                } else {
                    Double orderServiceTax = order.getServiceTax();
                    binding.badgeText.setText(new StringBuilder()
                            .append(getString(caltanor.fgl.com.douglas.R.string.service_fee)).append(": ")
                            .append(orderServiceTax == null ? (Object) null : (Object) ApiHelpers.formatPrice(orderServiceTax))
                            .toString());
                    taxView = binding.countText;
                    taxText = new StringBuilder().append(order.getDeliveryTaxLabel()).append(": ")
                            .append((Object) ApiHelpers.formatPrice(Double.valueOf(order.getDeliveryTax()))).toString();
                }
            }
            taxView.setText(taxText);
            binding.titleText.setText(Intrinsics.stringPlus("Valor do carrinho: ",
                    ApiHelpers.formatPrice(Double.valueOf(cartValue))));
            // A campaign discount with no friend code is shown as used credit. Any other positive
            // discount shows the first discount's title, or "Desconto" when there is none.
            if (friendCredit > 0.0 && order.getFriendCode() == null) {
                binding.valueText.setVisibility(View.VISIBLE);
                binding.valueText.setText(Intrinsics.stringPlus("Cr\u00e9dito utilizado: - ",
                        ApiHelpers.formatPrice(Double.valueOf(discounts))));
                binding.statusText.setVisibility(View.GONE);
            } else if (discounts > 0.0) {
                binding.valueText.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.VISIBLE);
                DiscountManager manager = discountManager;
                List<Discount> discountList;
                Discount discount;
                String title;
                if (manager == null || (discountList = manager.getDiscounts()) == null
                        || (discount = kotlin.collections.CollectionsKt.firstOrNull(discountList)) == null || (title = discount.getTitle()) == null) {
                    title = "Desconto";
                }
                binding.statusText.setText(JsonEncoder.builderOf(title, ": - ")
                        .append((Object) ApiHelpers.formatPrice(Double.valueOf(discounts))).toString());
            } else {
                binding.statusText.setVisibility(View.GONE);
            }
            binding.captionText.setText(Intrinsics.stringPlus("Total: ", ApiHelpers.formatPrice(Double.valueOf(total))));
            // With coupons available and no coupon or friend code, the section invites the user to add one.
            // With a code it shows that code upper-cased, falling back to the friend code. With no
            // coupons the section is left as it was.
            if (coupons.size() >= 1 && companion.getInstance().getCouponCode() == null
                    && companion.getInstance().getFriendCode() == null) {
                View couponsContainer = binding.headerLayout;
                couponsContainer.setVisibility(View.VISIBLE);
                binding.labelText.setText("Adicionar cupom");
                binding.subtitleText.setText(coupons.size() + " cupom(s) dispon\u00edvel(eis)");
            } else if (coupons.size() >= 1) {
                View couponsContainer = binding.headerLayout;
                couponsContainer.setVisibility(View.VISIBLE);
                TextView descriptionText = binding.labelText;
                String couponCode = companion.getInstance().getCouponCode();
                String shownCode;
                if (couponCode == null) {
                    shownCode = null;
                } else {
                    shownCode = couponCode.toUpperCase(Locale.ROOT);
                }
                if (shownCode == null) {
                    String friendCode = companion.getInstance().getFriendCode();
                    if (friendCode == null) {
                        shownCode = null;
                    } else {
                        shownCode = friendCode.toUpperCase(Locale.ROOT);
                    }
                }
                descriptionText.setText(shownCode);
                binding.subtitleText.setText("Toque para alterar");
            }
            // The available-credit row shows the campaign's credit, not the discount already
            // applied.
            if (profileFriendCampaignCredit > 0.0) {
                binding.optionsLayout.setVisibility(View.VISIBLE);
                binding.noteText.setText(Intrinsics.stringPlus(
                        ApiHelpers.formatPrice(Double.valueOf(profileFriendCampaignCredit)), " dispon\u00edvel"));
            } else {
                binding.optionsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Logs the add-payment-info events, binds the layout, clears the payment choice held in
     * CurrentOrder, and starts antifraud collection when the market has an app code.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShopAnalytics analytics = ShopAnalytics.INSTANCE;
        Market market;
        marketLookup: {
            if (CrmModuleHolder.currentMarket == null) {
                try {
                    PreferencesStore store = CoreApplication.state.getDatabase();
                    if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                        market = null;
                        break marketLookup;
                    }
                    String json = store.getString("CURRENT_MARKET_V7");
                    market = new GsonBuilder().create().fromJson(json, Market.class);
                    CrmModuleHolder.currentMarket = market;
                    break marketLookup;
                } catch (Exception e) {
                    CrmModuleHolder.currentMarket = null;
                }
            }
            market = CrmModuleHolder.currentMarket;
        }
        String marketName = "";
        if (market != null) {
            String name = market.getName();
            if (name != null) {
                marketName = name;
            }
        }
        Pair[] facebookPairs = new Pair[3];
        facebookPairs[0] = new Pair<>("Plataforma", "android");
        facebookPairs[1] = new Pair<>("fb_success", Integer.valueOf(1));
        facebookPairs[2] = new Pair<>("Mercado", marketName);
        Map facebookParams = MapsKt.mapOf(facebookPairs);
        // Firebase and AppsFlyer receive the same two-key map; the Facebook map adds a success
        // flag of 1.
        Map params = MapsKt.mapOf(new Pair<>("Plataforma", "android"), new Pair<>("Mercado", marketName));
        analytics.logFirebaseEvent("add_payment_info", params);
        analytics.logAppsFlyerEvent(this, "af_add_payment_info", params);
        ShopAnalytics.INSTANCE.logFacebookEvent(this, "fb_mobile_complete_registration", null, facebookParams);
        View view = getLayoutInflater()
                .inflate(caltanor.fgl.com.douglas.R.layout.order_finalization_activity, null, false);
        int missingId;
        // Binds the layout; a missing view leaves its id in missingId
        bind: {
            // Each lookup first records its id in missingId, so a failed lookup breaks out with
            // that id ready for the error below.
            missingId = caltanor.fgl.com.douglas.R.id.activityIndicator;
            SpinnerView activityIndicator = (SpinnerView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.activityIndicator);
            if (activityIndicator == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.backButton;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.backButton);
            if (backButton == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.cartTotalTextView;
            TextView cartTotalTextView = (TextView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.cartTotalTextView);
            if (cartTotalTextView == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.confirmButtonOrder;
            if ((Button) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.confirmButtonOrder) == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.countdownFrame;
            View countdownView = ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.countdownFrame);
            if (countdownView == null) {
                break bind;
            }
            // The countdown frame has its own inner indicator. If it is absent, the error names it
            // at once instead of breaking out.
            SpinnerView countdownIndicator = (SpinnerView) ViewBindings.findChildViewById(countdownView,
                    caltanor.fgl.com.douglas.R.id.activityIndicator);
            if (countdownIndicator == null) {
                String errorMessage = "Missing required view with ID: ".concat(countdownView.getResources()
                        .getResourceName(caltanor.fgl.com.douglas.R.id.activityIndicator));
                throw new NullPointerException(errorMessage);
            }
            FrameLayout countdownLayout = (FrameLayout) countdownView;
            CountdownFrameBinding countdownFrame = new CountdownFrameBinding(countdownLayout, countdownIndicator,
                    countdownLayout, 6);
            missingId = caltanor.fgl.com.douglas.R.id.couponsContainer;
            LinearLayout couponsContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.couponsContainer);
            if (couponsContainer == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.couponsDescriptionTextView;
            TextView couponsDescriptionTextView = (TextView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.couponsDescriptionTextView);
            if (couponsDescriptionTextView == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.couponsHintTextView;
            TextView couponsHintTextView = (TextView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.couponsHintTextView);
            if (couponsHintTextView == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.customBagsValueTextView;
            TextView customBagsValueTextView = (TextView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.customBagsValueTextView);
            if (customBagsValueTextView == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.deliveryMethodLine;
            if (ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.deliveryMethodLine) == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.deliveryPaymentCheckbox;
            CheckBox deliveryPaymentCheckbox = (CheckBox) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.deliveryPaymentCheckbox);
            if (deliveryPaymentCheckbox == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.deliveryPaymentConstraint;
            ConstraintLayout deliveryPaymentConstraint = (ConstraintLayout) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.deliveryPaymentConstraint);
            if (deliveryPaymentConstraint == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.deliveryPaymentMethodDetailText;
            TextView deliveryPaymentMethodDetailText = (TextView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.deliveryPaymentMethodDetailText);
            if (deliveryPaymentMethodDetailText == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.deliveryPaymentMethodDetailsContainer;
            ConstraintLayout deliveryPaymentMethodDetailsContainer = (ConstraintLayout) ViewBindings
                    .findChildViewById(view, caltanor.fgl.com.douglas.R.id.deliveryPaymentMethodDetailsContainer);
            if (deliveryPaymentMethodDetailsContainer == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.deliveryPaymentMethodImage;
            ImageView deliveryPaymentMethodImage = (ImageView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.deliveryPaymentMethodImage);
            if (deliveryPaymentMethodImage == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.deliveryPaymentMethodTitle;
            TextView deliveryPaymentMethodTitle = (TextView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.deliveryPaymentMethodTitle);
            if (deliveryPaymentMethodTitle == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.deliveryPaymentText;
            if ((TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.deliveryPaymentText) == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.deliveryPaymentTypeImage;
            ImageView deliveryPaymentTypeImage = (ImageView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.deliveryPaymentTypeImage);
            if (deliveryPaymentTypeImage == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.deliveryTaxTextView;
            TextView deliveryTaxTextView = (TextView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.deliveryTaxTextView);
            if (deliveryTaxTextView == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.discountTextView;
            TextView discountTextView = (TextView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.discountTextView);
            if (discountTextView == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.discountsContainer;
            if ((CardView) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.discountsContainer) == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.friendCampaignCreditInfoTextView;
            TextView friendCampaignCreditInfoTextView = (TextView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.friendCampaignCreditInfoTextView);
            if (friendCampaignCreditInfoTextView == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.friendCampaignCreditTextView;
            TextView friendCampaignCreditTextView = (TextView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.friendCampaignCreditTextView);
            if (friendCampaignCreditTextView == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.friendCampaignLinearLayout;
            LinearLayout friendCampaignLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.friendCampaignLinearLayout);
            if (friendCampaignLinearLayout == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.linearLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.linearLayout) == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.linearLayout4;
            if ((LinearLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.linearLayout4) == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.linearLayout5;
            if ((LinearLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.linearLayout5) == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.onlineMethodLine;
            if (ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.onlineMethodLine) == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.onlinePaymentCheckbox;
            CheckBox onlinePaymentCheckbox = (CheckBox) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.onlinePaymentCheckbox);
            if (onlinePaymentCheckbox == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.onlinePaymentConstraint;
            ConstraintLayout onlinePaymentConstraint = (ConstraintLayout) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.onlinePaymentConstraint);
            if (onlinePaymentConstraint == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.onlinePaymentMethodDetailText;
            TextView onlinePaymentMethodDetailText = (TextView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.onlinePaymentMethodDetailText);
            if (onlinePaymentMethodDetailText == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.onlinePaymentMethodDetailsContainer;
            ConstraintLayout onlinePaymentMethodDetailsContainer = (ConstraintLayout) ViewBindings
                    .findChildViewById(view, caltanor.fgl.com.douglas.R.id.onlinePaymentMethodDetailsContainer);
            if (onlinePaymentMethodDetailsContainer == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.onlinePaymentMethodImage;
            ImageView onlinePaymentMethodImage = (ImageView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.onlinePaymentMethodImage);
            if (onlinePaymentMethodImage == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.onlinePaymentMethodTitle;
            TextView onlinePaymentMethodTitle = (TextView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.onlinePaymentMethodTitle);
            if (onlinePaymentMethodTitle == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.onlinePaymentText;
            if ((TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.onlinePaymentText) == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.onlinePaymentTypeImage;
            ImageView onlinePaymentTypeImage = (ImageView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.onlinePaymentTypeImage);
            if (onlinePaymentTypeImage == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.orderTotalTextView;
            TextView orderTotalTextView = (TextView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.orderTotalTextView);
            if (orderTotalTextView == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.paymentsCardView;
            CardView paymentsCardView = (CardView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.paymentsCardView);
            if (paymentsCardView == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.serviceTaxTextView;
            TextView serviceTaxTextView = (TextView) ViewBindings.findChildViewById(view,
                    caltanor.fgl.com.douglas.R.id.serviceTaxTextView);
            if (serviceTaxTextView == null) {
                break bind;
            }
            missingId = caltanor.fgl.com.douglas.R.id.topBar;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.topBar) == null) {
                break bind;
            }
            // Every required view was found, and the root is the ConstraintLayout inflated above.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ListItemBinding(root, activityIndicator, backButton, cartTotalTextView, countdownFrame,
                    couponsContainer, couponsDescriptionTextView, couponsHintTextView, customBagsValueTextView,
                    deliveryPaymentCheckbox, deliveryPaymentConstraint, deliveryPaymentMethodDetailText,
                    deliveryPaymentMethodDetailsContainer, deliveryPaymentMethodImage, deliveryPaymentMethodTitle,
                    deliveryPaymentTypeImage, deliveryTaxTextView, discountTextView, friendCampaignCreditInfoTextView,
                    friendCampaignCreditTextView, friendCampaignLinearLayout, onlinePaymentCheckbox,
                    onlinePaymentConstraint, onlinePaymentMethodDetailText, onlinePaymentMethodDetailsContainer,
                    onlinePaymentMethodImage, onlinePaymentMethodTitle, onlinePaymentTypeImage, orderTotalTextView,
                    paymentsCardView, serviceTaxTextView);
            setContentView(root);
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            // The previous payment type and group are cleared on every creation, so an old choice
            // cannot be submitted before the user picks again. updateAppGeneratedToken also runs
            // on the order here.
            companion.getInstance().setPaymentType(null);
            companion.getInstance().setPaymentTypeGroup(null);
            companion.getInstance().updateAppGeneratedToken();
            Market market1;
            marketLookup: {
                if (CrmModuleHolder.currentMarket == null) {
                    try {
                        PreferencesStore store = CoreApplication.state.getDatabase();
                        if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                            market1 = null;
                            break marketLookup;
                        }
                        String json = store.getString("CURRENT_MARKET_V7");
                        market1 = new GsonBuilder().create().fromJson(json, Market.class);
                        CrmModuleHolder.currentMarket = market1;
                        break marketLookup;
                    } catch (Exception e) {
                        CrmModuleHolder.currentMarket = null;
                    }
                }
                market1 = CrmModuleHolder.currentMarket;
            }
            if (market1 != null) {
                String antiFraudAppCode = market1.getAntiFraudAppCode();
                if (antiFraudAppCode != null) {
                    // One manager per process, created with the first app code seen; it collects for
                    // this activity.
                    AntiFraudManager manager = AntiFraudManager.getInstance(this, antiFraudAppCode);
                    antiFraudManager = manager;
                    // Start errors are printed and ignored. The manager stays set, so the
                    // lifecycle hooks still call it.
                    if (manager != null) {
                        Throwable error;
                        try {
                            manager.start();
                            return;
                        } catch (AntiFraudException e) {
                            error = e;
                        } catch (Exception e) {
                            error = e;
                        }
                        error.printStackTrace();
                    }
                }
            }
            // Normal exit; the error below is reached only by breaking out of the bind block.
            return;
        }
        // For example, without couponsContainer the message ends with that id's resource name.
        String errorMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(errorMessage);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Intent currentIntent = intent;
        Context context = getApplicationContext();
        String appAction = currentIntent.getAction();
        Uri uri = currentIntent.getData();
        // A VIEW intent that carries data restarts the app at SplashActivity; NEW_TASK together
        // with CLEAR_TASK drops the current task, this screen included.
        if (Intrinsics.areEqual("android.intent.action.VIEW", appAction) && uri != null) {
            JsonEncoder.startActivityWithFlags(context, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AntiFraudManager manager = antiFraudManager;
        Market market;
        // Each resume with a manager creates a new session id and starts device collection for it.
        // Errors are printed, and the id is kept.
        sessionSetup: {
            if (manager != null) {
                String sessionId;
                if (manager == null) {
                    sessionId = null;
                } else {
                    sessionId = UUID.randomUUID().toString();
                }
                antifraudSessionId = sessionId;
                Throwable error;
                try {
                    AntiFraudManager currentManager = antiFraudManager;
                    if (currentManager == null) {
                        break sessionSetup;
                    }
                    currentManager.collectDeviceInformation(sessionId);
                    break sessionSetup;
                } catch (AntiFraudException e) {
                    error = e;
                } catch (Exception e) {
                    error = e;
                }
                error.printStackTrace();
            }
        }
        // Both lists being null means the payment types never loaded, as on the first resume. They
        // stay null until a successful reply, so a failed or skipped load repeats this whole block
        // on the next resume, including applyCoupon(null), which clears any code.
        if (deliveryPaymentGroups == null && onlinePaymentGroups == null) {
            CurrentOrder order = CurrentOrder.Companion.getInstance();
            // Parcels are reset to one before the first totals are drawn.
            order.setNumberOfParcels(1);
            applyCoupon(null);
            // Runs before the discount reply arrives, so the first totals use whatever
            // discountManager holds, which is null on a fresh screen. The discount callback calls
            // updateTotals again.
            updateTotals();
            // The click listeners are attached here rather than in onCreate, so the sections
            // respond only after this setup has run.
            binding.summaryLayout.setOnClickListener(new ClickHandler2(this, 2));
            binding.cardLayout.setOnClickListener(new ClickDispatcher(this, 4));
            binding.actionButton.setOnClickListener(new ViewClickListener(this, 5));
            loadPaymentTypes();
            Market market1;
            marketLookup: {
                if (CrmModuleHolder.currentMarket == null) {
                    try {
                        PreferencesStore store = CoreApplication.state.getDatabase();
                        if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                            market1 = null;
                            break marketLookup;
                        }
                        String json = store.getString("CURRENT_MARKET_V7");
                        market1 = new GsonBuilder().create().fromJson(json, Market.class);
                        CrmModuleHolder.currentMarket = market1;
                        break marketLookup;
                    } catch (Exception e) {
                        CrmModuleHolder.currentMarket = null;
                    }
                }
                market1 = CrmModuleHolder.currentMarket;
            }
            String emptyPhone = "";
            String marketId;
            if (market1 == null || (marketId = market1.getId()) == null) {
                marketId = "";
            }
            String document = UserProfile.Companion.getCurrent().getDocument();
            // Coupons for the market and the user's document are handed to CouponsLoadedCallback.
            ApiProvider.ApiHolder.getApi().fetchCoupons(marketId, document, new CouponsLoadedCallback(this));
            marketLookup: {
                if (CrmModuleHolder.currentMarket == null) {
                    try {
                        PreferencesStore store = CoreApplication.state.getDatabase();
                        if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                            market = null;
                            break marketLookup;
                        }
                        String json = store.getString("CURRENT_MARKET_V7");
                        market = new GsonBuilder().create().fromJson(json, Market.class);
                        CrmModuleHolder.currentMarket = market;
                        break marketLookup;
                    } catch (Exception e) {
                        CrmModuleHolder.currentMarket = null;
                    }
                }
                market = CrmModuleHolder.currentMarket;
            }
            String campaignMarketId;
            if (market == null || (campaignMarketId = market.getId()) == null) {
                campaignMarketId = "";
            }
            String profilePhone = ProfileStore.getInstance().phone;
            String phone = profilePhone != null ? profilePhone : emptyPhone;
            double cartTotal = CartManager.Companion.getInstance().getTotalPrice();
            // The friend-campaign request sends the profile phone as stored, without the prefix
            // removal applyCoupon does, along with the cart total.
            ApiProvider.ApiHolder.getApi().fetchFriendCampaign(campaignMarketId, phone, cartTotal,
                    new FriendCampaignHandler(this));
        }
        // Logged on every resume, including after the setup above.
        ShopAnalytics.INSTANCE.logScreenView("tela_pagamento", this);
    }

    /**
     * With no coupons listed, a dialog asks for a typed code and applies it. Otherwise
     * CouponsBottomSheet opens, and its action re-applies whatever coupon code CurrentOrder holds
     * when the sheet calls back.
     */
    public final void showCouponSelection(View view) {
        if (coupons.isEmpty()) {
            String title = getString(caltanor.fgl.com.douglas.R.string.apply_coupon);
            String message = getString(caltanor.fgl.com.douglas.R.string.apply_coupon_message);
            String positive = getString(caltanor.fgl.com.douglas.R.string.aplicar);
            String negative = getString(caltanor.fgl.com.douglas.R.string.cancelar);
            final class CouponEnteredCallback extends Lambda implements Function1 {
                CouponEnteredCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    String couponCode = (String) value;
                    OrderFinalizationActivity.this.applyCoupon(couponCode);
                    return Unit.INSTANCE;
                }
            }
            CouponEnteredCallback callback = new CouponEnteredCallback();
            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        caltanor.fgl.com.douglas.R.style.AppCompatAlertDialogStyle);
                View dialogView = LayoutInflater.from(this)
                        .inflate(caltanor.fgl.com.douglas.R.layout.custom_edit_oneline_cap, null);
                builder.setView(dialogView);
                EditText editText = (EditText) dialogView.findViewById(caltanor.fgl.com.douglas.R.id.editDialog);
                builder.setTitle(title);
                builder.setMessage(message);
                // DialogClickHandler passes the typed text to CouponEnteredCallback, which calls
                // applyCoupon with it.
                builder.setPositiveButton(positive, new DialogClickHandler(editText, callback, 3));
                builder.setNegativeButton(negative, null);
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new DialogButtonColorListener(this, dialog, 0));
                dialog.show();
                try {
                    ToastHolder.show(this, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            final class CouponChangedAction extends Lambda implements Function0 {
                CouponChangedAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    OrderFinalizationActivity activity = OrderFinalizationActivity.this;
                    String couponCode = CurrentOrder.Companion.getInstance().getCouponCode();
                    activity.applyCoupon(couponCode);
                    return Unit.INSTANCE;
                }
            }
            new CouponsBottomSheet(coupons, new CouponChangedAction()).show(getSupportFragmentManager(), "Coupon Dialog");
        }
    }

    public OrderFinalizationActivity() {
        maxAttempts = 10;
        preferences = CoreApplication.state.getDatabase();
        coupons = new ArrayList();
    }

    /**
     * Hides the frame that showCountdown made visible. It is static so the payment callbacks can
     * call it with the activity.
     */
    public static final void hideCountdown(OrderFinalizationActivity activity) {
        View countdownFrame = activity.binding.itemState.countdownFrame;
        countdownFrame.setVisibility(View.GONE);
    }

    /**
     * Stores the checkbox-selected type id, the online flag and the group id, with 0 and false
     * when nothing is selected. loadPaymentTypes reads them back and restores only delivery
     * choices.
     */
    public static final void savePaymentSelection(OrderFinalizationActivity activity) {
        CoreApplication.AppState state = CoreApplication.state;
        PreferencesStore store = state.getDatabase();
        PaymentType type = activity.getSelectedPaymentType();
        store.putInt("TYPE_ID_V2", type == null ? 0 : type.getId());
        PreferencesStore store1 = state.getDatabase();
        PaymentType type1 = activity.getSelectedPaymentType();
        store1.putBoolean("ON_V2", type1 == null ? false : type1.isOnlinePayment());
        PreferencesStore store2 = state.getDatabase();
        PaymentTypeGroup group = activity.getSelectedPaymentGroup();
        store2.putInt("GROUP_ID_V2", group != null ? group.getId() : 0);
    }

    /** Starts the payment step over (after too many payment attempts). */
    public final void reload() {
        // recreate builds a new instance, so paymentAttempts returns to zero and the payment lists
        // are null again, which makes onResume reload everything.
        recreate();
    }

    @Override
    public final void proceedWithPhone(String phoneNumber) {
        // Only the attempt counter is reset; the phone number is not used.
        paymentAttempts = 0;
    }

    /**
     * Opens the sheet for the given groups. A pick is drawn through showPaymentTypeDetails and
     * logged as a select-content event under the type's display name.
     */
    public final void showPaymentTypeSheet(List<PaymentTypeGroup> paymentTypeGroups) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        final class PaymentTypeSelectedCallback extends Lambda implements Function2 {
            PaymentTypeSelectedCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
                PaymentTypeGroup paymentTypeGroup = (PaymentTypeGroup) first;
                PaymentType paymentType = (PaymentType) second;
                OrderFinalizationActivity.this.showPaymentTypeDetails(paymentTypeGroup, paymentType);
                ShopAnalytics.INSTANCE.logSelectContent(paymentType.getDisplayName(), "payment_method");
                return Unit.INSTANCE;
            }
        }
        PaymentTypeSelectedCallback callback = new PaymentTypeSelectedCallback();
        new PaymentTypeSheet(paymentTypeGroups, supportFragmentManager, callback)
                .show(getSupportFragmentManager(), "Payments Bottom Sheet");
    }

    /**
     * The online checkbox wins when both are checked. With neither checked the result is null,
     * which finishOrder treats as no payment chosen.
     */
    public final PaymentType getSelectedPaymentType() {
        PaymentType type = null;
        if (binding.optionCheckBox.isChecked()) {
            type = onlinePaymentType;
        } else if (binding.checkBox.isChecked()) {
            type = deliveryPaymentType;
        }
        return type;
    }

    public final void changeOnDeliveryPaymentType(View view) {
        // Passes the current list, which is null if the payment types have not loaded.
        showPaymentTypeSheet(deliveryPaymentGroups);
    }

    public final void changeOnlinePaymentType(View view) {
        showPaymentTypeSheet(onlinePaymentGroups);
    }

    public final void clickTermosUso(View view) {
        // Any failure to open the page, such as no app able to handle the intent, is printed and
        // ignored.
        try {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://conteudo.example/termos-de-uso")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same checkbox rule as getSelectedPaymentType, so the type and the group always come
     * from the same side.
     */
    public final PaymentTypeGroup getSelectedPaymentGroup() {
        PaymentTypeGroup group = null;
        if (binding.optionCheckBox.isChecked()) {
            group = onlinePaymentGroup;
        } else if (binding.checkBox.isChecked()) {
            group = deliveryPaymentGroup;
        }
        return group;
    }

    public final void showCountdown() {
        // Made visible before an authorization is sent; hideCountdown reverses it in the
        // callbacks.
        View countdownFrame = binding.itemState.countdownFrame;
        countdownFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        AntiFraudManager manager = antiFraudManager;
        // Restarts collection after onStop stopped it; errors are printed.
        if (manager != null) {
            try {
                manager.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        AntiFraudManager manager = antiFraudManager;
        // Stops collection while the screen is not visible; onRestart starts it again.
        if (manager != null) {
            manager.stop();
        }
    }

    public final void pagamentoToAgendamento(View view) {
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // Goes back to scheduling only when the delivery method has no preparation time or there
        // is no delivery method; otherwise the tap does nothing.
        if ((deliveryMethod == null ? null : deliveryMethod.getPreparationTime()) == null) {
            Intent intent = new Intent(this, InformationActivity.class);
            // CLEAR_TOP reuses an InformationActivity already in the task and closes the screens
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    public final void pagamentoToCarrinho(View view) {
        Intent intent = new Intent(this, CartActivity.class);
        // CLEAR_TOP returns to a cart screen already in the task, closing this screen and any
        // others above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public final void pagamentoToInformacoes(View view) {
        // finish returns to the previous screen in the back stack.
        finish();
    }
}
