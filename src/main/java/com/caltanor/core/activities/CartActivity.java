/*
 * Shows the cart from the shared CartManager singleton and moves the order on to the next screen.
 * onCreate binds the layout, registers this screen as the cart's single change listener and builds
 * a CartAdapter. The adapter's callbacks add, remove, re-quantify or annotate products, then
 * refresh the list and the fee line. The continue button checks for an empty cart, the minimum
 * price, the item limit and CRM login. It may first fetch recommendations, then asks the server
 * for cart problems and only afterwards starts pendingIntent. A static loading dialog, toast slot
 * and cached market are shared between these flows, so each flow replaces whatever another left
 * there.
 */
package com.caltanor.core.activities;

import app.ui.adapter.CartAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.api.ApiProvider;

import auth.phone.PhoneAuthActivity;

import app.callbacks2.CancelClickListener;
import app.callbacks2.CartItemRefreshTask;
import app.callbacks2.CartRecommendationsHandler;
import app.callbacks2.DismissDialogListener;
import app.callbacks2.CartOrZoomboxDialogClickListener;
import app.callbacks2.DialogClickListener2;
import app.callbacks2.ViewLayoutChangeListener;

import app.state.CartManager;

import app.checkout2.CartAdultFilter;
import app.checkout2.CartProblemResolver;
import app.checkout2.CartProblemsListener;
import app.checkout2.ShopAnalytics;

import com.google.gson.GsonBuilder;
import com.caltanor.core.activities.crm.MercaCRMForYouLoginActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;
import app.ui.EditTextWatchers;

import app.checkout.CartViewTracker;
import app.checkout.CrmModuleHolder;
import app.callbacks2.DialogClickHandler;
import app.checkout.ImpulseTopMiddleRequest;
import app.checkout.PreferencesStore;

import app.core.CoreApplication;

import app.ui.binding.CartBinding;

import app.dialogs.DialogHelper;

import app.json.JsonEncoder;

import app.helpers.ApiHelpers;

import com.github.kittinunf.fuel.core.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import app.listener.ChangeListener;

import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;

import caltanor.api.contract.MarketplaceApi;

import authui.CartUpdateTask;

import app.toast.ToastHolder;

import app.checkout3.LoadingDialog;

/**
 * Tela do carrinho (<i>tela_carrinho</i>). <br/>
 *
 * Mostra a lista de produtos adicionados ao carrinho e permite modificações à eles.
 */
public final class CartActivity extends PhoneAuthActivity implements ChangeListener {
    public static final int defaultFlag = 0;
    public static final int FLAGS = 0;

    /**
     * Destination opened once validateAndProceed succeeds. Every path here assigns it an
     * InformationActivity intent right before calling validateAndProceed, because the success
     * callback starts it as-is.
     */
    public Intent pendingIntent;

    /**
     * Preferences store read at construction from the app state. It supplies the IS_CRM_LOGGED and
     * SHOWED_RECOMMENDED_CART_PRODUCTS flags and the MAIN_PHONE_NUMBER used to load lists.
     */
    public final PreferencesStore preferences = CoreApplication.state.getDatabase();

    /**
     * Holds the last EditText handed over by the adapter's capture callback; the adapter decides
     * when that happens.
     */
    public EditText quantityEditText;

    /**
     * Runs when an intent reaches this already-running screen. Only a VIEW action that carries a
     * data URI leads anywhere beyond the superclass call. The intent is not passed to setIntent,
     * so getIntent() keeps returning the launch intent.
     */
    @Override public final void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        Intent splashIntent = intent;
        Context applicationContext = getApplicationContext();

        // links abertos de fora do app reiniciam o fluxo pela SplashActivity
        String action = splashIntent.getAction();
        Uri data = splashIntent.getData();
        if (Objects.equals("android.intent.action.VIEW", action) && data != null) {
            // The splash
            // starts a fresh task and this cart screen is dropped.
            JsonEncoder.startActivityWithFlags(applicationContext, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * Assigned only at the end of onCreate, once every required view has been found. All other
     * methods dereference it, so they must not run before onCreate finishes.
     */
    public CartBinding binding;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and without attaching; setContentView below attaches the root.
        View view = getLayoutInflater().inflate(caltanor.fgl.com.douglas.R.layout.cart_activity, null, false);
        CartBinding cartBinding = null;
        // Before each lookup this is set to the id about to be searched, so when the nested chain
        // stops it names the first view that is absent. For example, if discountBar is missing the
        // chain stops with missingId equal to discountBar's id, and the exception message names
        // that resource.
        int missingId = caltanor.fgl.com.douglas.R.id.cartButton;
        Button cartButton = ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.cartButton);
        if (cartButton != null) {
            missingId = caltanor.fgl.com.douglas.R.id.cartRecyclerView;
            RecyclerView cartRecyclerView = ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.cartRecyclerView);
            if (cartRecyclerView != null) {
                missingId = caltanor.fgl.com.douglas.R.id.continueButton;
                // continueButton, listButtonsContainer and saveListButton are only checked for
                // presence and are not passed to CartBinding. They still have to exist in the
                // layout or onCreate throws.
                if (ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.continueButton) != null) {
                    missingId = caltanor.fgl.com.douglas.R.id.discountBar;
                    ProgressBar discountBar = ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.discountBar);
                    if (discountBar != null) {
                        missingId = caltanor.fgl.com.douglas.R.id.discountBarContainer;
                        LinearLayout discountBarContainer = ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.discountBarContainer);
                        if (discountBarContainer != null) {
                            missingId = caltanor.fgl.com.douglas.R.id.discountTextView;
                            TextView discountTextView = ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.discountTextView);
                            if (discountTextView != null) {
                                missingId = caltanor.fgl.com.douglas.R.id.emptyCartView;
                                RelativeLayout emptyCartView = ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.emptyCartView);
                                if (emptyCartView != null) {
                                    missingId = caltanor.fgl.com.douglas.R.id.listButtonsContainer;
                                    if (ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.listButtonsContainer) != null) {
                                        missingId = caltanor.fgl.com.douglas.R.id.saveListButton;
                                        if (ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.saveListButton) != null) {
                                            missingId = caltanor.fgl.com.douglas.R.id.taxTextView;
                                            TextView taxTextView = ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.taxTextView);
                                            if (taxTextView != null) {
                                                // The root view is cast to ConstraintLayout, so the
                                                // layout's root element must be one.
                                                cartBinding = new CartBinding((ConstraintLayout) view, cartButton, cartRecyclerView, discountBar,
                                                        discountBarContainer, discountTextView, emptyCartView, taxTextView);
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
        if (cartBinding == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        binding = cartBinding;
        setContentView(view);
        // CartManager keeps a single listener, so the cart screen created most recently is the one
        // that receives onCartChanged; onDestroy sets it back to null.
        CartManager.Companion.getInstance().changeListener = this;
        // Initial empty-cart state; clearCart sets it again after emptying.
        if (CartManager.Companion.getInstance().getProductCount() == 0) {
            binding.emptyCartView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyCartView.setVisibility(View.GONE);
        }
        // The tracker captures the product list as it is now, and it fires only when the CRM
        // module is present.
        CartViewTracker cartViewTracker = new CartViewTracker(CartManager.Companion.getInstance().getProducts());
        if (CrmModuleHolder.hasModule(Module.CRM)) {
            cartViewTracker.invoke();
        }
        // CartAdapter receives six callbacks by position: add, remove, edit notes, capture the
        // quantity field, quantity typed, and the preferences dialog. Reordering them would wire
        // the rows to the wrong actions.
        CartAdapter adapter = new CartAdapter(new Function1<Product, Unit>() {
            @Override public Unit invoke(Product product) {
                CartActivity activity = CartActivity.this;
                // The three nulls and 56 are passed through unchanged to CartManager's defaults
                // helper, and ProductAddedCallback receives the outcome.
                CartManager.addProductWithDefaults(CartManager.Companion.getInstance(), product, activity, null, null, null,
                        new ProductAddedCallback(activity), 56);
                return Unit.INSTANCE;
            }
        }, new Function1<Product, Unit>() {
            @Override public Unit invoke(Product product) {
                // Removal is followed by a list refresh and a fee-line rebuild, so the screen
                // matches the cart at once rather than waiting for onCartChanged.
                CartManager.Companion.getInstance().removeProduct(product);
                CartActivity.this.refreshCartView();
                CartActivity.this.updateTotals();
                return Unit.INSTANCE;
            }
        }, new Function1<Product, Unit>() {
            @Override public Unit invoke(Product product) {
                // diálogo para editar as preferências (observações) do produto
                CartActivity activity = CartActivity.this;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, caltanor.fgl.com.douglas.R.style.AppCompatAlertDialogStyle);
                builder.setTitle(caltanor.fgl.com.douglas.R.string.preferences);
                EditText editText = new EditText(activity);
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                // The dialog opens pre-filled with the note already stored for this product.
                editText.setText(CartManager.Companion.getInstance().getPreference(product));
                builder.setView(editText);
                // DialogClickListener2 keeps the EditText and the product, so it reads the typed
                // text only when confirm is tapped.
                builder.setPositiveButton(caltanor.fgl.com.douglas.R.string.confirmar,
                        new DialogClickListener2(editText, product, activity, 0));
                builder.setNegativeButton(caltanor.fgl.com.douglas.R.string.cancelar, DismissDialogListener.INSTANCE);
                builder.show();
                return Unit.INSTANCE;
            }
        }, new Function1<EditText, Unit>() {
            @Override public Unit invoke(EditText editText) {
                CartActivity.this.quantityEditText = editText;
                return Unit.INSTANCE;
            }
        }, new Function3<Product, Integer, EditText, Unit>() {
            @Override public Unit invoke(Product product, Integer position, EditText editText) {
                int i = position.intValue();
                // RecyclerView does not allow adapter changes during a layout pass, so the whole
                // update is skipped while a layout is being computed.
                if (!CartActivity.this.binding.cartRecyclerView.isComputingLayout()) {
                    // Text that does not parse gives null and leaves the amount as it was, but the
                    // row is still refreshed. For example, an empty field gives null, while "3"
                    // gives an amount of 3.
                    Integer quantity = StringsKt.toIntOrNull(editText.getText().toString());
                    if (quantity != null) {
                        int amount = quantity.intValue();
                        // The context passed here is the app's current activity from
                        // CoreApplication.state, not necessarily this screen. The true and 32
                        // arguments are passed through unchanged.
                        CartManager.updateAmountWithDefaults(CartManager.Companion.getInstance(), product, amount, true,
                                CoreApplication.state.getCurrentActivity(), 32);
                    }
                    CartActivity activity = CartActivity.this;
                    // The refresh task gets the product and its adapter position i so that only
                    // that row is redrawn.
                    activity.runOnUiThread(new CartItemRefreshTask(activity, product, i));
                    CartActivity.this.updateTotals();
                }
                return Unit.INSTANCE;
            }
        }, new Function1<Product, Unit>() {
            @Override public Unit invoke(Product product) {
                CartActivity activity = CartActivity.this;
                CartManager.Companion.getInstance().showPreferencesDialog(activity, product, new ProductAddedCallback(activity));
                return Unit.INSTANCE;
            }
        });

        // The listener is attached before the adapter is set, so it also sees the first layout of
        // the list.
        binding.cartRecyclerView.addOnLayoutChangeListener(new ViewLayoutChangeListener(this, 0));
        binding.cartRecyclerView.setAdapter(adapter);
        binding.cartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This repeats the onNewIntent check for the launch intent, so a deep link that opens this
        // screen directly is also sent to SplashActivity.
        Intent intent = getIntent();
        Context applicationContext = getApplicationContext();
        String action = intent.getAction();
        Uri data = intent.getData();
        if (Objects.equals("android.intent.action.VIEW", action) && data != null) {
            JsonEncoder.startActivityWithFlags(applicationContext, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /** Metodo chamado quando a atividade volta a ficar visivel para o usuario. Atualiza a View do carrinho e o total do pedido. */
    @Override public final void onResume() {
        super.onResume();
        this.refreshCartView();
        this.updateTotals();
        // The view is logged under "tela_carrinho" on every resume, not only on the first one.
        ShopAnalytics.INSTANCE.logScreenView("tela_carrinho", this);
    }

    /** Atualiza a view do carrinho quando ele muda. */
    @Override
    public final void onCartChanged() {
        // Only the list is redrawn here. The fee line is rebuilt by the callers that change the
        // cart from this screen and by onResume.
        this.refreshCartView();
    }

    /**
     * Monta o texto com as taxas de entrega e de serviço e, se houver, o limite de itens do pedido.
     */
    public final void updateTotals() {
        // The market is loaded lazily. If the static cache is empty, the JSON under
        // CURRENT_MARKET_V7 is parsed, an empty string leaves the cache null, and any parse error
        // also resets it to null. showUserLists and validateAndProceed repeat this block.
        if (CrmModuleHolder.currentMarket == null) {
            try {
                PreferencesStore preferencesStore = CoreApplication.state.getDatabase();
                if (preferencesStore.getString("CURRENT_MARKET_V7").length() != 0) {
                    CrmModuleHolder.currentMarket = new GsonBuilder().create().fromJson(preferencesStore.getString("CURRENT_MARKET_V7"), Market.class);
                }
            } catch (Exception unused) {
                CrmModuleHolder.currentMarket = null;
            }
        }
        Market market = CrmModuleHolder.currentMarket;
        // If no market can be loaded, taxTextView keeps whatever it showed before.
        if (market != null) {
            Double serviceTax = CurrentOrder.Companion.getInstance().getServiceTax();
            // A missing service tax counts as 0.0 in the formatted text.
            double tax = serviceTax == null ? 0.0 : serviceTax.doubleValue();
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            String textOfTotalServiceTax = ApiHelpers.formatPrice(tax);
            String textOfTotalDeliveryTax = ApiHelpers.formatPrice(CurrentOrder.Companion.getInstance().getDeliveryTax());
            String textOfServicePlusDelivery = ApiHelpers.formatPrice(CurrentOrder.Companion.getInstance().getServicePlusDeliveryTaxes());
            String deliveryLabel = CurrentOrder.Companion.getInstance().getDeliveryTaxLabel();
            String text;
            boolean isDriveThru = deliveryMethod != null && deliveryMethod.isDrivethru();
            binding.taxTextView.setVisibility(View.VISIBLE);
            // For drive-thru with no delivery tax, only the service fee can appear. If the
            // market's service tax is not above 0.01, the view becomes INVISIBLE, which keeps its
            // space, and the text is emptied. For example, a market tax of 0.0 hides it, while 2.5
            // shows "service_fee: <formatted tax>".
            if (isDriveThru &&
                    (CurrentOrder.Companion.getInstance().getDeliveryTax() == 0.0)) {
                if (!(market.getServiceTax() > 0.01)) {
                    binding.taxTextView.setVisibility(View.INVISIBLE);
                    text = "";
                } else {
                    text = getString(caltanor.fgl.com.douglas.R.string.service_fee) + ": " + textOfTotalServiceTax;
                }
            } else {
                // In every other case the market flag decides the format. With the flag set, one
                // combined amount is shown as "label: sum". Without it, the two amounts are shown
                // separately as "label: delivery | service_fee: service".
                text = (market.getShouldSumServiceWithDeliveryTax())
                        ? (deliveryLabel + ": " + textOfServicePlusDelivery)
                        : (deliveryLabel + ": " + textOfTotalDeliveryTax + " | "
                                + getString(caltanor.fgl.com.douglas.R.string.service_fee) + ": " + textOfTotalServiceTax);
            }

            // A limit of 0 means none and adds nothing. With a limit of 20, " | max_items_amount:
            // 20" is appended, using the string resource's text.
            int itemAmountLimitMax = CartManager.Companion.getInstance().getMaxItemsAmount();
            if (itemAmountLimitMax != 0) {
                text = JsonEncoder.builderOf(text, " | ").append(getString(caltanor.fgl.com.douglas.R.string.max_items_amount))
                        .append(": ").append(itemAmountLimitMax).toString();
            }
            binding.taxTextView.setText(text);
        }
    }

    /**
     * Valida o carrinho (itens, pedido mínimo e limite de itens) e segue para a próxima etapa do pedido.
     * @param view button
     */
    public final void continueToScheduling(View view) {
        // Holds every check done before leaving the cart. It runs either right away or from
        // CartRecommendationsHandler once the recommendation request ends, so it re-reads the cart
        // when it runs instead of capturing values now.
        Function0<Unit> continueAction = new Function0<Unit>() {
            @Override public Unit invoke() {
                int productCount = CartManager.Companion.getInstance().getProductCount();
                // An empty cart stops here. Any toast held in ToastHolder is cancelled first so
                // warnings do not queue up, and the new one is stored there for the next caller to
                // cancel.
                if (productCount == 0) {
                    Context applicationContext = CartActivity.this.getApplicationContext();
                    Toast currentToast = ToastHolder.currentToast;
                    if (currentToast != null) {
                        currentToast.cancel();
                    }
                    ToastHolder.currentToast = null;
                    Toast toast = Toast.makeText(applicationContext,
                            applicationContext.getString(caltanor.fgl.com.douglas.R.string.emptyCartWarning), 1);
                    ToastHolder.currentToast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    return Unit.INSTANCE;
                }
                DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                int maxItemsAmount = CartManager.Companion.getInstance().getMaxItemsAmount();
                // With no delivery method or no minimum price, the minimum stays 0.0 and any total
                // passes.
                double minimumOrderPrice = 0.0;
                if (deliveryMethod != null) {
                    Double minOrderPrice = deliveryMethod.getMinOrderPrice();
                    if (minOrderPrice != null) {
                        minimumOrderPrice = minOrderPrice;
                    }
                }
                double totalAmountOfItemsOnCart = CartManager.Companion.getInstance().getItemCount();
                double totalPrice = CartManager.Companion.getInstance().getTotalPrice();

                // The minimum is checked first. For example, with a minimum of 50.0 and a total of
                // 49.9, the minimum-price toast is shown with 50.0 formatted, and the item limit
                // is never checked.
                if (totalPrice >= minimumOrderPrice) {
                    double maxItems = maxItemsAmount;
                    // The limit applies only when it is non-zero. For example, with a limit of 20
                    // and 23 items, the message is filled with 20 and the excess of 3, which is
                    // cast to int.
                    if (totalAmountOfItemsOnCart > maxItems && maxItemsAmount != 0) {
                        String messageText = CartActivity.this.getString(caltanor.fgl.com.douglas.R.string.loggi_max_itens_alert,
                                Integer.valueOf(maxItemsAmount), Integer.valueOf((int) (totalAmountOfItemsOnCart - maxItems)));
                        CartActivity cartActivity = CartActivity.this;
                        String dialogTitle = cartActivity.getString(caltanor.fgl.com.douglas.R.string.warning);
                        // Nothing is shown if the activity is finishing. Otherwise the same text
                        // appears both as a dialog and as a toast, and a failure in the toast call
                        // is only printed.
                        if (!cartActivity.isFinishing()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(cartActivity, caltanor.fgl.com.douglas.R.style.AppCompatAlertDialogStyle);
                            builder.setTitle(dialogTitle);
                            builder.setMessage(messageText);
                            builder.setNeutralButton(caltanor.fgl.com.douglas.R.string.ok, DismissDialogListener.INSTANCE);
                            builder.create().show();

                            try {
                                ToastHolder.show(cartActivity, messageText);
                            } catch (Exception exceptionDuringAlertDialog) {
                                exceptionDuringAlertDialog.printStackTrace();
                            }
                        }
                    } else {
                        // a marca de id 295 exige login no CRM antes de continuar
                        if (CrmModuleHolder.isCrmEnabled() && !CartActivity.this.preferences.getBoolean("IS_CRM_LOGGED")) {
                            Brand brand = CrmModuleHolder.getBrand();
                            if (brand != null && brand.getId() == 295) {
                                Intent intent = new Intent(CartActivity.this, MercaCRMForYouLoginActivity.class);
                                // Request code 1. onActivityResult restarts validation when the
                                // result carries IS_CRM_LOGGED set to true, so returning here
                                // skips validation for now.
                                CartActivity.this.startActivityForResult(intent, 1);
                                return Unit.INSTANCE;
                            }
                        }
                        // Set before validateAndProceed because that method's success path starts
                        // whatever pendingIntent holds.
                        CartActivity.this.pendingIntent = new Intent(CartActivity.this, InformationActivity.class);
                        CartActivity.this.validateAndProceed();
                    }
                } else {
                    // The total is below the minimum. The same ToastHolder replacement as the
                    // empty-cart case shows the formatted minimum.
                    Context applicationContext = CartActivity.this.getApplicationContext();
                    String alertText = CartActivity.this.getString(caltanor.fgl.com.douglas.R.string.minimum_order_price,
                            ApiHelpers.formatPrice(Double.valueOf(minimumOrderPrice)));
                    Toast currentToast = ToastHolder.currentToast;
                    if (currentToast != null) {
                        currentToast.cancel();
                    }
                    ToastHolder.currentToast = null;
                    Toast toast = Toast.makeText(applicationContext, alertText, Toast.LENGTH_LONG);
                    ToastHolder.currentToast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                return Unit.INSTANCE;
            }
        };
        // Recommendations are requested only when the CRM module is present and
        // SHOWED_RECOMMENDED_CART_PRODUCTS is still false. In every other case the checks run at
        // once.
        if (CrmModuleHolder.hasModule(Module.CRM) && !preferences.getBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS")) {
            // The loading dialog lives in the shared static EditTextWatchers.loadingDialog, so it replaces any earlier
            // one, and callbacks dismiss it through the same field.
            EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1);
            EditTextWatchers.loadingDialog.setCancelable(false);
            if (!isFinishing()) {
                LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }
            // The handler keeps continueAction so the cart checks can resume after the response.
            CartRecommendationsHandler handler = new CartRecommendationsHandler(this, continueAction);
            List<Product> products = CartManager.Companion.getInstance().getProducts();
            // Ids are collected in the cart's order, one entry per product.
            ArrayList<Integer> productIds = new ArrayList<>(products.size());
            for (Product product : products) {
                productIds.add(Integer.valueOf(product.getProductId()));
            }

            // Joining with "&productId=" turns each id into its own query parameter. For example,
            // ids 12 and 34 give "productId=12&productId=34", and an empty list leaves
            // "productId=" with no value.
            String url = "https://recs.chaordicsystems.com/v0/pages/recommendations?productId=" + TextUtils.join("&productId=", productIds);
            // Query parameters are name=cart followed by the shared defaults from
            // EditTextWatchers.
            List params = kotlin.collections.CollectionsKt.mutableListOf(new Pair[]{new Pair<>("name", "cart")});
            params.addAll(EditTextWatchers.defaultParams());
            Request request = AppUtilsKt.createRequestWithDefaults(url, null, params, 1).header("Accept-Encoding", "gzip");
            CoreApplication.AppState state = CoreApplication.state;
            // gera e guarda um id de dispositivo na primeira vez que for necessário
            if (CoreApplication.lastNotificationTag == null) {
                // A device id is read from the store only when the static copy is still null.
                CoreApplication.lastNotificationTag = state.getDatabase().getString("UNIQUE_DEVICE_ID");
                // An empty stored value means none exists yet. A random UUID is generated, cached
                // statically and written under UNIQUE_DEVICE_ID, so later requests and launches
                // reuse the same id.
                if (CoreApplication.lastNotificationTag.length() == 0) {
                    CoreApplication.lastNotificationTag = UUID.randomUUID().toString();
                    PreferencesStore preferencesStore = state.getDatabase();
                    String deviceId = CoreApplication.lastNotificationTag;
                    preferencesStore.putString("UNIQUE_DEVICE_ID", deviceId == null ? "" : deviceId);
                }
            }
            String deviceId = CoreApplication.lastNotificationTag;
            // The device id is sent as x-user-id, or an empty string if it is null.
            // ImpulseTopMiddleRequest passes the response on to the handler.
            RequestExtensionsKt.sendWithIdlingResource(request.appendHeader("x-user-id", deviceId != null ? deviceId : ""),
                    new ImpulseTopMiddleRequest(handler));
        } else {
            continueAction.invoke();
        }
    }

    /**
     * Mostra as listas do usuário se ele já tiver nome cadastrado; senão pede o telefone antes.
     */
    public final void saveList(View view) {
        String name = UserProfile.Companion.getCurrent().getName();
        // A null or blank name counts as missing, and the phone number is asked for first;
        // proceedWithPhone then shows the lists.
        boolean userHasName = name != null && !StringsKt.isBlank(name);
        if (userHasName) {
            showUserLists();
        } else {
            // startPhoneSignIn comes from PhoneAuthActivity.
            startPhoneSignIn();
        }
    }

    /**
     * Carrega as listas do usuário e as mostra em um diálogo.
     */
    public final void showUserLists() {
        // This is the same lazy market load as in updateTotals, needed here for the market id.
        if (CrmModuleHolder.currentMarket == null) {
            try {
                PreferencesStore preferencesStore = CoreApplication.state.getDatabase();
                if (preferencesStore.getString("CURRENT_MARKET_V7").length() != 0) {
                    CrmModuleHolder.currentMarket = new GsonBuilder().create().fromJson(preferencesStore.getString("CURRENT_MARKET_V7"), Market.class);
                }
            } catch (Exception unused) {
                CrmModuleHolder.currentMarket = null;
            }
        }
        Market cachedMarket = CrmModuleHolder.currentMarket;

        // Lists are looked up by the stored MAIN_PHONE_NUMBER with its formatting stripped.
        String clickedMobileNumberRef = AppUtilsKt.stripFormatting(preferences.getString("MAIN_PHONE_NUMBER"));
        // The dialog goes into the shared static field so the fetch callback can dismiss it. Any
        // dialog stored there before is replaced, not dismissed.
        EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1);
        EditTextWatchers.loadingDialog.setCancelable(false);
        if (!isFinishing()) {
            LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }

        MarketplaceApi api = ApiProvider.ApiHolder.getApi();
        // Without a cached market or market id, an empty id is sent.
        String marketId = "";
        if (cachedMarket != null) {
            String id = cachedMarket.getId();
            if (id != null) {
                marketId = id;
            }
        }
        api.fetchProductLists(marketId, clickedMobileNumberRef, new Function2<List<ProductList>, String, Unit>() {
            @Override public Unit invoke(List<ProductList> lists, String error) {
                // The dialog is dismissed only if it is still showing. The field is static, so it
                // may now hold a dialog created by another flow.
                Dialog dialog = EditTextWatchers.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog loadingDialog = EditTextWatchers.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                // A null error is treated as success, and lists is then read without a null check.
                if (error == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CartActivity.this, caltanor.fgl.com.douglas.R.style.AppCompatAlertDialogStyle);
                    builder.setTitle(caltanor.fgl.com.douglas.R.string.listas);
                    CartActivity cartActivity = CartActivity.this;
                    // Names keep the order of lists, and lists itself is handed to
                    // DialogClickHandler, so position n in the adapter matches element n in lists.
                    ArrayList<String> listNames = new ArrayList<>(lists.size());
                    for (ProductList productList : lists) {
                        listNames.add(productList.getName());
                    }
                    ArrayAdapter<String> listAdapter = new ArrayAdapter<>(cartActivity, android.R.layout.select_dialog_singlechoice, listNames);
                    // The neutral button opens list creation through
                    // CartOrZoomboxDialogClickListener, and cancel only closes the dialog.
                    builder.setNeutralButton(caltanor.fgl.com.douglas.R.string.create_list, new CartOrZoomboxDialogClickListener(CartActivity.this, 0));
                    builder.setNegativeButton(caltanor.fgl.com.douglas.R.string.cancelar, CancelClickListener.cancelOnly);
                    builder.setAdapter(listAdapter, new DialogClickHandler(lists, CartActivity.this, 0));
                    builder.show();
                } else {
                    CartActivity cartActivity = CartActivity.this;
                    Toast currentToast = ToastHolder.currentToast;
                    if (currentToast != null) {
                        currentToast.cancel();
                    }
                    ToastHolder.currentToast = null;
                    // On any error a fixed Portuguese message replaces the current toast.
                    Toast toast = Toast.makeText(cartActivity, "Ocorreram erros ao carregar suas listas.", Toast.LENGTH_LONG);
                    ToastHolder.currentToast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Verifica se há problemas com o carrinho e, se não houver, abre a tela guardada em pendingIntent.
     */
    public final void validateAndProceed() {
        // The loading dialog is shown before the check. The action below dismisses it whichever
        // way the check ends.
        EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1);
        EditTextWatchers.loadingDialog.setCancelable(false);
        if (!isFinishing()) {
            LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }

        // Age is read once, before the request. An age of 18 or more counts as adult.
        boolean isUnder18 = UserProfile.Companion.getCurrent().getAge() < 18;
        Function1<String, Unit> action = new Function1<String, Unit>() {
            @Override public Unit invoke(String alertMessage) {
                Dialog dialog = EditTextWatchers.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog loadingDialog = EditTextWatchers.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }

                // A non-empty message means a problem. It is shown in an alert and the user stays
                // on the cart. A null or empty message starts pendingIntent.
                if (alertMessage != null && alertMessage.length() != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CartActivity.this, caltanor.fgl.com.douglas.R.style.AppCompatAlertDialogStyle);
                    builder.setTitle("Atenção!");
                    builder.setMessage(alertMessage);
                    builder.setCancelable(true);
                    builder.setNeutralButton(caltanor.fgl.com.douglas.R.string.ok, null);
                    builder.show();
                } else {
                    CartActivity cartActivity = CartActivity.this;
                    cartActivity.startActivity(cartActivity.pendingIntent);
                }
                return Unit.INSTANCE;
            }
        };
        // When CartProblemResolver.enabled is set, the server check is skipped and the action runs
        // with null, which goes straight to pendingIntent.
        if (CartProblemResolver.enabled) {
            action.invoke(null);
        } else {
            // CartAdultFilter wraps the action with the age flag. CartProblemsListener passes the
            // fetchCartProblems result into it, so the action receives a message or null.
            CartAdultFilter adultFilter = new CartAdultFilter(isUnder18, action, this);
            if (CrmModuleHolder.currentMarket == null) {
                try {
                    PreferencesStore preferencesStore = CoreApplication.state.getDatabase();
                    if (preferencesStore.getString("CURRENT_MARKET_V7").length() != 0) {
                        CrmModuleHolder.currentMarket = new GsonBuilder().create().fromJson(preferencesStore.getString("CURRENT_MARKET_V7"), Market.class);
                    }
                } catch (Exception unused) {
                    CrmModuleHolder.currentMarket = null;
                }
            }
            Market cachedMarket = CrmModuleHolder.currentMarket;

            String id;
            // A missing market or market id is sent as an empty id.
            if (cachedMarket == null || (id = cachedMarket.getId()) == null) {
                id = "";
            }
            ApiProvider.ApiHolder.getApi().fetchCartProblems(id, new CartProblemsListener(this, adultFilter));
        }
    }

    /** Pede confirmação e limpa o carrinho */
    public final void clearCart(View view) {
        // Only the yes choice runs the callback below; no leaves the cart untouched.
        DialogHelper.showDialog(this, getString(caltanor.fgl.com.douglas.R.string.esvaziarCarrinhoMin),
                getString(caltanor.fgl.com.douglas.R.string.esvaziarCarrinhoMessage),
                getString(caltanor.fgl.com.douglas.R.string.yes), getString(caltanor.fgl.com.douglas.R.string.no),
                new Function0<Unit>() {
                    @Override public Unit invoke() {
                        CartManager.Companion.getInstance().clear();
                        CartActivity.this.refreshCartView();
                        CartActivity.this.updateTotals();
                        // The empty state is shown directly rather than waiting on
                        // refreshCartView.
                        CartActivity.this.binding.emptyCartView.setVisibility(View.VISIBLE);
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * The request code and result code are not checked. Any returned intent whose extras hold
     * IS_CRM_LOGGED equal to Boolean.TRUE restarts validation, while null or any other value does
     * nothing.
     */
    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Object isCrmLogged = null;
        if (data != null) {
            BaseBundle extras = data.getExtras();
            if (extras != null) {
                isCrmLogged = extras.get("IS_CRM_LOGGED");
            }
        }
        if (Objects.equals(isCrmLogged, Boolean.TRUE)) {
            pendingIntent = new Intent(this, InformationActivity.class);
            validateAndProceed();
        }
    }

    /**
     * Volta para a tela anterior
     * @param view button
     */
    public final void back(View view) {
        // Same behaviour as the system back key.
        onBackPressed();
    }

    /** Remove o listener do carrinho. */
    @Override public final void onDestroy() {
        super.onDestroy();
        // The listener is cleared so the CartManager singleton stops calling back into a destroyed
        // screen.
        CartManager.Companion.getInstance().changeListener = null;
    }

    /** Atualiza o conteúdo da tela. */
    public final void refreshCartView() {
        // The task is posted through runOnUiThread, so callers on any thread can use this. On the
        // UI thread it runs immediately.
        runOnUiThread(new CartUpdateTask(this, 2));
    }

    /**
     * Called at the end of the phone step that saveList starts. The number passed in is not used
     * here; showUserLists reads MAIN_PHONE_NUMBER from preferences.
     */
    @Override
    public final void proceedWithPhone(String phoneNumber) {
        showUserLists();
    }
}
