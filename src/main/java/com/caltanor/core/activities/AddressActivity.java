/*
 * Runs the postal-code entry screen. It checks the user's age, looks up markets by a typed CEP or
 * by drive-thru, and lets the user pick a market. It then fetches that market's delivery methods
 * and hands the result to DeliveryMethodsResultHandler, which can call back into askAddressDetails
 * or openProducts. onCreate binds the views, resets the stored current market and the order's
 * delivery method, fetches the brand and asks the Play update manager for update info. State is
 * shared through static holders: EditTextWatchers.loadingDialog is created before each request and
 * dismissed by the callbacks, CrmModuleHolder keeps the current market, and the preferences store
 * keeps the market JSON and the CRM flags.
 */
package com.caltanor.core.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.callbacks2.AddressDismissListener;
import app.callbacks2.AddressDocumentAction;
import app.callbacks2.AddressResultHandler;
import app.callbacks2.AppUpdateListener;
import app.callbacks2.BrandLoadedCallback;
import app.callbacks2.DialogClickListener;
import app.callbacks2.DialogClickListener3;
import app.callbacks2.PickupMarketListHandler;
import app.callbacks2.SelectMarketAction;
import app.callbacks2.SelectNeighborhoodAction;
import app.checkout.CallbackDialogClickListener;
import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;
import app.checkout2.NoticeHelper;
import app.checkout2.ShopAnalytics;
import app.checkout3.DismissibleDialogFragment;
import app.checkout3.LoadingDialog;
import app.core.AppConfig;
import app.core.CoreApplication;
import app.core.CoreConfig;
import app.dialogs.DialogHelper;
import app.network.auth.AppUtilsKt;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import app.state.CartManager;
import app.ui.binding.CrmOfferItemBinding;
import app.toast.ToastHolder;

import auth.phone.PhoneAuthScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.MercaCRMClubOffersActivity;
import com.caltanor.core.activities.crm.MercaCRMLoginWebViewActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.enums.PersonType;
import com.caltanor.core.model.Address;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.Neighborhood;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import app.ui.EditTextWatchers;
import app.ui.util.ViewFinder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import app.api.ApiProvider;
import caltanor.api.contract.MarketplaceApi;
import caltanor.fgl.com.douglas.R;

import com.google.gson.GsonBuilder;

import kotlin.Pair;
import kotlin.Unit;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import ui.navigation.TabSetup;
import android.text.InputType;

/**
 * Instance fields start fresh with each new activity instance, while the static launched flag
 * outlives them.
 */
public final class AddressActivity extends PhoneAuthScreen {
    /**
     * Set by the first onCreate that gets past the duplicate-launch check and never cleared here,
     * so any later instance whose intent carries flag bit 131072 finishes at once.
     */
    public static boolean launched;
    /**
     * View binding built by hand in onCreate. amountInKiloView holds the bottom tab menu and
     * offerPriceView the loading progress bar. Every access checks it for null and throws an
     * uninitialized-property error if it is null.
     */
    public CrmOfferItemBinding binding;
    /**
     * Compared with the request code in onActivityResult to spot an update flow that ended without
     * RESULT_OK.
     */
    public final int updateRequestCode = 100;
    /**
     * Staleness in days from which AddressResultHandler asks for an immediate update instead of a
     * flexible one.
     */
    public final int updateDaysThreshold = 7;
    /**
     * Set by AddressResultHandler once an update flow was started.
     */
    public boolean updateStarted;
    /**
     * Age in years below which requireAdult blocks a registered user who has a known birth date.
     */
    public final int minimumAge = 15;
    /**
     * Created in onCreate before any early return, then used by onResume, onStart and onStop.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Registered in onStart and removed in onStop; onStop throws if it is null while the manager
     * exists.
     */
    public AppUpdateListener updateStateListener;
    public MaskedTextChangedListener inputMaskWatcher;
    /**
     * Checked before openCrmFlow in setupBottomTabs and onActivityResult; the code shown here only
     * ever clears it.
     */
    public boolean crmPending;
    /**
     * Set when the user declines an update, and read by onCreate to decide whether to ask for
     * update info; it lives on this instance only.
     */
    public boolean skipUpdate;

    /**
     * Fills and shows the bottom tab menu, may leave for the CRM flow on a first run, selects the
     * start tab and hides the loading bar.
     */
    public final void setupBottomTabs() {
        CrmOfferItemBinding crmOfferItemBinding = this.binding;
        int selected = 0;
        if (crmOfferItemBinding != null) {
            TabLayout bottomTabMenu = (TabLayout) crmOfferItemBinding.amountInKiloView;
            Intrinsics.checkNotNullExpressionValue(bottomTabMenu, "binding.bottomTabMenu");
            TabSetup.setupTabs(this, bottomTabMenu);
            CrmOfferItemBinding crmOfferItemBinding2 = this.binding;
            if (crmOfferItemBinding2 != null) {
                ((TabLayout) crmOfferItemBinding2.amountInKiloView).setVisibility(View.VISIBLE);
                // Tab index 3 is chosen when a CRM module is loaded, otherwise tab 0.
                boolean hasCrmModule = CrmModuleHolder.getModule() != null;
                if (hasCrmModule) {
                    selected = 3;
                }
                PreferencesStore prefs = CoreApplication.state.getDatabase();
                // The redirect can happen only while DID_PERFORM_FIRST_MARKET_INFO_REQUEST is
                // unset and CRM is enabled. openCrmFlow sets that preference, so after one
                // redirect the notices for screen 2 are shown instead.
                if (!prefs.getBoolean("DID_PERFORM_FIRST_MARKET_INFO_REQUEST") && CrmModuleHolder.isCrmEnabled()) {
                    CRMModule crmModule = CrmModuleHolder.getModule();
                    // Only a module flagged to start with the CRM screen, with no CRM flow
                    // pending, triggers the redirect.
                    if (crmModule != null && crmModule.getShouldStartWithCRMScreen() && !this.crmPending) {
                        openCrmFlow();
                    } else {
                        NoticeHelper.showScreenNotices(2, this);
                    }
                } else {
                    NoticeHelper.showScreenNotices(2, this);
                }
                // Tab selection still runs after openCrmFlow, because finish does not stop this
                // method.
                Context applicationContext = getApplicationContext();
                CrmOfferItemBinding crmOfferItemBinding3 = this.binding;
                if (crmOfferItemBinding3 != null) {
                    TabLayout bottomTabMenu2 = (TabLayout) crmOfferItemBinding3.amountInKiloView;
                    Intrinsics.checkNotNullExpressionValue(bottomTabMenu2, "binding.bottomTabMenu");
                    TabSetup.selectTab(applicationContext, selected, bottomTabMenu2);
                    CrmOfferItemBinding crmOfferItemBinding4 = this.binding;
                    if (crmOfferItemBinding4 != null) {
                        ((ProgressBar) crmOfferItemBinding4.offerPriceView).setVisibility(View.GONE);
                        return;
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

    /**
     * Fetches the delivery methods for the current market. str goes to fetchDeliveryMethods
     * unchanged; it is null when the call comes from loadDeliveryMethodsDefault.
     */
    public final void loadDeliveryMethods(DeliveryType deliveryType, String str, PersonType personType) {
        // CEP and neighborhood id come from ClientAddresss only for home delivery. For any other
        // type both are sent as null.
        String cep = deliveryType == DeliveryType.DELIVERY ? ClientAddresss.Companion.getInstance().getCep() : null;
        Integer neighborhoodId = deliveryType == DeliveryType.DELIVERY ? Integer.valueOf(ClientAddresss.Companion.getInstance().getNeighborhoodId()) : null;
        Brand brand = CrmModuleHolder.getBrand();
        // A brand must already be held by CrmModuleHolder; checkNotNull throws if it is null.
        Intrinsics.checkNotNull(brand);
        // The dialog goes into the static EditTextWatchers.loadingDialog so
        // DeliveryMethodsResultHandler can dismiss it. A new one replaces any earlier reference.
        EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1);
        LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.setCancelable(false);
        }
        // Showing the dialog is skipped while the activity is finishing; the request is still
        // sent.
        if (!isFinishing()) {
            LoadingDialog loadingDialog2 = EditTextWatchers.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.show();
            }
        }
        Market market = CrmModuleHolder.getCurrentMarket();
        String marketId;
        // With no current market, or one without an id, the request uses market id "0".
        if (market == null || (marketId = market.getId()) == null) {
            marketId = "0";
        }
        // The person type is sent as its string value, or as null when absent.
        ApiProvider.ApiHolder.getApi().fetchDeliveryMethods(marketId, deliveryType, neighborhoodId, cep, personType != null ? personType.getStringValue() : null, str, new DeliveryMethodsResultHandler(brand, this));
    }

    /**
     * Chooses a CRM screen, records that the first-run redirect happened, then replaces this
     * screen with the chosen one.
     */
    public final void openCrmFlow() {
        CoreConfig instance = AppConfig.holder.get().info;
        Intrinsics.checkNotNull(instance);
        // brand 96 never opens the CRM flow
        if (instance.brandId == 96) {
            return;
        }
        PreferencesStore prefs = CoreApplication.state.getDatabase();
        Intent intent = null;
        // Four targets. With a brand CRM: the web login when not logged in, otherwise the club
        // offers. Without one: LoginCRMActivity when not logged in, otherwise the module's offers
        // activity class.
        if (CrmModuleHolder.getBrandCrm() != null) {
            if (!prefs.getBoolean("IS_CRM_LOGGED")) {
                intent = new Intent(this, MercaCRMLoginWebViewActivity.class);
            } else {
                intent = new Intent(this, MercaCRMClubOffersActivity.class);
            }
        } else if (!prefs.getBoolean("IS_CRM_LOGGED")) {
            intent = new Intent(this, LoginCRMActivity.class);
        } else {
            Class crmActivityClass = CrmModuleHolder.getOffersActivityClass();
            intent = new Intent(this, crmActivityClass);
        }
        // Marks the first-run redirect as done, so the checks in setupBottomTabs and
        // onActivityResult skip openCrmFlow from now on.
        prefs.putBoolean("DID_PERFORM_FIRST_MARKET_INFO_REQUEST", Boolean.TRUE);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        startActivity(intent);
        // This screen is finished after the CRM screen starts, so it is removed from the back
        // stack.
        finish();
    }

    /**
     * Looks up markets for the CEP in str, forwarding num and the configured brand id. The nested
     * callback dismisses the loading dialog and acts on the result.
     */
    public final void searchMarkets(String str, Integer num) {
        EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1);
        LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            LoadingDialog loadingDialog2 = EditTextWatchers.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.show();
            }
        }
        CoreConfig instance = AppConfig.holder.get().info;
        Intrinsics.checkNotNull(instance);
        MarketplaceApi provider = ApiProvider.ApiHolder.getApi();
        final int i = instance.brandId;
        // Called with the market list and an error message. It ends in one of four outcomes: an
        // error toast, a direct selection, a choice dialog, or a neighborhood or unavailable
        // fallback.
        final class MarketsResultCallback extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object o, Object o1) {
                List list = (List) o;
                String str2 = (String) o1;
                Dialog dialog = EditTextWatchers.loadingDialog;
                boolean z = true;
                int i2 = 0;
                // Dismissed before any branch, so the spinner never covers the dialogs or toasts
                // that follow.
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = EditTextWatchers.loadingDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                // A non-null error message wins over any list and shows the connection-problem
                // toast.
                if (str2 != null) {
                    Context applicationContext = AddressActivity.this;
                    Intrinsics.checkNotNullParameter(applicationContext, "context");
                    // ToastHolder keeps one toast at a time. The previous toast is cancelled
                    // before the new one is made, so rapid messages do not queue up.
                    Toast toast = ToastHolder.currentToast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.currentToast = null;
                    ToastHolder.currentToast = Toast.makeText(applicationContext, applicationContext.getString(R.string.problemasInternet), Toast.LENGTH_LONG);
                    Toast toast2 = ToastHolder.currentToast;
                    if (toast2 != null) {
                        toast2.show();
                    }
                } else if (list != null && !list.isEmpty()) {
                    // A single market skips the dialog and goes straight to selectMarket.
                    if (list.size() == 1) {
                        AddressActivity.this.selectMarket((Market) kotlin.collections.CollectionsKt.first(list));
                    } else {
                        // Dismisses the loading dialog if it is still showing before the choice
                        // dialog opens.
                        Dialog dialog3 = EditTextWatchers.loadingDialog;
                        if (dialog3 != null && dialog3.isShowing()) {
                            z = false;
                        }
                        if (!z) {
                            Dialog dialog4 = EditTextWatchers.loadingDialog;
                            if (dialog4 != null) {
                                dialog4.dismiss();
                            }
                        }
                        final AddressActivity addressActivity = AddressActivity.this;
                        // Each market becomes a map of id, name and formatted drive-thru address,
                        // with address null when the market has none. The capacity is preset to
                        // the list size.
                        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (Market market : (List<Market>) list) {
                            Address drivethruAddress = market.getDrivethruAddress();
                            String address = drivethruAddress == null ? null : drivethruAddress.scheduleFormattedAddress();
                            arrayList.add(kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("id", market.getId()), new Pair("name", market.getName()), new Pair("address", address)}));
                        }
                        // Only name and address are shown, in the title and subtitle views. The id
                        // key is carried in the map but not bound to a view.
                        final SimpleAdapter simpleAdapter = new SimpleAdapter(addressActivity, arrayList, R.layout.custom_hint_spinner_item_layout, new String[]{"name", "address"}, new int[]{R.id.title, R.id.subtitle});
                        final SelectMarketAction selectMarketAction = new SelectMarketAction(addressActivity);
                        // Skipped while finishing, in which case no market gets selected.
                        if (!addressActivity.isFinishing()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(addressActivity, R.style.AppCompatAlertDialogStyle);
                            builder.setTitle("Selecione um mercado para fazer seu pedido:");
                            builder.setAdapter(simpleAdapter, new DialogClickListener3(selectMarketAction, list, 2));
                            // Cancelling the dialog leaves the current market unchanged.
                            builder.setCancelable(true);
                            builder.show();
                        }
                    }
                } else {
                    // No markets for this CEP: if ClientAddresss holds neighborhoods, a
                    // neighborhood list is offered; otherwise a market-unavailable toast is shown.
                    Dialog dialog5 = EditTextWatchers.loadingDialog;
                    if (dialog5 != null && dialog5.isShowing()) {
                        i2 = 1;
                    }
                    if (i2 != 0) {
                        Dialog dialog6 = EditTextWatchers.loadingDialog;
                        if (dialog6 != null) {
                            dialog6.dismiss();
                        }
                    }
                    ClientAddresss.Companion companion2 = ClientAddresss.Companion;
                    if (!companion2.getInstance().getNeighborhoods().isEmpty()) {
                        List<Neighborhood> neighborhoods = companion2.getInstance().getNeighborhoods();
                        // The picked neighborhood is handled by SelectNeighborhoodAction.
                        DialogHelper.showListDialog(AddressActivity.this, AddressActivity.this.getString(R.string.bairros), neighborhoods, new SelectNeighborhoodAction(AddressActivity.this));
                    } else {
                        String string = AddressActivity.this.getApplicationContext().getString(R.string.mercadoLinkIndisponivel);
                        Toast toast3 = ToastHolder.currentToast;
                        if (toast3 != null) {
                            toast3.cancel();
                        }
                        ToastHolder.currentToast = null;
                        ToastHolder.currentToast = Toast.makeText(AddressActivity.this, string, Toast.LENGTH_LONG);
                        Toast toast4 = ToastHolder.currentToast;
                        if (toast4 != null) {
                            toast4.show();
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public MarketsResultCallback() {
                super(2);
            }
        }
        // num is forwarded as given; findMarkets always passes null.
        provider.fetchMarkets(str, num, i, new MarketsResultCallback());
    }

    /**
     * Runs onAllowed unless the current profile has an id, a birth date and an age below
     * minimumAge. For example, age 14 is blocked and 15 passes, and a profile without an id or
     * birth date always passes.
     */
    public final void requireAdult(final Function0<Unit> onAllowed) {
        UserProfile instance = UserProfile.Companion.getCurrent();
        // All three conditions must hold to block; a blocked call never invokes onAllowed.
        if (!(instance.getId() == null) && instance.getBirthDate() != null && instance.getAge() < this.minimumAge) {
            int age = instance.getAge();
            StringBuilder m = new StringBuilder("O uso do app é permitido apenas para usuários maiores de ");
            m.append(this.minimumAge);
            m.append(" anos.");
            m.append("De acordo com o seu cadastro, você possui ");
            m.append(age);
            m.append(" e não está permitido a usar o aplicativo.");
            m.append("Se você acredita que isso é um erro no seu cadastro, corrija os dados do seu perfil e tente novamente.");
            String message = m.toString();
            int i = 0;
            // The dialog and toast appear only while the activity is not finishing; otherwise the
            // blocked call does nothing visible.
            if (!isFinishing()) {
                i = 1;
            }
            if (i != 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Atenção!");
                builder.setMessage(message);
                builder.setPositiveButton(R.string.ok, new CallbackDialogClickListener(null, 0));
                builder.create().show();
                // The same message is also shown as a toast. An exception there is printed and
                // ignored, so the dialog already shown stays up.
                try {
                    ToastHolder.show(this, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            onAllowed.invoke();
        }
    }

    /**
     * Makes market the current one, then goes to the document prompt, the person-type prompt or a
     * direct load of delivery methods, checked in that order.
     */
    public final void selectMarket(Market market) {
        CrmModuleHolder.currentMarket = market;
        try {
            // Persisted as JSON under CURRENT_MARKET_V7, which DeliveryMethodsResultHandler reads
            // back when the in-memory market is null.
            String json = new GsonBuilder().create().toJson(market);
            CoreApplication.state.getDatabase().putString("CURRENT_MARKET_V7", json);
            if (market != null) {
                String timeZone = market.getTimeZone();
                if (timeZone != null) {
                    // The market's time zone becomes the JVM default, so it affects later date
                    // handling across the process.
                    TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                }
            }
        } catch (Exception e) {
            // failures while storing the market are ignored
        }
        // The document restriction takes precedence when both restriction flags are set.
        if (market.getRestrictDeliveryMethodsByDocument()) {
            DeliveryType deliveryType = DeliveryType.DELIVERY;
            // The document prompt is bound to home delivery.
            new DismissibleDialogFragment(this, new AddressDocumentAction(this, deliveryType)).show();
        } else if (market.getRestrictDeliveryMethodsByPersonType()) {
            askPersonType(DeliveryType.DELIVERY);
        } else {
            // Unrestricted markets clear the cart's dirty flag and load with flags 7, which means
            // home delivery and no person type.
            CartManager.Companion.getInstance().dirty = false;
            loadDeliveryMethodsDefault(this, null, null, 7);
        }
    }

    /**
     * Asks for street and number in a dialog. The Continuar button passes both fields and this
     * activity to DialogClickListener.
     */
    public final void askAddressDetails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        final EditText editText = new EditText(this);
        editText.setHint(getString(R.string.street));
        final EditText editText2 = new EditText(this);
        editText2.setHint(getString(R.string.number));
        // The number field takes digits.
        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        boolean z = false;
        builder.setTitle("Informações adicionais");
        builder.setMessage("Digite os dados do seu endereço");
        // AddressDismissListener runs on every dismissal, including the one after Continuar.
        builder.setOnDismissListener(new AddressDismissListener(this));
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        CharSequence street = ClientAddresss.Companion.getInstance().getStreet();
        // A non-empty stored street is prefilled and becomes read-only when ClientAddresss says it
        // cannot be edited. With no stored street, the field starts blank and editable.
        if (street != null && street.length() > 0) {
            z = true;
        }
        if (z) {
            editText.setText(ClientAddresss.Companion.getInstance().getStreet());
            editText.setEnabled(ClientAddresss.Companion.getInstance().getCanEditStreet());
        }
        linearLayout.addView(editText);
        linearLayout.addView(editText2);
        builder.setPositiveButton("Continuar", new DialogClickListener(editText, editText2, this, 0));
        AlertDialog create = builder.create();
        // The container is inset 8 dp on each side, converted to pixels for this screen's density.
        int dpToPx = ViewFinder.dpToPx(8, this);
        create.setView(linearLayout, dpToPx, dpToPx, dpToPx, dpToPx);
        create.show();
    }

    /**
     * Handles two request codes. 123 restarts this screen in logout mode; updateRequestCode reacts
     * to an update that was not accepted.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        boolean z = true;
        // -1 is Activity.RESULT_OK. Any other result for request 123 starts AddressActivity with
        // the logout extra, which makes onCreate finish right away.
        if (i == 123 && i2 != -1) {
            Intent intent2 = new Intent(getApplicationContext(), AddressActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // CLEAR_TOP removes the activities above an existing AddressActivity in the task.
            intent2.putExtra("logout", true);
            startActivity(intent2);
        }
        if (i == this.updateRequestCode && i2 != -1) {
            // crmPending is cleared just before the check, so only the preference, the CRM switch
            // and the module flag decide whether openCrmFlow runs.
            this.crmPending = false;
            this.skipUpdate = true;
            PreferencesStore prefs = CoreApplication.state.getDatabase();
            // z stays true only on a first run with CRM enabled, the same rule setupBottomTabs
            // uses.
            if (prefs.getBoolean("DID_PERFORM_FIRST_MARKET_INFO_REQUEST") || !CrmModuleHolder.isCrmEnabled()) {
                z = false;
            }
            if (z) {
                CRMModule crmModule = CrmModuleHolder.getModule();
                if (crmModule != null && crmModule.getShouldStartWithCRMScreen() && !this.crmPending) {
                    openCrmFlow();
                }
            }
            // The update-cancelled toast is shown in every declined-update case, even right after
            // openCrmFlow.
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            ToastHolder.currentToast = Toast.makeText(this, "Atualização cancelada", Toast.LENGTH_LONG);
            Toast toast2 = ToastHolder.currentToast;
            if (toast2 != null) {
                toast2.show();
            }
        }
    }

    /**
     * Binds the views by hand, stops duplicate or logout launches, resets the market and order
     * state, starts the brand fetch and checks for app updates.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.address_activity, null, false);
        // i always holds the id of the view being looked up, so the exception after the nested
        // checks names the missing view. For example, a missing toolbar leaves i = R.id.toolbar.
        int i = R.id.bottomTabMenu;
        TabLayout bottomTabMenu = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.bottomTabMenu);
        if (bottomTabMenu != null) {
            i = R.id.buttonsLinearLayout;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.buttonsLinearLayout);
            if (linearLayout != null) {
                i = R.id.cepEditTextContainer;
                FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cepEditTextContainer);
                if (frameLayout != null) {
                    i = R.id.drivethruSelect;
                    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.drivethruSelect);
                    if (button != null) {
                        i = R.id.editTextCEP;
                        EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.editTextCEP);
                        if (editText != null) {
                            i = R.id.findMarketsButton;
                            Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.findMarketsButton);
                            if (button2 != null) {
                                i = R.id.loadingTabBar;
                                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.loadingTabBar);
                                if (progressBar != null) {
                                    i = R.id.logoImageView;
                                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.logoImageView);
                                    if (imageView != null) {
                                        // The inflated root is itself the RelativeLayout and is
                                        // passed to the binding twice.
                                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                        Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                        if (toolbar != null) {
                                            AppBarLayout appBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbarLayout);
                                            if (appBarLayout != null) {
                                                this.binding = new CrmOfferItemBinding(relativeLayout, bottomTabMenu, linearLayout, frameLayout, button, editText, button2, progressBar, imageView, relativeLayout, toolbar, appBarLayout);
                                                setContentView(relativeLayout);
                                                // The manager and listener are created before the
                                                // early returns, so onStart and onStop find them
                                                // even on an instance that finishes at once.
                                                this.appUpdateManager = AppUpdateManagerFactory.create(this);
                                                AppUpdateListener appUpdateListener = new AppUpdateListener(this);
                                                // onStart registers it and onStop unregisters it.
                                                this.updateStateListener = appUpdateListener;
                                                // A later launch, with launched already true, whose
                                                // intent has flag bit 131072 finishes without
                                                // resetting any state.
                                                if (launched && getIntent() != null && (getIntent().getFlags() & 131072) != 0) {
                                                    finish();
                                                    return;
                                                }
                                                // Set only after the duplicate check, so the first
                                                // instance in the process always gets past it.
                                                launched = true;
                                                Context applicationContext = getApplicationContext();
                                                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                                                // The default preferences file is only fetched and
                                                // checked for null; nothing is read from it.
                                                Intrinsics.checkNotNullExpressionValue(applicationContext.getSharedPreferences(applicationContext.getPackageName() + "_preferences", 0), "getDefaultSharedPreferences(appContext)");
                                                // The logout extra set by onActivityResult for
                                                // request 123 closes this instance before any
                                                // network call.
                                                if (getIntent().getBooleanExtra("logout", false)) {
                                                    finish();
                                                    return;
                                                }
                                                // The inputs start INVISIBLE, which keeps their
                                                // layout space. The tab menu is GONE until
                                                // setupBottomTabs shows it.
                                                CrmOfferItemBinding crmOfferItemBinding = this.binding;
                                                if (crmOfferItemBinding != null) {
                                                    ((Button) crmOfferItemBinding.offerDescriptionTextView).setEnabled(false);
                                                    CrmOfferItemBinding crmOfferItemBinding2 = this.binding;
                                                    if (crmOfferItemBinding2 != null) {
                                                        ((Button) crmOfferItemBinding2.offerDescriptionTextView).setVisibility(View.INVISIBLE);
                                                        CrmOfferItemBinding crmOfferItemBinding3 = this.binding;
                                                        if (crmOfferItemBinding3 != null) {
                                                            ((FrameLayout) crmOfferItemBinding3.discountAmountView).setVisibility(View.INVISIBLE);
                                                            CrmOfferItemBinding crmOfferItemBinding4 = this.binding;
                                                            if (crmOfferItemBinding4 != null) {
                                                                crmOfferItemBinding4.buyOnlineButton.setVisibility(View.INVISIBLE);
                                                                CrmOfferItemBinding crmOfferItemBinding5 = this.binding;
                                                                if (crmOfferItemBinding5 != null) {
                                                                    ((TabLayout) crmOfferItemBinding5.amountInKiloView).setVisibility(View.GONE);
                                                                    MarketplaceApi api = ApiProvider.ApiHolder.getApi();
                                                                    CoreConfig instance2 = AppConfig.holder.get().info;
                                                                    Intrinsics.checkNotNull(instance2);
                                                                    // The brand is fetched on every full creation, with
                                                                    // BrandLoadedCallback receiving this activity.
                                                                    api.fetchBrand(instance2.brandId, new BrandLoadedCallback(this));
                                                                    // Clears the current market in memory and stores
                                                                    // Gson's JSON for null, the text "null", under
                                                                    // CURRENT_MARKET_V7. DeliveryMethodsResultHandler
                                                                    // parses that back to no market.
                                                                    CrmModuleHolder.currentMarket = null;
                                                                    try {
                                                                        String json = new GsonBuilder().create().toJson((Object) null);
                                                                        CoreApplication.state.getDatabase().putString("CURRENT_MARKET_V7", json);
                                                                    } catch (Exception unused) {
                                                                    }
                                                                    // Any delivery method chosen earlier is dropped from
                                                                    // the order.
                                                                    CurrentOrder.Companion.getInstance().setDeliveryMethod(null);
                                                                    // Update info is requested unless skipUpdate is set,
                                                                    // with AddressResultHandler mode 0. The success
                                                                    // listener runs on the main thread.
                                                                    if (!this.skipUpdate) {
                                                                        AppUpdateManager appUpdateManagerLib2 = this.appUpdateManager;
                                                                        if (appUpdateManagerLib2 != null) {
                                                                            Task updateInfoTask = appUpdateManagerLib2.getAppUpdateInfo();
                                                                            if (updateInfoTask != null) {
                                                                                updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new AddressResultHandler(this, 0));
                                                                            }
                                                                        }
                                                                    }
                                                                    return;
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
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                            i = R.id.toolbarLayout;
                                        } else {
                                            i = R.id.toolbar;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName turns the tracked id into
        // a readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * On every resume it checks update info again, reselects the start tab once tabs exist and
     * logs the tela_cep screen view.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppUpdateManager appUpdateManagerLib = this.appUpdateManager;
        if (appUpdateManagerLib != null) {
            Task updateInfoTask = appUpdateManagerLib.getAppUpdateInfo();
            if (updateInfoTask != null) {
                // Passes 1 to AddressResultHandler where onCreate passes 0.
                updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new AddressResultHandler(this, 1));
            }
        }
        CrmOfferItemBinding crmOfferItemBinding = this.binding;
        if (crmOfferItemBinding != null) {
            int tabCount = ((TabLayout) crmOfferItemBinding.amountInKiloView).getTabCount();
            boolean z = true;
            // tabCount stays 0 until the menu is filled, so resumes before that skip tab
            // selection.
            if (tabCount > 0) {
                int i = 0;
                // Same rule as setupBottomTabs: tab 3 with a CRM module, otherwise tab 0.
                if (CrmModuleHolder.getModule() == null) {
                    z = false;
                }
                if (z) {
                    i = 3;
                }
                Context applicationContext = getApplicationContext();
                CrmOfferItemBinding crmOfferItemBinding2 = this.binding;
                if (crmOfferItemBinding2 != null) {
                    TabLayout bottomTabMenu = (TabLayout) crmOfferItemBinding2.amountInKiloView;
                    Intrinsics.checkNotNullExpressionValue(bottomTabMenu, "binding.bottomTabMenu");
                    TabSetup.selectTab(applicationContext, i, bottomTabMenu);
                    CrmOfferItemBinding crmOfferItemBinding3 = this.binding;
                    if (crmOfferItemBinding3 != null) {
                        // After TabSetup.selectTab, the tab at the same index is also selected
                        // directly. getTabAt returns null for an index past the end, for example 3
                        // with only three tabs, and then nothing is selected.
                        TabLayout.Tab tabAt = ((TabLayout) crmOfferItemBinding3.amountInKiloView).getTabAt(i);
                        if (tabAt != null) {
                            tabAt.select();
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
            // The screen view is logged on every resume, after tab handling.
            ShopAnalytics.INSTANCE.logScreenView("tela_cep", this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Worked cases: flags 7 (1|2|4) always send DELIVERY and a null person type, whatever was
     * passed. Flags 2 sets neither bit, so deliveryType and personType go through unchanged.
     */
    public static void loadDeliveryMethodsDefault(AddressActivity addressActivity, DeliveryType deliveryType, PersonType personType, int i) {
        // bit 1 falls back to home delivery, bit 4 drops the person type
        addressActivity.loadDeliveryMethods((i & 1) != 0 ? DeliveryType.DELIVERY : deliveryType, null, (i & 4) != 0 ? null : personType);
    }

    /**
     * Asks whether the buyer is a juridical or a physical person, then loads delivery methods for
     * deliveryType with that person type.
     */
    public final void askPersonType(final DeliveryType deliveryType) {
        final class JuridicalAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The juridical choice marks the cart dirty. Flags 2 keep the given deliveryType
                // and this person type.
                CartManager.Companion.getInstance().dirty = true;
                AddressActivity.loadDeliveryMethodsDefault(AddressActivity.this, deliveryType, PersonType.JURIDICAL, 2);
                return Unit.INSTANCE;
            }

            public JuridicalAction() {
                super(0);
            }
        }
        final class PhysicalAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The physical choice clears the cart's dirty flag, as the unrestricted path in
                // selectMarket does.
                CartManager.Companion.getInstance().dirty = false;
                AddressActivity.loadDeliveryMethodsDefault(AddressActivity.this, deliveryType, PersonType.PHYSICAL, 2);
                return Unit.INSTANCE;
            }

            public PhysicalAction() {
                super(0);
            }
        }
        // The first action goes with the juridical label and the second with the physical label.
        DialogHelper.showDialog(this, getString(R.string.person_type_ask_message), null, getString(R.string.juridical_person), getString(R.string.physical_person), new JuridicalAction(), new PhysicalAction());
    }

    @Override
    public final void proceedWithPhone(String str) {
        // Throws at once if phoneNumber is null.
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        startActivity(null);
    }

    /**
     * Click handler for the market search; the search runs only after requireAdult allows it.
     */
    public final void findMarkets(View view) {
        final class FindMarketsAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                CrmOfferItemBinding crmOfferItemBinding = AddressActivity.this.binding;
                if (crmOfferItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String cep;
                String unmaskedCep;
                // 0 is View.VISIBLE. When the CEP input is showing, the typed text is checked and
                // stored; otherwise the CEP already in ClientAddresss is used.
                if (((FrameLayout) crmOfferItemBinding.discountAmountView).getVisibility() == 0) {
                    ClientAddresss.Companion companion = ClientAddresss.Companion;
                    // Any earlier neighborhood choice is cleared before a new CEP search.
                    companion.getInstance().setNeighborhood("");
                    CrmOfferItemBinding crmOfferItemBinding2 = AddressActivity.this.binding;
                    if (crmOfferItemBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String typedCep = ((EditText) crmOfferItemBinding2.offerInfoTextView).getText().toString();
                    // The length check counts the raw typed text, mask characters included.
                    // stripFormatting runs only on the stored CEP.
                    if (typedCep.length() < 9) {
                        Context applicationContext = AddressActivity.this.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                        Toast toast = ToastHolder.currentToast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        ToastHolder.currentToast = null;
                        ToastHolder.currentToast = Toast.makeText(applicationContext, "CEP Inválido", Toast.LENGTH_SHORT);
                        Toast toast2 = ToastHolder.currentToast;
                        if (toast2 != null) {
                            toast2.show();
                        }
                    } else {
                        // The typed text is stored and logged as entered, then read back and
                        // stripped of formatting for the search.
                        companion.getInstance().setCep(typedCep);
                        ShopAnalytics.INSTANCE.logSelectContent(typedCep, "cep");
                        cep = ClientAddresss.Companion.getInstance().getCep();
                        unmaskedCep = cep == null ? null : AppUtilsKt.stripFormatting(cep);
                        AddressActivity.this.searchMarkets(unmaskedCep, null);
                    }
                } else {
                    // With the input hidden, a stored CEP of null leads to a search with null.
                    cep = ClientAddresss.Companion.getInstance().getCep();
                    unmaskedCep = cep == null ? null : AppUtilsKt.stripFormatting(cep);
                    AddressActivity.this.searchMarkets(unmaskedCep, null);
                }
                return Unit.INSTANCE;
            }

            public FindMarketsAction() {
                super(0);
            }
        }
        requireAdult(new FindMarketsAction());
    }

    /**
     * Drive-thru button handler. After the age check it shows the loading dialog and fetches the
     * brand's drive-thru markets, with PickupMarketListHandler receiving the result.
     */
    public final void onDrivethruLocationButtonClick(View view) {
        final class DrivethruAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                AddressActivity addressActivity = AddressActivity.this;
                CoreConfig instance = AppConfig.holder.get().info;
                Intrinsics.checkNotNull(instance);
                int brandId = instance.brandId;
                // Stored in the same static slot as the other requests' loading dialog, replacing
                // any earlier one.
                EditTextWatchers.loadingDialog = new LoadingDialog(addressActivity, null, 1);
                LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.setCancelable(false);
                }
                if (!addressActivity.isFinishing()) {
                    LoadingDialog loadingDialog2 = EditTextWatchers.loadingDialog;
                    if (loadingDialog2 != null) {
                        loadingDialog2.show();
                    }
                }
                ApiProvider.ApiHolder.getApi().fetchDriveThruMarkets(brandId, new PickupMarketListHandler(addressActivity));
                return Unit.INSTANCE;
            }

            public DrivethruAction() {
                super(0);
            }
        }
        requireAdult(new DrivethruAction());
    }

    /**
     * Registers the update listener while the screen is visible; onStop removes it.
     */
    @Override
    public final void onStart() {
        super.onStart();
        AppUpdateManager appUpdateManagerLib = this.appUpdateManager;
        AppUpdateListener appUpdateListener = this.updateStateListener;
        if (appUpdateManagerLib != null && appUpdateListener != null) {
            appUpdateManagerLib.registerListener(appUpdateListener);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        AppUpdateManager appUpdateManagerLib = this.appUpdateManager;
        if (appUpdateManagerLib != null) {
            AppUpdateListener appUpdateListener = this.updateStateListener;
            if (appUpdateListener != null) {
                appUpdateManagerLib.unregisterListener(appUpdateListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("updateStateListener");
                throw null;
            }
        }
    }

    /**
     * Opens the product list; requireNonNull throws on a null activity.
     * DeliveryMethodsResultHandler calls it when no address details are needed.
     */
    public static final void openProducts(AddressActivity activity) {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, ProductsActivity.class));
    }
}
