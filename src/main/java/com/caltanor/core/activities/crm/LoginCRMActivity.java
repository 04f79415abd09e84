/*
 * Runs the loyalty-club CRM login screen, adapting one form to whichever CRM provider the module
 * held by CrmModuleHolder names. onCreate builds the view binding, masks the CPF and phone fields,
 * requests the brand's app notice and shows or hides fields by provider. accessCRM and registerCRM
 * branch on the same provider to send login, lookup or form-option requests, handing each response
 * to a callback or handler object that reports back to this activity. A successful login records
 * the user in prefs and replaces this screen with the offers activity. binding must be set by
 * onCreate before any other method runs, and loginInProgress and propzCustomer carry state between
 * requests and later taps.
 */
package com.caltanor.core.activities.crm;

import app.json.JsonEncoder;

import auth.phone.PhoneAuthScreen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.kittinunf.fuel.core.Method;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CustomerCRMPropz;
import com.caltanor.core.model.crm.CustomerCRMZoombox;
import app.ui.EditTextWatchers;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.ui.binding.DialogFormBinding;

import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;
import app.network.auth.ClickableLinkSpan;

import org.json.JSONObject;

import kotlin.collections.MapsKt;

import androidx.viewbinding.ViewBindings;

import app.helpers.ApiHelpers;
import kotlin.collections.CollectionsKt;

import app.checkout.PreferencesStore;
import app.checkout.CrmModuleHolder;

import app.toast.ToastHolder;

import app.core.AppConfig;
import app.core.CoreApplication;
import app.core.CoreConfig;
import app.core.ClickHandler;
import app.core.ClickHandler2;

import app.checkout2.ZoomboxRegisterCallback;
import app.checkout2.ZoomboxResultHandler2;
import app.checkout2.ZoomboxApi;
import app.checkout2.ClubMembershipCheck;
import app.checkout2.CrmRetailApi;
import app.checkout2.CrmModuleSource;
import app.checkout2.ShopAnalytics;
import app.checkout2.LoyaltyStatusCallback;
import app.checkout2.CustomerIdLookupHandler;

import app.callbacks2.CancelClickListener;
import app.callbacks2.CancelDialogListener;
import app.callbacks2.ProductDialogClickListener;
import app.callbacks2.HostFocusChangeListener;

import app.checkout3.AppNoticeDialog;
import app.checkout3.LoadingDialog;

import app.crm.ui.CustomerLookupAction;
import app.crm.ui.LoginFlowHandler;
import app.crm.ui.OpenRegistrationHandler;
import app.crm.ui.CrmFocusListener;
import app.crm.ui.NoticeDialogAction;
import app.crm.ui.LoginResultAction;

import app.observers.ClickDispatcher;

import ui.navigation.TabSetup;

import caltanor.api.contract.MarketplaceApi;

import app.api.ApiProvider;

import kotlin.text.StringsKt;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.douglas.R;
import android.graphics.Color;
import android.content.DialogInterface;

/**
 * Subclass of PhoneAuthScreen that overrides proceedWithPhone. accessCRM, registerCRM and
 * retryEnter take a View, matching the click-handler signature, and act on the current field
 * contents each time they are called.
 */
public final class LoginCRMActivity extends PhoneAuthScreen {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set only in onCreate after every required view is found; each access first checks it and
     * throws an uninitialized-property exception if it is still null, so calling any form method
     * before onCreate fails at once.
     */
    public DialogFormBinding binding;
    /**
     * Store from CoreApplication.state, read in onCreate; may be null, in which case every write
     * below is skipped and the login still navigates on.
     */
    public PreferencesStore prefs;
    /**
     * Current profile taken in onCreate; validateFields writes the typed phone and CPF into it.
     */
    public UserProfile userProfile;
    /**
     * Null until a PROPZ login succeeds; while null, a PROPZ access with a valid CPF runs a
     * customer lookup instead of the full login.
     */
    public CustomerCRMPropz propzCustomer;
    /**
     * Only cleared in this file (by retryEnter); while true, the ZOOMBOX, IZIO and MERCAFACIL
     * branches of accessCRM skip their network calls.
     */
    public boolean loginInProgress;
    /**
     * Created with the activity and attached to the CPF field in onCreate.
     */
    public final HostFocusChangeListener cpfFocusListener = new HostFocusChangeListener(this, 1);

    // Shows the registration form, opens the external sign-up link or tells the user the CPF isn't registered.
    public static final void showRegistrationOptions(LoginCRMActivity activity) {
        // Throws a NullPointerException for a null activity before the module is read.
        Objects.requireNonNull(activity);
        CRMModule module = CrmModuleHolder.getModule();
        if (module != null) {
            // Only an explicit FALSE disables registering; a null flag counts as enabled, so a
            // module without the setting shows the in-app form.
            if (!Intrinsics.areEqual(module.getEnableRegistering(), Boolean.FALSE)) {
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // extraInput is the phone field (it gets the phone mask in onCreate). Showing it
                // and hiding the password field puts the form in registration mode, which
                // retryEnter reverses.
                activity.binding.extraInput.setVisibility(View.VISIBLE);
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.secondaryInput.setVisibility(View.GONE);
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.primaryButton.setText(R.string.cadastrar);
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.titleText.setVisibility(View.VISIBLE);
            } else if (module.getRegistrationLink() != null) {
                // With registering disabled, a configured link is opened through ACTION_VIEW,
                // leaving the sign-up to whichever app handles the URI.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(module.getRegistrationLink())));
            } else {
                // Message reads "CPF not registered at" followed by the club name; a null club
                // name is appended as text by stringPlus.
                String message = Intrinsics.stringPlus("CPF n\u00e3o cadastrado no ", module.getClubName());
                // Cancelling the toast kept in ToastHolder first means repeated taps replace the
                // message instead of queuing one toast after another.
                Toast currentToast = ToastHolder.currentToast;
                if (currentToast != null) {
                    currentToast.cancel();
                }
                ToastHolder.currentToast = null;
                Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
                ToastHolder.currentToast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        }
    }

    /**
     * Asks the CRM whether the CPF already exists, showing a loading dialog while the request
     * runs; the answer goes through CustomerIdLookupHandler to a LoginFlowHandler bound to this
     * activity and the stripped CPF.
     */
    public final void checkCpfRegistered(String cpf) {
        String cpfFormatted = AppUtilsKt.stripFormatting(cpf);
        (EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1)).setCancelable(false);
        // Skipping show() on a finishing activity avoids attaching a dialog window to an activity
        // that is being torn down.
        if (!isFinishing()) {
            LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        LoginFlowHandler handler = new LoginFlowHandler(this, cpfFormatted);
        CRMModule module = CrmModuleHolder.getModule();
        String baseURL;
        // With no module or no base URL, the request goes to the bare path below.
        if (module == null || (baseURL = module.getBaseURL()) == null) {
            baseURL = "";
        }
        String url = Intrinsics.stringPlus(baseURL, "/PessoaRest/api/Pessoa/VerificarPessoaExiste/token");
        // Body is a one-key JSON object, for example {"cod_cpf":"<stripped CPF>"}.
        String body = JsonEncoder.toJsonString(MapsKt.mapOf(new Pair<>("cod_cpf", cpfFormatted)), "JSONObject(parameters).toString()");
        CRMModule tokenModule = CrmModuleHolder.getModule();
        // The module is read again for the token; if it is gone by now, a null token is passed.
        RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.postJsonWithToken(url, tokenModule != null ? tokenModule.getToken() : null, body), new CustomerIdLookupHandler(handler));
    }

    /**
     * Fetches the ZOOMBOX registration form options for this brand, only when the module exists,
     * registering is not explicitly disabled and the provider is ZOOMBOX; otherwise it does
     * nothing.
     */
    public final void loadZoomboxOptions() {
        CRMModule module = CrmModuleHolder.getModule();
        if (module != null && !Intrinsics.areEqual(module.getEnableRegistering(), Boolean.FALSE)
                && module.getCompany() == CRMCompany.ZOOMBOX) {
            AppConfig.ConfigHolder holder = AppConfig.holder;
            // checkNotNull throws if the app config has no info, before any dialog is shown.
            Intrinsics.checkNotNull(holder.get().info);
            (EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1)).setCancelable(false);
            if (!isFinishing()) {
                LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }
            ZoomboxApi zoomboxApi = ZoomboxApi.INSTANCE;
            OpenRegistrationHandler handler = new OpenRegistrationHandler(this);
            CoreConfig info = holder.get().info;
            Intrinsics.checkNotNull(info);
            int brandId = info.brandId;
            CoreConfig info2 = holder.get().info;
            Intrinsics.checkNotNull(info2);
            // For brandId 7 the GET goes to serverUrl + "/zoombox/form_options?brand_id=7"; the
            // reply reaches OpenRegistrationHandler through ZoomboxRegisterCallback.
            RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.requestWithBody$default(info2.serverUrl + "/zoombox/form_options?brand_id=" + brandId, Method.GET, null, 6), new ZoomboxRegisterCallback(handler));
        }
    }

    /**
     * Registration button: ZOOMBOX loads the form options, IZIO opens the profile editor with the
     * CPF, and every other provider (or a missing module or provider) does nothing.
     */
    public final void registerCRM(View view) {
        CRMModule module = CrmModuleHolder.getModule();
        if (module != null) {
            CRMCompany company = module.getCompany();
            if (company != null) {
                switch (company) {
                    case ZOOMBOX:
                        loadZoomboxOptions();
                        break;
                    case IZIO: {
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String cpf = AppUtilsKt.stripFormatting(binding.mainInput.getText().toString());
                        Intent intent = new Intent(this, EditProfileActivity.class);
                        intent.putExtra("USER_CPF", cpf);
                        // Request code 1 is the same one accessCRM uses when it opens the profile
                        // editor.
                        startActivityForResult(intent, 1);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Login button: reads the CPF once, then runs the flow of the configured provider; a missing
     * module does nothing and providers without a case return at once.
     */
    public final void accessCRM(View view) {
        Method post = Method.POST;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This stripped CPF serves every branch; the PROPZ branch and validateFields read the
        // field again on their own.
        String cpf = AppUtilsKt.stripFormatting(binding.mainInput.getText().toString());
        CRMModule module = CrmModuleHolder.getModule();
        if (module != null) {
            CRMCompany company = module.getCompany();
            String profileCpf;
            Intent intent;
            switch (company) {
                case PROPZ: {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // amountLayout is used as the terms checkbox; without it checked, PROPZ only
                    // shows the agreement toast below.
                    if (((CheckBox) binding.amountLayout).isChecked()) {
                        // First tap with a valid CPF: no customer is known yet, so a loyalty
                        // lookup without a phone runs and CustomerLookupAction gets the result;
                        // the full login waits for a later tap.
                        if (propzCustomer == null && cpf.length() > 0 && ApiHelpers.isValidCpf(cpf)) {
                            CrmRetailApi.instance.fetchLoyaltyProgramState(cpf, null, new CustomerLookupAction(this, cpf));
                            return;
                        }
                        // Later taps need both a phone and a valid CPF; if validateFields fails,
                        // the method returns without any message.
                        if (validateFields()) {
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String cpfNumber = AppUtilsKt.stripFormatting(binding.mainInput.getText().toString());
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String phone = AppUtilsKt.stripFormatting(binding.extraInput.getText().toString());
                            // Two-argument callback for the PROPZ loyalty request: a customer
                            // object and an error string.
                            final class PropzLoginCallback extends Lambda implements Function2 {
                                @Override
                                public final Object invoke(Object customer, Object error) {
                                    CustomerCRMPropz propz = (CustomerCRMPropz) customer;
                                    // A null error means success; any error string leaves the
                                    // screen unchanged, with no message from this callback.
                                    if ((String) error == null) {
                                        LoginCRMActivity activity = LoginCRMActivity.this;
                                        // Keeping the customer means any later tap on this
                                        // activity skips the initial lookup.
                                        activity.propzCustomer = propz;
                                        PreferencesStore preferencesStore = activity.prefs;
                                        if (preferencesStore != null) {
                                            preferencesStore.putBoolean("IS_CRM_LOGGED", Boolean.TRUE);
                                        }
                                        PreferencesStore preferencesStore2 = LoginCRMActivity.this.prefs;
                                        if (preferencesStore2 != null) {
                                            preferencesStore2.putString("CRM_USER_ID", AppUtilsKt.stripFormatting(cpfNumber));
                                        }
                                        Class homeClass = CrmModuleHolder.getOffersActivityClass();
                                        Intent homeIntent = new Intent(LoginCRMActivity.this, homeClass);
                                        // FLAG_ACTIVITY_CLEAR_TOP plus finish() keeps this login
                                        // screen out of the back stack after success; the steps
                                        // match completeLogin except for the extra stripping of
                                        // the CPF.
                                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        homeIntent.putExtra("USER_CPF", AppUtilsKt.stripFormatting(cpfNumber));
                                        LoginCRMActivity.this.startActivity(homeIntent);
                                        LoginCRMActivity.this.finish();
                                    }
                                    return Unit.INSTANCE;
                                }

                                public PropzLoginCallback() {
                                    super(2);
                                }
                            }
                            CrmRetailApi.instance.fetchLoyaltyProgramState(cpfNumber, phone, new PropzLoginCallback());
                            return;
                        }
                        return;
                    }
                    // Reached only when the terms checkbox is unchecked; the long toast asks the
                    // user to accept the rules, privacy policy and terms of use.
                    Toast currentToast = ToastHolder.currentToast;
                    if (currentToast != null) {
                        currentToast.cancel();
                    }
                    ToastHolder.currentToast = null;
                    Toast toast = Toast.makeText(this,
                            "Voc\u00ea precisa concordar com o regulamento, pol\u00edtica de privacidade, termos e condi\u00e7\u00f5es de uso para continuar.",
                            1);
                    ToastHolder.currentToast = toast;
                    if (toast == null) {
                        return;
                    }
                    toast.show();
                    return;
                }
                case ZOOMBOX: {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String password = binding.secondaryInput.getText().toString();
                    // Ignored without a message while a login is in progress or when the CPF fails
                    // isValidCpf.
                    if (!loginInProgress && ApiHelpers.isValidCpf(cpf)) {
                        ZoomboxApi zoomboxApi = ZoomboxApi.INSTANCE;
                        // Callback for the ZOOMBOX login reply: a customer object and an error
                        // code string.
                        final class ZoomboxLoginCallback extends Lambda implements Function2 {
                            @Override
                            public final Object invoke(Object customer, Object error) {
                                CustomerCRMZoombox zoombox = (CustomerCRMZoombox) customer;
                                String errorCode = (String) error;
                                // Success needs both a null error and a customer; the name and
                                // phone are saved before completeLogin.
                                if (errorCode == null && zoombox != null) {
                                    PreferencesStore preferencesStore = LoginCRMActivity.this.prefs;
                                    if (preferencesStore != null) {
                                        preferencesStore.putString("CRM_USER_NAME", zoombox.getFullName());
                                    }
                                    PreferencesStore preferencesStore2 = LoginCRMActivity.this.prefs;
                                    if (preferencesStore2 != null) {
                                        String phone = zoombox.getPhone();
                                        preferencesStore2.putString("MAIN_PHONE_NUMBER",
                                                phone != null ? StringsKt.replace(AppUtilsKt.stripFormatting(phone), "+55", "", false) : "");
                                    }
                                    LoginCRMActivity.completeLogin(LoginCRMActivity.this, cpf);
                                } else if (Intrinsics.areEqual(errorCode, "451")) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(LoginCRMActivity.this,
                                            R.style.AppCompatAlertDialogStyle);
                                    builder.setTitle(R.string.warning);
                                    builder.setMessage(R.string.zoombox_register_message);
                                    LoginCRMActivity activity = LoginCRMActivity.this;
                                    builder.setPositiveButton(R.string.yes, new ProductDialogClickListener(activity, 1));
                                    builder.setNegativeButton(R.string.cancel, CancelClickListener.cancelOnly);
                                    builder.show().getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
                                } else if (Intrinsics.areEqual(errorCode, "400")) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(LoginCRMActivity.this,
                                            R.style.AppCompatAlertDialogStyle);
                                    builder.setTitle(R.string.alert_somenthing_wrong);
                                    builder.setMessage(R.string.wrong_password);
                                    builder.setPositiveButton(R.string.ok, CancelDialogListener.PRIMARY);
                                    builder.show();
                                }
                                return Unit.INSTANCE;
                            }

                            public ZoomboxLoginCallback() {
                                super(2);
                            }
                        }
                        ZoomboxLoginCallback callback = new ZoomboxLoginCallback();
                        AppConfig.ConfigHolder holder = AppConfig.holder;
                        CoreConfig info = holder.get().info;
                        Intrinsics.checkNotNull(info);
                        String url = Intrinsics.stringPlus(info.serverUrl, "/zoombox/login");
                        CoreConfig info2 = holder.get().info;
                        Intrinsics.checkNotNull(info2);
                        int brandId = info2.brandId;
                        // The body has the CPF under "login", the password under "senha" and the
                        // brand id as a number.
                        Pair[] parameters = new Pair[3];
                        parameters[0] = new Pair<>("login", cpf);
                        parameters[1] = new Pair<>("senha", password);
                        Integer brandIdValue = brandId;
                        parameters[2] = new Pair<>("brand_id", brandIdValue);
                        Map map = MapsKt.toMap(parameters);
                        String body = new JSONObject(map).toString();
                        RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.requestWithBody$default(url, post, body, 4), new ZoomboxResultHandler2(callback));
                    }
                    return;
                }
                case EXTRABOM: {
                    // Only an empty CPF is rejected here; unlike the other providers, the CPF is
                    // not checked with isValidCpf.
                    if (!(cpf == null || cpf.length() == 0)) {
                        CrmModuleSource source = CrmModuleSource.instance;
                        // One-argument callback that receives whether the CPF belongs to the club.
                        final class ExtrabomLoginCallback extends Lambda implements Function1 {
                            @Override
                            public final Object invoke(Object isMember) {
                                // true completes the login; false shows an AppNoticeDialog with
                                // the not-found text. A null value would fail when unboxed.
                                if ((Boolean) isMember) {
                                    LoginCRMActivity.completeLogin(LoginCRMActivity.this, cpf);
                                } else {
                                    Context context = LoginCRMActivity.this;
                                    String string = context.getString(R.string.not_found_register);
                                    AppNotice notice = new AppNotice(string, false, null);
                                    new AppNoticeDialog(context, notice).show();
                                }
                                return Unit.INSTANCE;
                            }

                            public ExtrabomLoginCallback() {
                                super(1);
                            }
                        }
                        ExtrabomLoginCallback callback = new ExtrabomLoginCallback();
                        Pair[] credentials = new Pair[2];
                        CRMModule tokenModule = source.getCrmModule();
                        String token;
                        // Username and password come from the module's token and secret, with
                        // fixed defaults when the module or value is missing; the module is read
                        // from CrmModuleSource, not CrmModuleHolder.
                        if (tokenModule == null || (token = tokenModule.getToken()) == null) {
                            token = "YOUR_CRM_USERNAME";
                        }
                        credentials[0] = new Pair<>("username", token);
                        CRMModule secretModule = source.getCrmModule();
                        String secret;
                        if (secretModule == null || (secret = secretModule.getSecret()) == null) {
                            secret = "YOUR_CRM_PASSWORD";
                        }
                        credentials[1] = new Pair<>("password", secret);
                        String body = JsonEncoder.toJsonString(MapsKt.toMap(credentials), "JSONObject(parameters).toString()");
                        CRMModule urlModule = source.getCrmModule();
                        String baseURL;
                        if (urlModule == null || (baseURL = urlModule.getBaseURL()) == null) {
                            baseURL = "https://crm.example:8001";
                        }
                        // POSTs the credentials to baseURL + "/login"; ClubMembershipCheck also
                        // gets the CPF and reports the membership answer to the callback.
                        RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.requestWithAuthHeader$default(Intrinsics.stringPlus(baseURL, "/login"), post, body, null, 12), new ClubMembershipCheck(callback, cpf));
                    }
                    return;
                }
                case IZIO: {
                    // When no login is in progress and the CPF is valid, the existence check runs
                    // and its handler continues the flow.
                    if (!loginInProgress && ApiHelpers.isValidCpf(cpf)) {
                        module.getUsesPassword();
                        checkCpfRegistered(cpf);
                        return;
                    }
                    // validateFields also needs a valid CPF, so this profile path is reached only
                    // while loginInProgress is true and a phone has been typed.
                    if (validateFields()) {
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        profileCpf = AppUtilsKt.stripFormatting(binding.mainInput.getText().toString());
                        intent = new Intent(this, EditProfileActivity.class);
                        break;
                    }
                    return;
                }
                case MERCAFACIL: {
                    // Same guard as IZIO: no login in progress and a valid CPF start the loyalty
                    // lookup.
                    if (!loginInProgress && ApiHelpers.isValidCpf(cpf)) {
                        String unformattedCPF = AppUtilsKt.stripFormatting(cpf);
                        (EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1)).setCancelable(false);
                        if (!isFinishing()) {
                            LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                        }
                        LoginResultAction action = new LoginResultAction(this, unformattedCPF);
                        StringBuilder sb = new StringBuilder();
                        CRMModule urlModule = CrmModuleHolder.getModule();
                        String mercafacilV1Url;
                        if (urlModule == null || (mercafacilV1Url = urlModule.getMercafacilV1Url()) == null) {
                            mercafacilV1Url = "";
                        }
                        // URL is mercafacilV1Url + "/loyalty/" + stripped CPF, which with no
                        // module or URL is just "/loyalty/<cpf>"; the module token is sent as a
                        // bearer token.
                        String url = sb.append((Object) mercafacilV1Url).append("/loyalty/").append(AppUtilsKt.stripFormatting(unformattedCPF))
                                .toString();
                        CRMModule tokenModule = CrmModuleHolder.getModule();
                        RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.bearerRequest$default(url, tokenModule == null ? null : tokenModule.getToken(), null, null, 14), new LoyaltyStatusCallback(action));
                        return;
                    }
                    // As in IZIO, reached only while loginInProgress is true; it needs a phone and
                    // a valid CPF.
                    if (validateFields()) {
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        profileCpf = AppUtilsKt.stripFormatting(binding.mainInput.getText().toString());
                        intent = new Intent(this, EditProfileActivity.class);
                        break;
                    }
                    return;
                }
                default:
                    return;
            }
            // Only the IZIO and MERCAFACIL profile paths break out of the switch, so intent and
            // profileCpf are always set when this line runs.
            intent.putExtra("USER_CPF", profileCpf);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.login_crm_activity, null, false);
        // i records the id being looked up, so the exception at the end names the first view that
        // was missing.
        int i = R.id.bottomTabMenu;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.bottomTabMenu);
        if (tabLayout != null) {
            i = R.id.btnAccess;
            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnAccess);
            if (button != null) {
                i = R.id.btnRetryEnter;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnRetryEnter);
                if (textView != null) {
                    i = R.id.cpfEditText;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.cpfEditText);
                    if (editText != null) {
                        i = R.id.ellipsisImageView;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ellipsisImageView);
                        if (imageView != null) {
                            i = R.id.loadingTabBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loadingTabBar);
                            if (progressBar != null) {
                                i = R.id.passwordEditText;
                                EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.passwordEditText);
                                if (editText2 != null) {
                                    i = R.id.phoneEditText;
                                    EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, R.id.phoneEditText);
                                    if (editText3 != null) {
                                        i = R.id.register_button;
                                        Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.register_button);
                                        if (button2 != null) {
                                            i = R.id.termsCheckBox;
                                            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.termsCheckBox);
                                            if (checkBox != null) {
                                                i = R.id.termsContainer;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.termsContainer);
                                                if (constraintLayout != null) {
                                                    i = R.id.termsTextView;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.termsTextView);
                                                    if (textView2 != null) {
                                                        i = R.id.textViewsContainer;
                                                        // This container is required to exist but is not
                                                        // passed to the binding.
                                                        if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.textViewsContainer) != null) {
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                            // The root view is the ConstraintLayout itself; this
                                                            // sets binding, which every later access in the
                                                            // activity depends on.
                                                            this.binding = new DialogFormBinding(constraintLayout2, tabLayout, button, textView, editText, imageView, progressBar, editText2, editText3, button2, checkBox, constraintLayout, textView2);
                                                            setContentView(constraintLayout2);
                                                            this.prefs = CoreApplication.state.getDatabase();
                                                            this.userProfile = UserProfile.Companion.getCurrent();
                                                            if (binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            binding.mainInput.setOnFocusChangeListener(this.cpfFocusListener);
                                                            if (binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            EditText cpfInput = binding.mainInput;
                                                            // CPF mask: eleven digits typed as 12345678901 show
                                                            // as 123.456.789-01.
                                                            cpfInput.addTextChangedListener(new MaskedTextChangedListener("[000].[000].[000]-[00]", cpfInput));
                                                            if (binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            EditText phoneInput = binding.extraInput;
                                                            // Phone mask: eleven digits typed as 11912345678
                                                            // show as (11) 9 1234-5678.
                                                            phoneInput.addTextChangedListener(new MaskedTextChangedListener("([00]) [0] [0000]-[0000]", phoneInput));
                                                            if (binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            binding.extraInput.setOnFocusChangeListener(new CrmFocusListener(this, 0));
                                                            MarketplaceApi marketplaceApi = ApiProvider.ApiHolder.getApi();
                                                            CoreConfig info = AppConfig.holder.get().info;
                                                            Intrinsics.checkNotNull(info);
                                                            // Fetches the app notice for this brand;
                                                            // NoticeDialogAction gets the result for this
                                                            // activity.
                                                            marketplaceApi.fetchAppNotice(null, info.brandId, null, new NoticeDialogAction(this));
                                                            // Sets the shared flipbooks flag before setupTabs
                                                            // builds the tab bar; it is only ever set to true
                                                            // here.
                                                            if (CrmModuleHolder.hasModule(com.caltanor.core.model.brand.Module.FLIPBOOKS)) {
                                                                TabSetup.flipbooksEnabled = true;
                                                            }
                                                            // The tab bar is fetched again by id instead of
                                                            // through the binding, shown, and tab 0 is selected.
                                                            TabLayout tabLayout2 = (TabLayout) findViewById(R.id.bottomTabMenu);
                                                            TabSetup.setupTabs(this, tabLayout2);
                                                            tabLayout2.setVisibility(View.VISIBLE);
                                                            TabSetup.selectTab(getApplicationContext(), 0, tabLayout2);
                                                            ((ProgressBar) findViewById(R.id.loadingTabBar)).setVisibility(View.GONE);
                                                            // loadingTabBar was hidden just above; the binding's
                                                            // memoInput view, cast to ProgressBar, is made
                                                            // visible instead.
                                                            if (binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((ProgressBar) binding.memoInput).setVisibility(View.VISIBLE);
                                                            // Per-provider layout: PROPZ shows the terms block,
                                                            // ZOOMBOX shows the password field and second
                                                            // button, EXTRABOM hides both of these and the
                                                            // terms, and all others (IZIO, MERCAFACIL) only hide
                                                            // the terms. Without a module the layout is left as
                                                            // inflated.
                                                            CRMModule module = CrmModuleHolder.getModule();
                                                            if (module != null) {
                                                                CRMCompany company = module.getCompany();
                                                                switch (company) {
                                                                    case PROPZ: {
                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((ConstraintLayout) binding.containerLayout).setVisibility(View.VISIBLE);
                                                                        // Three pairs of a term title and a click handler:
                                                                        // rules, privacy policy and terms of use.
                                                                        Pair[] termLinks = new Pair[3];
                                                                        String rules = getString(R.string.rules);
                                                                        ClickHandler rulesHandler = new ClickHandler(this, 3);
                                                                        termLinks[0] = new Pair<>(rules, rulesHandler);
                                                                        String privacyPolicy = getString(R.string.privacy_policy);
                                                                        Locale locale = Locale.getDefault();
                                                                        // Lowercased with the default locale, so the search
                                                                        // below needs the title in lowercase inside the
                                                                        // formatted text.
                                                                        String lowerCase = privacyPolicy.toLowerCase(locale);
                                                                        ClickHandler2 privacyHandler = new ClickHandler2(this, 3);
                                                                        termLinks[1] = new Pair<>(lowerCase, privacyHandler);
                                                                        String useTerms = getString(R.string.use_terms);
                                                                        ClickDispatcher useTermsHandler = new ClickDispatcher(this, 5);
                                                                        termLinks[2] = new Pair<>(useTerms, useTermsHandler);
                                                                        Iterable terms = CollectionsKt.listOf(termLinks);
                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        TextView textView3 = binding.subtitleText;
                                                                        Object[] objArr = new Object[1];
                                                                        CRMModule module2 = CrmModuleHolder.getModule();
                                                                        objArr[0] = module2 == null ? null : module2.getClubName();
                                                                        // The terms sentence is formatted with the club
                                                                        // name, which is null if the module is gone.
                                                                        textView3.setText(getString(R.string.propz_terms_buttons_text, objArr));
                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        TextView textView4 = binding.subtitleText;
                                                                        CharSequence text = textView4.getText();
                                                                        // Spans go on a copy of the text, which is set back
                                                                        // on the view after the loop.
                                                                        SpannableString spannableString = new SpannableString(text);
                                                                        // Turns each term title inside the text into a clickable link
                                                                        for (Pair term : (Iterable<Pair>) terms) {
                                                                            ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan(textView4, term);
                                                                            // Case-sensitive search for the first occurrence
                                                                            // only; a title that appears twice is linked just
                                                                            // once.
                                                                            int indexOf = StringsKt.indexOf(textView4.getText().toString(), (String) term.getFirst(), 0, false);
                                                                            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the link covers
                                                                            // exactly the title; for a title starting at 10 with
                                                                            // length 5 the span covers 10 to 15.
                                                                            spannableString.setSpan(clickableLinkSpan, indexOf, ((String) term.getFirst()).length() + indexOf, 33);
                                                                        }
                                                                        // Without LinkMovementMethod the TextView would not
                                                                        // pass taps on the spans to their click handlers.
                                                                        textView4.setMovementMethod(LinkMovementMethod.getInstance());
                                                                        textView4.setText(spannableString, TextView.BufferType.SPANNABLE);
                                                                        break;
                                                                    }
                                                                    case ZOOMBOX: {
                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // ZOOMBOX logs in with CPF and password, so the
                                                                        // password field is shown and the terms checkbox and
                                                                        // sentence are hidden.
                                                                        binding.secondaryInput.setVisibility(View.VISIBLE);
                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        binding.secondaryButton.setVisibility(View.VISIBLE);
                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((CheckBox) binding.amountLayout).setVisibility(View.GONE);
                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        binding.subtitleText.setVisibility(View.GONE);
                                                                        break;
                                                                    }
                                                                    case EXTRABOM: {
                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // EXTRABOM needs only the CPF, so the password
                                                                        // field, second button and terms block are hidden.
                                                                        binding.secondaryInput.setVisibility(View.GONE);
                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        binding.secondaryButton.setVisibility(View.GONE);
                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((ConstraintLayout) binding.containerLayout).setVisibility(View.GONE);
                                                                        break;
                                                                    }
                                                                    default: {
                                                                        // IZIO, MERCAFACIL and any other provider only lose
                                                                        // the terms block.
                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((ConstraintLayout) binding.containerLayout).setVisibility(View.GONE);
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                            // Every required view was found; returning here
                                                            // skips the exception below.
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
            }
        }
        // Names the first missing view by resource name; no binding is set in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Records a successful login and moves to the offers screen; ZOOMBOX and EXTRABOM use it on
     * success.
     */
    public static final void completeLogin(LoginCRMActivity activity, String cpf) {
        PreferencesStore preferencesStore = activity.prefs;
        // With null prefs nothing is stored, but navigation still happens.
        if (preferencesStore != null) {
            preferencesStore.putBoolean("IS_CRM_LOGGED", Boolean.TRUE);
        }
        PreferencesStore preferencesStore2 = activity.prefs;
        if (preferencesStore2 != null) {
            preferencesStore2.putString("CRM_USER_ID", cpf);
        }
        Class homeClass = CrmModuleHolder.getOffersActivityClass();
        Intent intent = new Intent(activity, homeClass);
        // CLEAR_TOP plus finish() leaves no login screen behind the offers activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("USER_CPF", cpf);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void proceedWithPhone(String phoneNumber) {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.extraInput;
        PreferencesStore preferencesStore = this.prefs;
        textView.setText(preferencesStore != null ? preferencesStore.getString("MAIN_PHONE_NUMBER") : null);
    }

    /**
     * Returns true only when a phone was typed and the CPF is non-empty and passes isValidCpf; as
     * it goes, it copies each accepted value into userProfile.
     */
    public final boolean validateFields() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String unformatedPhone = AppUtilsKt.stripFormatting(binding.extraInput.getText().toString());
        int i;
        // Starts a score: 1 without a phone, 2 with one, after storing the phone on the profile.
        if (unformatedPhone.length() == 0) {
            i = 1;
        } else {
            UserProfile userProfile2 = this.userProfile;
            if (userProfile2 != null) {
                userProfile2.setPhoneNumber(unformatedPhone);
            }
            i = 2;
        }
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String cpfNumber = AppUtilsKt.stripFormatting(binding.mainInput.getText().toString());
        // A bad or empty CPF takes one point off, and a good one is stored on the profile.
        if (cpfNumber.length() != 0 && ApiHelpers.isValidCpf(cpfNumber)) {
            UserProfile userProfile3 = this.userProfile;
            if (userProfile3 != null) {
                userProfile3.setDocument(cpfNumber);
            }
        } else {
            i--;
        }
        // Trace: phone and valid CPF give 2 (true); phone with bad CPF gives 1; no phone with
        // valid CPF gives 1; neither gives 0. The phone may already be saved on the profile even
        // when this returns false.
        return i == 2;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs the screen view on every resume, including returns from the profile editor.
        ShopAnalytics.INSTANCE.logScreenView("tela_login_clube", this);
    }

    /**
     * Leaves registration mode: hides the phone field, relabels the button for access and clears
     * loginInProgress, so the next access tap runs the provider lookups again.
     */
    public final void retryEnter(View view) {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.extraInput.setVisibility(View.GONE);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.primaryButton.setText(R.string.acessar);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // INVISIBLE, unlike GONE, keeps the title's space in the layout while hiding it.
        binding.titleText.setVisibility(View.INVISIBLE);
        this.loginInProgress = false;
    }

    /**
     * A short message about the login form (a field left empty, a password of the wrong length),
     * replacing the previous toast.
     */
    public final void showMessage(String message) {
        // Same pattern as the other toasts: cancel and clear the shared toast, then show and keep
        // the new one.
        Toast currentToast = ToastHolder.currentToast;
        if (currentToast != null) {
            currentToast.cancel();
        }
        ToastHolder.currentToast = null;
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        ToastHolder.currentToast = toast;
        if (toast != null) {
            toast.show();
        }
    }
}
