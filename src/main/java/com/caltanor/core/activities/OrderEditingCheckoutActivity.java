/*
 * Edits the order held in CartManager.currentEditingOrder: it lists the cart in a RecyclerView,
 * lets the user add, remove, re-quantify and annotate items, and submits the changes to the
 * marketplace API. onCreate builds the view binding, wires six callbacks into a CartAdapter, and
 * redirects deep links to the splash screen. onResume and refreshCart post the same UI update
 * task. The loading dialog lives in a static field of EditTextWatchers, so finishEditing can show
 * it and SubmitResultCallback can dismiss it when the server answers.
 */
package com.caltanor.core.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CartAdapter;
import app.checkout.CallbackDialogClickListener;
import app.api.ApiProvider;
import app.state.CartManager;
import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.OrderTotals;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.products.model.Product;
import app.ui.EditTextWatchers;
import app.json.JsonEncoder;
import app.core.AppConfig;
import app.core.CoreApplication;
import app.core.CoreConfig;
import app.ui.binding.CrmOfferItemBinding;
import app.checkout3.LoadingDialog;
import app.checkout2.CartProblemResolver;
import app.checkout2.ShopAnalytics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.callbacks2.CheckoutRefreshAction;
import app.callbacks2.DialogCancelListener;
import app.callbacks2.DialogClickHandler2;
import app.callbacks2.FocusChangeListener;
import app.callbacks2.LayoutChangeListener;
import app.callbacks2.OrderTotalsUpdater;
import caltanor.fgl.com.douglas.R;
import caltanor.api.contract.MarketplaceApi;
import authui.UiUpdateTask;
import app.toast.ToastHolder;
import androidx.viewbinding.ViewBindings;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import android.text.InputType;

public final class OrderEditingCheckoutActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Last quantity field handed over by the adapter through EditTextBinder; each call replaces
     * it, so it refers only to the most recent one.
     */
    public EditText quantityEditText;
    /**
     * Set once in onCreate; every later read checks it for null and throws
     * UninitializedPropertyAccessException, like a Kotlin lateinit property.
     */
    public CrmOfferItemBinding binding;

    /**
     * Submits the edited items of the current editing order and shows a loading dialog unless the
     * configuration asks for mocked requests.
     */
    public final void finishEditing(View view) {
        // checkNotNull throws if the shared configuration is not loaded, before any dialog is
        // shown or any request is sent.
        CoreConfig config = AppConfig.holder.get().info;
        Intrinsics.checkNotNull(config);
        boolean mockRequests = config.mockRequests;
        if (!mockRequests) {
            // The dialog is stored in a static field rather than on this instance, because
            // SubmitResultCallback reads it from there. setCancelable(false) stops back presses
            // from hiding it while the request is pending.
            EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1);
            EditTextWatchers.loadingDialog.setCancelable(false);
            // Showing a dialog for an activity that is finishing can fail with a window token
            // error, so the dialog is skipped in that case.
            if (!isFinishing()) {
                Dialog dialog = EditTextWatchers.loadingDialog;
                if (dialog != null) {
                    dialog.show();
                }
            }
        }

        MarketplaceApi marketplaceApi = ApiProvider.ApiHolder.getApi();
        Order currentEditingOrder = CartManager.currentEditingOrder;
        // With no order under edit, the id sent is 0. The result arrives in SubmitResultCallback,
        // which closes the dialog and reports the outcome.
        marketplaceApi.updateOrderItems(currentEditingOrder != null ? currentEditingOrder.getId() : 0, new SubmitResultCallback());
    }

    /**
     * Builds the screen by checking each required child view by hand, then wires the cart list and
     * handles a possible deep link. Before each lookup, the id being searched is stored in
     * backButton, so a missing view makes the nested ifs fall through to the final throw with that
     * id. For example, a layout without newTotalTextView ends in an exception naming
     * R.id.newTotalTextView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, then attached later through setContentView(root).
        View inflateAndSetContentView = getLayoutInflater().inflate(R.layout.order_editing_checkout_activity, null, false);
        int backButton = R.id.backButton;
        ImageButton backButton2 = (ImageButton) ViewBindings.findChildViewById(inflateAndSetContentView, R.id.backButton);
        if (backButton2 != null) {
            backButton = R.id.cartRecyclerView;
            RecyclerView cartRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflateAndSetContentView, R.id.cartRecyclerView);
            if (cartRecyclerView != null) {
                backButton = R.id.continueButton;
                Button continueButton = (Button) ViewBindings.findChildViewById(inflateAndSetContentView, R.id.continueButton);
                if (continueButton != null) {
                    backButton = R.id.listButtonsContainer;
                    LinearLayout listButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(inflateAndSetContentView, R.id.listButtonsContainer);
                    if (listButtonsContainer != null) {
                        backButton = R.id.newTotalTextView;
                        TextView newTotalTextView = (TextView) ViewBindings.findChildViewById(inflateAndSetContentView, R.id.newTotalTextView);
                        if (newTotalTextView != null) {
                            backButton = R.id.newTotalTitleTextView;
                            TextView newTotalTitleTextView = (TextView) ViewBindings.findChildViewById(inflateAndSetContentView, R.id.newTotalTitleTextView);
                            if (newTotalTitleTextView != null) {
                                backButton = R.id.oldTotalTextView;
                                TextView oldTotalTextView = (TextView) ViewBindings.findChildViewById(inflateAndSetContentView, R.id.oldTotalTextView);
                                if (oldTotalTextView != null) {
                                    backButton = R.id.oldTotalTitleTextView;
                                    TextView oldTotalTitleTextView = (TextView) ViewBindings.findChildViewById(inflateAndSetContentView, R.id.oldTotalTitleTextView);
                                    if (oldTotalTitleTextView != null) {
                                        backButton = R.id.titleEditText;
                                        EditText titleEditText = (EditText) ViewBindings.findChildViewById(inflateAndSetContentView, R.id.titleEditText);
                                        if (titleEditText != null) {
                                            backButton = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflateAndSetContentView, R.id.toolbar);
                                            if (toolbar != null) {
                                                backButton = R.id.toolbarLayout;
                                                AppBarLayout toolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflateAndSetContentView, R.id.toolbarLayout);
                                                if (toolbarLayout != null) {
                                                    // The cast requires the layout's top element to be a
                                                    // ConstraintLayout.
                                                    ConstraintLayout root = (ConstraintLayout) inflateAndSetContentView;
                                                    // Arguments are passed by position and several are
                                                    // TextViews, so swapping two of those would still
                                                    // compile; the order must follow the binding's
                                                    // constructor.
                                                    this.binding = new CrmOfferItemBinding(root, backButton2, cartRecyclerView,
                                                            continueButton, listButtonsContainer, newTotalTextView,
                                                            newTotalTitleTextView, oldTotalTextView, oldTotalTitleTextView,
                                                            titleEditText, toolbar, toolbarLayout);
                                                    setContentView(root);
                                                    CrmOfferItemBinding binding = this.binding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((EditText) binding.offerInfoTextView).setOnFocusChangeListener(new FocusChangeListener(this, 0));

                                                    // Runs when the adapter reports a chosen product. It
                                                    // looks up the item in the order under edit whose
                                                    // item id equals the product id, then decides
                                                    // whether to add the product itself or that item's
                                                    // newly priced product.
                                                    final class ProductSelectHandler extends Lambda implements Function1 {
                                                        @Override
                                                        public final Object invoke(Object productArg) {
                                                            Product product = (Product) productArg;
                                                            Intrinsics.checkNotNullParameter(product, "product");
                                                            Order order = CartManager.currentEditingOrder;
                                                            OrderItem orderItem = null;
                                                            if (order != null) {
                                                                Iterable iterable = order.getOrderItems();
                                                                if (iterable != null) {
                                                                    for (Object element : iterable) {
                                                                        OrderItem it = (OrderItem) element;
                                                                        if (product.getId() == it.getItemId()) {
                                                                            orderItem = (OrderItem) element;
                                                                            // Stops at the first match, so duplicate item ids
                                                                            // resolve to the earliest item in the list.
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            OrderItem orderItem2 = orderItem;

                                                            // True only when a matching item was found and it
                                                            // carries a newly priced product; a missing order, a
                                                            // missing item or no repricing all give false.
                                                            boolean isOldItemOrNull = orderItem2 != null ? orderItem2.getNewlyPricedProduct() != null : false;
                                                            Double newPrice = null;
                                                            if (isOldItemOrNull) {
                                                                // orderItem cannot be null here, because the flag
                                                                // above is false whenever no item matched.
                                                                Product repricedProduct = orderItem.getNewlyPricedProduct();
                                                                if (repricedProduct != null) {
                                                                    newPrice = repricedProduct.getPrice();
                                                                }
                                                            }
                                                            // The product is added unchanged when there is no
                                                            // repricing or the new price equals its current
                                                            // price. For example, a product at 10.0 whose item
                                                            // was repriced to 10.0 is added as is, while one
                                                            // repriced to 12.0 takes the else branch. A repriced
                                                            // product whose price is null also takes the else
                                                            // branch.
                                                            if (!isOldItemOrNull || (newPrice != null && product.getPrice() == newPrice.doubleValue())) {
                                                                CartManager.addProductWithDefaults(
                                                                        CartManager.Companion.getInstance(),
                                                                        product,
                                                                        OrderEditingCheckoutActivity.this,
                                                                        OrderItemOrigin.SEARCHING,
                                                                        null,
                                                                        null,
                                                                        new OrderEditingRetryAction(OrderEditingCheckoutActivity.this),
                                                                        56
                                                                );
                                                            } else {
                                                                // The item was repriced: add it again at its new price
                                                                OrderEditingCheckoutActivity orderEditingCheckoutActivity = OrderEditingCheckoutActivity.this;
                                                                // The repriced product is added with
                                                                // CheckoutRefreshAction as its follow-up, instead of
                                                                // the OrderEditingRetryAction used above.
                                                                Product newlyPricedProduct = orderItem.getNewlyPricedProduct();
                                                                Intrinsics.checkNotNull(newlyPricedProduct);
                                                                Objects.requireNonNull(orderEditingCheckoutActivity);
                                                                CartManager.addProductWithDefaults(
                                                                        CartManager.Companion.getInstance(),
                                                                        newlyPricedProduct,
                                                                        orderEditingCheckoutActivity,
                                                                        OrderItemOrigin.SEARCHING,
                                                                        null,
                                                                        null,
                                                                        new CheckoutRefreshAction(orderEditingCheckoutActivity),
                                                                        56
                                                                );
                                                            }

                                                            return Unit.INSTANCE;
                                                        }

                                                        public ProductSelectHandler() {
                                                            super(1);
                                                        }
                                                    }
                                                    Function1 productSelectHandler = new ProductSelectHandler();

                                                    // Removes the product from the cart singleton and
                                                    // only then posts the refresh, so the refresh is
                                                    // scheduled after the removal has been applied.
                                                    final class ProductRemoveHandler extends Lambda implements Function1 {
                                                        @Override
                                                        public final Object invoke(Object productArg) {
                                                            Product it = (Product) productArg;
                                                            Intrinsics.checkNotNullParameter(it, "it");
                                                            CartManager.Companion.getInstance().removeProduct(it);
                                                            OrderEditingCheckoutActivity.refreshCart(OrderEditingCheckoutActivity.this);
                                                            return Unit.INSTANCE;
                                                        }

                                                        public ProductRemoveHandler() {
                                                            super(1);
                                                        }
                                                    }
                                                    Function1 productRemoveHandler = new ProductRemoveHandler();

                                                    // Builds a local dialog with a multi-line text field
                                                    // prefilled with the product's stored preference.
                                                    // Confirming hands the field, the product and the
                                                    // activity to DialogClickHandler2; cancelling uses
                                                    // the shared DialogCancelListener.CANCEL.
                                                    final class PreferencesDialogHandler extends Lambda implements Function1 {
                                                        @Override
                                                        public final Object invoke(Object productArg) {
                                                            Product it = (Product) productArg;
                                                            Intrinsics.checkNotNullParameter(it, "it");
                                                            OrderEditingCheckoutActivity orderEditingCheckoutActivity = OrderEditingCheckoutActivity.this;
                                                            Objects.requireNonNull(orderEditingCheckoutActivity);
                                                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(orderEditingCheckoutActivity, R.style.AppCompatAlertDialogStyle);
                                                            dialogBuilder.setTitle(R.string.preferences);
                                                            EditText textInput = new EditText(orderEditingCheckoutActivity);
                                                            textInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                                            textInput.setText(CartManager.Companion.getInstance().getPreference(it));
                                                            dialogBuilder.setView(textInput);
                                                            dialogBuilder.setPositiveButton(R.string.confirmar, new DialogClickHandler2(textInput, it, orderEditingCheckoutActivity, 0));
                                                            dialogBuilder.setNegativeButton(R.string.cancelar, DialogCancelListener.CANCEL);
                                                            dialogBuilder.show();

                                                            return Unit.INSTANCE;
                                                        }

                                                        public PreferencesDialogHandler() {
                                                            super(1);
                                                        }
                                                    }

                                                    Function1 preferencesDialogHandler = new PreferencesDialogHandler();

                                                    // Receives each quantity EditText the adapter
                                                    // exposes and keeps it in quantityEditText.
                                                    final class EditTextBinder extends Lambda implements Function1 {
                                                        @Override
                                                        public final Object invoke(Object editTextArg) {
                                                            EditText it = (EditText) editTextArg;
                                                            Intrinsics.checkNotNullParameter(it, "it");
                                                            OrderEditingCheckoutActivity.this.quantityEditText = it;
                                                            return Unit.INSTANCE;
                                                        }

                                                        public EditTextBinder() {
                                                            super(1);
                                                        }
                                                    }

                                                    final Function1 editTextBinder = new EditTextBinder();

                                                    // Called with a product, an amount and the quantity
                                                    // field. Nothing happens while the RecyclerView is
                                                    // computing a layout, which keeps the list from
                                                    // being changed in the middle of that pass.
                                                    final class AmountChangeHandler extends Lambda implements Function3 {
                                                        @Override
                                                        public final Object invoke(Object productArg, Object amountArg, Object editTextArg) {
                                                            Product product = (Product) productArg;
                                                            int amount = ((Number) amountArg).intValue();
                                                            EditText editText = (EditText) editTextArg;
                                                            Intrinsics.checkNotNullParameter(product, "product");
                                                            Intrinsics.checkNotNullParameter(editText, "editText");
                                                            CrmOfferItemBinding binding = OrderEditingCheckoutActivity.this.binding;
                                                            if (binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            boolean isComputingLayout = ((RecyclerView) binding.amountInKiloView).isComputingLayout();
                                                            if (!isComputingLayout) {
                                                                // The field's text is parsed as an int. Text that is
                                                                // not a number yields null and leaves the cart
                                                                // amount alone, so "3" sets the amount to 3 while
                                                                // "abc" changes nothing.
                                                                Integer parsedAmount = StringsKt.toIntOrNull(editText.getText().toString());
                                                                if (parsedAmount != null) {
                                                                    int newAmout = parsedAmount.intValue();
                                                                    CartManager.updateAmountWithDefaults(
                                                                            CartManager.Companion.getInstance(),
                                                                            product,
                                                                            newAmout,
                                                                            true,
                                                                            CoreApplication.state.getCurrentActivity(),
                                                                            32
                                                                    );
                                                                }
                                                                // The totals updater is posted even when parsing
                                                                // failed, and it receives the amount argument rather
                                                                // than the parsed value.
                                                                OrderEditingCheckoutActivity.this.runOnUiThread(new OrderTotalsUpdater(product, OrderEditingCheckoutActivity.this, amount));
                                                            }

                                                            return Unit.INSTANCE;
                                                        }

                                                        public AmountChangeHandler() {
                                                            super(3);
                                                        }
                                                    }

                                                    final Function3 amountChangeHandler = new AmountChangeHandler();

                                                    // Delegates preference editing to CartManager's own
                                                    // dialog with OrderEditingReloadAction as its
                                                    // follow-up, unlike the locally built dialog above.
                                                    final class PreferencesHandler extends Lambda implements Function1 {
                                                        @Override
                                                        public final Object invoke(Object productArg) {
                                                            Product it = (Product) productArg;
                                                            Intrinsics.checkNotNullParameter(it, "it");
                                                            CartManager.Companion.getInstance().showPreferencesDialog(OrderEditingCheckoutActivity.this, it, new OrderEditingReloadAction(OrderEditingCheckoutActivity.this));
                                                            return Unit.INSTANCE;
                                                        }

                                                        public PreferencesHandler() {
                                                            super(1);
                                                        }
                                                    }
                                                    Function1 preferencesHandler = new PreferencesHandler();

                                                    // The six handlers are passed by position and five
                                                    // share the Function1 type, so a swapped pair would
                                                    // still compile; their order must follow the
                                                    // CartAdapter constructor.
                                                    CartAdapter adapter = new CartAdapter(
                                                            productSelectHandler,
                                                            productRemoveHandler,
                                                            preferencesDialogHandler,
                                                            editTextBinder,
                                                            amountChangeHandler,
                                                            preferencesHandler
                                                    );

                                                    // Each read of binding repeats the lateinit-style
                                                    // null check, which cannot fire here because binding
                                                    // was assigned above.
                                                    CrmOfferItemBinding binding5 = this.binding;
                                                    if (binding5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((RecyclerView) binding5.amountInKiloView).addOnLayoutChangeListener(new LayoutChangeListener(this));

                                                    CrmOfferItemBinding binding6 = this.binding;
                                                    if (binding6 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((RecyclerView) binding6.amountInKiloView).setAdapter(adapter);

                                                    CrmOfferItemBinding binding7 = this.binding;
                                                    if (binding7 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((RecyclerView) binding7.amountInKiloView).setLayoutManager(new LinearLayoutManager(this));

                                                    Intent intent = getIntent();
                                                    Intrinsics.checkNotNullExpressionValue(intent, "intent");
                                                    Context applicationContext = getApplicationContext();
                                                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                                                    String action = intent.getAction();
                                                    Uri data = intent.getData();
                                                    // A deep link restarts the app through the splash screen
                                                    if (Intrinsics.areEqual("android.intent.action.VIEW", action) && data != null) {
                                                        // The application context is not an activity, so
                                                        // FLAG_ACTIVITY_NEW_TASK is needed to start from it.
                                                        // FLAG_ACTIVITY_CLEAR_TASK removes the existing
                                                        // task, this screen included.
                                                        JsonEncoder.startActivityWithFlags(applicationContext, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    }
                                                    // The success path ends here; reaching the throw
                                                    // below means one of the lookups returned null.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflateAndSetContentView.getResources().getResourceName(backButton)));
    }

    /**
     * Handles a deep link delivered to this already-running instance the same way onCreate handles
     * the starting intent.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        Intent intent2 = intent;
        Intrinsics.checkNotNullExpressionValue(intent2, "intent");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        String action = intent2.getAction();
        Uri data = intent2.getData();
        if (Intrinsics.areEqual("android.intent.action.VIEW", action) && data != null) {
            JsonEncoder.startActivityWithFlags(applicationContext, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * Posts the same update as refreshCart, so the screen is refreshed on every return to the
     * foreground and not only after a removal; it also logs the screen view.
     */
    @Override
    public final void onResume() {
        super.onResume();
        runOnUiThread(new UiUpdateTask(this, 2));
        ShopAnalytics.INSTANCE.logScreenView("tela_edicao_pedido", this);
    }

    /**
     * Takes a View so it fits a click-handler signature, and simply runs the default back
     * handling.
     */
    public final void back(View view) {
        onBackPressed();
    }

    /**
     * Static so callbacks can refresh a given instance; a null activity throws
     * NullPointerException from requireNonNull before anything is posted.
     */
    public static final void refreshCart(OrderEditingCheckoutActivity activity) {
        Objects.requireNonNull(activity);
        activity.runOnUiThread(new UiUpdateTask(activity, 2));
    }

    /**
     * Receives the server's answer to updateOrderItems as a status code, order totals, a list of
     * cart problems and an error message; a null message means success. The loading dialog is
     * closed first in every case, then a dialog reports the outcome unless the activity is
     * finishing.
     */
    private final class SubmitResultCallback extends Lambda implements Function4 {

        @Override
        public final Object invoke(Object code, Object totals, Object problems, Object error) {
            int statusCode = ((Number) code).intValue();
            OrderTotals orderTotals = (OrderTotals) totals;
            List orderProblems = (List) problems;
            String errorMessage = (String) error;
            // Read from the static holder, so this is whichever dialog was last stored there; it
            // is dismissed only while it is showing.
            Dialog dialog = EditTextWatchers.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = EditTextWatchers.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
            if (errorMessage == null) {
                OrderEditingCheckoutActivity activity = OrderEditingCheckoutActivity.this;
                // The applier wraps the returned totals and runs only when the user taps OK in the
                // success dialog.
                OrderTotalsApplier ordersTotalApplier = new OrderTotalsApplier(activity, orderTotals);
                boolean isFinishing = activity != null && activity.isFinishing();
                // When the activity is finishing, no dialog is shown, so the returned totals are
                // never applied.
                if (isFinishing || activity == null) {
                    return Unit.INSTANCE;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Seu pedido foi editado com sucesso!");
                builder.setMessage(null);
                builder.setNeutralButton(R.string.ok, new CallbackDialogClickListener(ordersTotalApplier, 0));
                builder.create().show();
                try {
                    // Toast failures are caught and printed, so they do not propagate out of the
                    // callback after the dialog is up.
                    ToastHolder.show(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String message = errorMessage;
                // Status 406 carries cart problems. Each becomes a message, the messages are
                // joined one per line, and a note follows saying the user will be sent back to the
                // cart. Two problems A and B become "A\nB" plus that note, and an empty result
                // falls back to cart_verification_fail_message. Any other status shows the
                // server's message as received.
                if (statusCode == 406) {
                    Collection problemMessages = CartProblemResolver.resolveCartProblems(orderProblems);
                    if (!problemMessages.isEmpty()) {
                        // A limit of -1 joins every message, so the "..." truncation marker never
                        // appears.
                        message = Intrinsics.stringPlus(CollectionsKt.joinToString(problemMessages, "\n", "", "", -1, "...", null),
                                "\n\nVocê será redirecionado à tela de carrinho, após isso tente concluir seu pedido novamente.");
                    } else {
                        message = OrderEditingCheckoutActivity.this.getString(R.string.cart_verification_fail_message);
                    }
                }
                Activity activity = OrderEditingCheckoutActivity.this;
                boolean isFinishing = activity != null && activity.isFinishing();
                if (isFinishing || activity == null) {
                    return Unit.INSTANCE;
                }
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                dialogBuilder.setTitle("Atenção!");
                dialogBuilder.setMessage(message);
                // No callback is given, so, unlike the success case, nothing is applied after OK.
                dialogBuilder.setNeutralButton(R.string.ok, new CallbackDialogClickListener(null, 0));
                dialogBuilder.create().show();
                try {
                    // The same message also goes to ToastHolder, guarded as on the success path.
                    ToastHolder.show(activity, message);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            return Unit.INSTANCE;
        }

        public SubmitResultCallback() {
            super(4);
        }
    }
}
