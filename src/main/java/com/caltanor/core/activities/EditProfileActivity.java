/*
 * Lets a user with a stored main phone number view and edit a club profile: it loads the profile,
 * shows it in a form with masked fields, and posts changes to a CRM endpoint. onCreate resolves
 * the current market, logs three content-view analytics events, binds the layout's views and calls
 * fetchProfile. The ProfileLoadContinuation that fetchProfile passes to the request then chooses
 * by CRM company whether to show the profile, look up a customer or save it at once. saveProfile
 * builds a JSON user body; its callback rebinds the views and, when the address was sent, calls
 * finishCrmLogin, which records the CRM login and opens the offers screen. The loading dialog in
 * the static EditTextWatchers.loadingDialog is shown by fetchProfile and dismissed by whichever
 * callback ends the flow.
 */
package com.caltanor.core.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.github.kittinunf.fuel.core.Method;

import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.enums.Gender;
import com.caltanor.core.model.Address;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.singletons.ClientAddresss;
import app.ui.EditTextWatchers;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;

import app.checkout2.CrmApiClient;
import app.checkout2.ShopAnalytics;
import app.checkout2.UserProfileCallback;

import app.callbacks2.EditProfileAddressSaver;
import app.callbacks2.EditProfileFormBuilder;
import app.callbacks2.FieldFocusChangeListener;
import app.callbacks2.FieldsClickListener;
import app.callbacks2.HostFocusChangeListener;
import app.callbacks2.RegisterUserCallback;

import app.checkout3.LoadingDialog;

import app.ui.binding.EditProfileBinding;

import app.core.CoreApplication;

import app.state.ProfileStore;

import auth.phone.PhoneAuthActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.api.ApiProvider;

import app.form.ActivityHelper;
import app.form.SubmitClickListener;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import caltanor.api.contract.MarketplaceApi;

import caltanor.fgl.com.douglas.R;

import com.google.gson.GsonBuilder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.ui.util.ViewFinder;
import androidx.viewbinding.ViewBindings;

import app.toast.ToastHolder;

import kotlin.jvm.internal.Intrinsics;
import android.text.InputType;

/**
 * Overrides proceedWithPhone from PhoneAuthActivity so that each time that hook runs the profile
 * is loaded again.
 */
public final class EditProfileActivity extends PhoneAuthActivity {
    public static final int DEFAULT_RESULT_CODE = 0;

    /**
     * Passed to setResult by finishCrmLogin; it differs from 0, the platform's RESULT_CANCELED
     * default, so a caller can tell a finished CRM login from a plain exit.
     */
    public final int resultCode = 1;
    /**
     * Read once at construction and shared by every method here for the keys MAIN_PHONE_NUMBER,
     * CRM_USER_NAME, IS_CRM_LOGGED and CRM_USER_ID.
     */
    public final PreferencesStore preferences = CoreApplication.state.getDatabase();
    /**
     * Starts empty, and the load and save callbacks replace it as a whole. bindProfileToViews
     * reads only this field, so whatever it holds is what the form shows after each rebind.
     */
    public UserProfile profile = new UserProfile();
    /**
     * List order is the spinner position: the adapter in onCreate is built over this list and
     * bindProfileToViews selects by indexOf. For example, FEMALE maps to position 2.
     */
    public final List<Gender> genders = CollectionsKt.listOf(new Gender[]{Gender.UNKNOWN, Gender.MALE, Gender.FEMALE,
            Gender.OTHER});
    public IzioCRMCustomer crmCustomer;
    /**
     * Assigned in onCreate before fetchProfile is called; bindProfileToViews and saveProfile read
     * every view through it, so they need onCreate to have finished binding.
     */
    public EditProfileBinding binding;

    @Override
    public final void proceedWithPhone(String phoneNumber) {
        // The number passed in is not used; fetchProfile reads the number from the
        // MAIN_PHONE_NUMBER preference instead.
        this.fetchProfile();
    }

    public final void fetchProfile() {
        // Nothing happens unless MAIN_PHONE_NUMBER holds a nonempty value: with an empty value no
        // dialog is shown and no request is sent.
        if (this.preferences.getString("MAIN_PHONE_NUMBER").length() > 0) {
            BaseBundle extras = this.getIntent().getExtras();
            // The document comes from the USER_CPF intent extra and becomes an empty string when
            // there are no extras or the key is absent.
            String document = extras == null ?
                    null :
                    (String) extras.get("USER_CPF");
            if (document == null) {
                document = "";
            }
            String phoneNumber = AppUtilsKt.stripFormatting(preferences.getString(
                    "MAIN_PHONE_NUMBER"));
            // Phone and document are put on the current profile before the request. A successful
            // load replaces the whole profile, so these values only remain on the failure path.
            this.profile.setPhoneNumber(phoneNumber);
            this.profile.setDocument(document);
            (EditTextWatchers.loadingDialog = new LoadingDialog(this, (String) null, 1)).setCancelable(false);
            // Showing a dialog for an activity that is already finishing is skipped.
            if (!this.isFinishing()) {
                LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }
            EditProfileActivity.ProfileLoadContinuation callback =
                    new EditProfileActivity.ProfileLoadContinuation();
            // ProfileLoadContinuation receives the loaded profile, or null, together with a
            // string. It dismisses the dialog on the branches that end here and leaves that to
            // saveProfile's callback or EditProfileAddressSaver on the branches that go on.
            MarketplaceApi.Defaults.loadUserProfileDefault(
                    ApiProvider.ApiHolder.getApi(), phoneNumber, false, callback, 2, null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The market comes from CrmModuleHolder first. Only when that is null is it parsed from
        // the CURRENT_MARKET_V7 preference, and the result is cached back in the holder so later
        // calls skip parsing.
        Market market = CrmModuleHolder.currentMarket;
        Market currentMarket = null;
        if (market == null) {
            try {
                PreferencesStore marketPreferences = CoreApplication.state.getDatabase();
                // An empty CURRENT_MARKET_V7 value leaves both the holder and currentMarket null,
                // so the market name below becomes an empty string.
                if (marketPreferences.getString("CURRENT_MARKET_V7").length() != 0) {
                    Market.Companion marketCompanion = Market.Companion;
                    String marketJson = marketPreferences.getString("CURRENT_MARKET_V7");
                    Objects.requireNonNull(marketCompanion);
                    currentMarket = CrmModuleHolder.currentMarket =
                            new GsonBuilder().create().fromJson(marketJson, Market.class);
                }
            } catch (Exception e) {
                // Any parse failure clears the cached market. currentMarket stays null and the
                // analytics events are logged with an empty market name.
                CrmModuleHolder.currentMarket = null;
            }
        } else {
            currentMarket = market;
        }
        // For example, with no cached or stored market, marketName is "" and the events still
        // carry the key Mercado with an empty value.
        String marketName = currentMarket == null ?
                null :
                currentMarket.getName();
        if (marketName == null) {
            marketName = "";
        }
        String content = "";
        ClientAddresss.Companion profileStore = ClientAddresss.Companion;
        // The event content is the stripped postal code from the shared ClientAddresss instance,
        // or an empty string when none is stored.
        String postalCodeValue = profileStore.getInstance().getCep();
        if (postalCodeValue != null) {
            content = AppUtilsKt.stripFormatting(postalCodeValue);
        }
        profileStore.getInstance();
        // The three maps carry the same values (market, platform, content, currency BRL, item id
        // 0L) under key names that differ per backend. Only the first uses a different content
        // type value from "product".
        Pair[] fbParams = new Pair[]{new Pair("Mercado", marketName), new Pair("Plataforma",
                "android"), new Pair("fb_content", content), new Pair("fb_currency", "BRL"),
                new Pair("fb_content_type", "InformaçõesDoCliente"), new Pair(
                "fb_content_id", 0L)};
        Map fbMap = MapsKt.mapOf(fbParams);
        Pair[] firebaseParams = new Pair[]{new Pair("Mercado", marketName), new Pair("Plataforma",
                "android"), new Pair("content", content), new Pair("currency", "BRL"),
                new Pair("content_type", "product"), new Pair("item_id", 0L)};
        Map firebaseMap = MapsKt.mapOf(firebaseParams);
        Pair[] appsFlyerParams = new Pair[]{new Pair("Mercado", marketName), new Pair("Plataforma",
                "android"), new Pair("af_content", content), new Pair("af_currency", "BRL"),
                new Pair("af_content_type", "product"), new Pair("af_content_id", 0L)};
        Map appsFlyerMap = MapsKt.mapOf(appsFlyerParams);
        // These events are logged on every onCreate, which also runs each time the platform
        // recreates the activity.
        ShopAnalytics.INSTANCE.logFacebookEvent(this, "fb_mobile_content_view", null, fbMap);
        ShopAnalytics.INSTANCE.logFirebaseEvent("select_content", firebaseMap);
        ShopAnalytics.INSTANCE.logAppsFlyerEvent(this, "af_content_view", appsFlyerMap);
        // *** 1) Inflar o root -> RelativeLayout
        View rootView = this.getLayoutInflater().inflate(R.layout.edit_profile_activity, null, false);

        // *** 2) Bindar os IDs do layout (ordem alfabética)
        int id = R.id.addressInfoLayout;
        // Each required view is looked up in turn. The first ID that is missing throws a
        // NullPointerException naming that resource, which aborts onCreate before setContentView
        // or any listener is set.
        View foundView = ViewBindings.findChildViewById(rootView, id);
        if (foundView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        } else {
            LinearLayout addressInfoLayout = (LinearLayout) foundView;

            id = R.id.birthDateEditText;
            foundView = ViewBindings.findChildViewById(rootView, id);
            if (foundView == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            } else {
                EditText birthDateEditText = (EditText) foundView;

                id = R.id.cityEditText;
                foundView = ViewBindings.findChildViewById(rootView, id);
                if (foundView == null) {
                    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                } else {
                    EditText cityEditText = (EditText) foundView;

                    id = R.id.complementEditText;
                    foundView = ViewBindings.findChildViewById(rootView, id);
                    if (foundView == null) {
                        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                    } else {
                        EditText complementEditText = (EditText) foundView;

                        id = R.id.cpfEditText;
                        foundView = ViewBindings.findChildViewById(rootView, id);
                        if (foundView == null) {
                            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                        } else {
                            EditText cpfEditText = (EditText) foundView;

                            id = R.id.emailEditText;
                            foundView = ViewBindings.findChildViewById(rootView, id);
                            if (foundView == null) {
                                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                            } else {
                                EditText emailEditText = (EditText) foundView;

                                id = R.id.genderSpinner;
                                foundView = ViewBindings.findChildViewById(rootView, id);
                                if (foundView == null) {
                                    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                                } else {
                                    Spinner genderSpinner = (Spinner) foundView;

                                    id = R.id.neighborhoodEditText;
                                    foundView = ViewBindings.findChildViewById(rootView, id);
                                    if (foundView == null) {
                                        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                                    } else {
                                        EditText neighborhoodEditText = (EditText) foundView;

                                        id = R.id.numberEditText;
                                        foundView = ViewBindings.findChildViewById(rootView, id);
                                        if (foundView == null) {
                                            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                                        } else {
                                            EditText numberEditText = (EditText) foundView;

                                            id = R.id.phoneEditText;
                                            foundView = ViewBindings.findChildViewById(rootView, id);
                                            if (foundView == null) {
                                                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                                            } else {
                                                EditText phoneEditText = (EditText) foundView;

                                                id = R.id.postalCodeEditText;
                                                foundView = ViewBindings.findChildViewById(rootView, id);
                                                if (foundView == null) {
                                                    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                                                } else {
                                                    EditText postalCodeEditText = (EditText) foundView;

                                                    id = R.id.saveButton;
                                                    foundView = ViewBindings.findChildViewById(rootView, id);
                                                    if (foundView == null) {
                                                        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                                                    } else {
                                                        Button saveButton = (Button) foundView;

                                                        id = R.id.stateEditText;
                                                        foundView = ViewBindings.findChildViewById(rootView, id);
                                                        if (foundView == null) {
                                                            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                                                        } else {
                                                            EditText stateEditText = (EditText) foundView;

                                                            id = R.id.streetEditText;
                                                            foundView = ViewBindings.findChildViewById(rootView, id);
                                                            if (foundView == null) {
                                                                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                                                            } else {
                                                                EditText streetEditText = (EditText) foundView;

                                                                // Toolbar e AppBar são obrigatórios no layout
                                                                id = R.id.toolbar;
                                                                // The toolbar and toolbarLayout lookups only check
                                                                // that those views exist; neither view is passed to
                                                                // the binding.
                                                                foundView = ViewBindings.findChildViewById(rootView, id);
                                                                if (foundView == null) {
                                                                    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                                                                } else {
                                                                    id = R.id.toolbarLayout;
                                                                    foundView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (foundView == null) {
                                                                        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                                                                    } else {
                                                                        id = R.id.userAvatarImageView;
                                                                        foundView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (foundView == null) {
                                                                            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                                                                        } else {
                                                                            ImageView userAvatarImageView = (ImageView) foundView;

                                                                            id = R.id.userNameEditText;
                                                                            foundView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (foundView == null) {
                                                                                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                                                                            } else {
                                                                                EditText userNameEditText = (EditText) foundView;

                                                                                // *** 3) Monta o binding com parâmetros na ORDEM exata do construtor
                                                                                EditProfileBinding binding = new EditProfileBinding(
                                                                                        (RelativeLayout) rootView,
                                                                                        addressInfoLayout,
                                                                                        birthDateEditText,
                                                                                        cityEditText,
                                                                                        complementEditText,
                                                                                        cpfEditText,
                                                                                        emailEditText,
                                                                                        genderSpinner,
                                                                                        neighborhoodEditText,
                                                                                        numberEditText,
                                                                                        phoneEditText,
                                                                                        postalCodeEditText,
                                                                                        saveButton,
                                                                                        stateEditText,
                                                                                        streetEditText,
                                                                                        userAvatarImageView,
                                                                                        userNameEditText
                                                                                );

                                                                                // *** 4) A partir daqui, use o binding
                                                                                this.binding = binding;
                                                                                // The content view is set only after the binding
                                                                                // holds every view, so all code below can reach the
                                                                                // fields through this.binding.
                                                                                this.setContentView(rootView);
                                                                                // The adapter wraps the genders list, so spinner
                                                                                // position n shows genders.get(n) and
                                                                                // bindProfileToViews can select by list index.
                                                                                ArrayAdapter genderAdapter =
                                                                                        new ArrayAdapter(this,
                                                                                                17367048,
                                                                                                this.genders);
                                                                                genderAdapter.setDropDownViewResource(17367049);
                                                                                this.binding.genderSpinner.setAdapter(genderAdapter);
                                                                                EditText birthDateField = this.binding.birthDate;
                                                                                // The mask inserts the separators while the user
                                                                                // types digits. For example, typing 01021990 shows
                                                                                // 01/02/1990.
                                                                                birthDateField.addTextChangedListener(
                                                                                        new MaskedTextChangedListener(
                                                                                        "[00]/[00]/[0000]",
                                                                                                birthDateField));
                                                                                EditText cpfField =
                                                                                        this.binding.cpf;
                                                                                // The mask takes eleven digits. For example,
                                                                                // 12345678901 is shown as 123.456.789-01;
                                                                                // saveProfile strips formatting from the profile's
                                                                                // document before sending it.
                                                                                cpfField.addTextChangedListener(
                                                                                        new MaskedTextChangedListener(
                                                                                        "[000].[000].[000]-[00]",
                                                                                                cpfField));
                                                                                EditText phoneField =
                                                                                        this.binding.phone;
                                                                                // The mask takes two digits in parentheses, then
                                                                                // five and four digits split by a dash. For example,
                                                                                // 11987654321 shows (11)98765-4321.
                                                                                phoneField.addTextChangedListener(
                                                                                        new MaskedTextChangedListener(
                                                                                        "([00])[00000]-[0000]",
                                                                                                phoneField));
                                                                                EditText postalCodeField = this.binding.postalCode;
                                                                                // The mask takes eight digits. For example, 12345678
                                                                                // shows 12345-678; saveProfile strips formatting
                                                                                // from the text before sending it.
                                                                                postalCodeField.addTextChangedListener(
                                                                                        new MaskedTextChangedListener(
                                                                                        "[00000]-[000]",
                                                                                                postalCodeField));
                                                                                this.binding.phone.setOnFocusChangeListener(
                                                                                        (android.view.View.OnFocusChangeListener) (new HostFocusChangeListener(
                                                                                        this, 0)));
                                                                                String cep = ClientAddresss.Companion.getInstance().getCep();
                                                                                // The postal code is prefilled only when the shared
                                                                                // address has a nonempty value, so a blank value
                                                                                // does not overwrite the field. A later
                                                                                // bindProfileToViews with a non-null address
                                                                                // replaces it with the address zip.
                                                                                if (cep != null && cep.length() > 0) {
                                                                                    this.binding.postalCode.setText(ClientAddresss.Companion.getInstance().getCep());
                                                                                }

                                                                                this.binding.postalCode.setOnFocusChangeListener(
                                                                                        (android.view.View.OnFocusChangeListener) (new FieldFocusChangeListener(
                                                                                        this, 0)));
                                                                                // The address section is made visible only when CRM
                                                                                // is enabled; otherwise the layout's own visibility
                                                                                // is kept.
                                                                                if (CrmModuleHolder.isCrmEnabled()) {
                                                                                    LinearLayout addressLayout =
                                                                                            this.binding.addressInfoLayout;
                                                                                    addressLayout.setVisibility(View.VISIBLE);
                                                                                }

                                                                                // fetchProfile must come after this.binding is
                                                                                // assigned, because its continuation writes the
                                                                                // loaded profile into the bound views.
                                                                                this.fetchProfile();
                                                                                // The save button submits through the form that
                                                                                // ActivityHelper.buildForm builds with an
                                                                                // EditProfileFormBuilder for this activity.
                                                                                this.binding.saveButton.setOnClickListener(new SubmitClickListener(ActivityHelper.buildForm(this,
                                                                                        new EditProfileFormBuilder(
                                                                                        this)), null));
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
                        }
                    }
                }
            }
        }


    }

    /**
     * With savingInfo true only the identity fields are posted. With false the address is added,
     * and a successful save ends in finishCrmLogin.
     */
    public final void saveProfile(boolean savingInfo) {
        try {
            // Address values are read from the views, but document, gender, name, email, birth
            // date and phone come from this.profile. Those fields therefore have to be on the
            // profile before this is called.
            String postalCode =
                    AppUtilsKt.stripFormatting(this.binding.postalCode.getText().toString());
            String street = this.binding.street.getText().toString();
            String neighborhood = this.binding.neighborhood.getText().toString();
            String num = this.binding.number.getText().toString();
            String complement = this.binding.complement.getText().toString();
            String city = this.binding.city.getText().toString();
            String state = this.binding.state.getText().toString();
            String document = AppUtilsKt.stripFormatting(this.profile.getDocument());
            Gender gender = this.profile.getGender();
            String genderShortName = gender == null ?
                    null :
                    gender.getShortName();
            String name = this.profile.getName();
            String mercafacilUrl = "";
            // Missing values get defaults: a null gender sends UNKNOWN's short name and a null
            // name sends an empty string. person_type is fixed to "N", while email and birth date
            // go through as the profile gives them.
            Map userMap = MapsKt.mutableMapOf(new Pair[]{new Pair("client_id", document),
                    new Pair("gender",
                            (genderShortName == null ?
                                    Gender.UNKNOWN.getShortName() :
                                    genderShortName)), new Pair(
                            "person_type", "N"), new Pair("name",
                    (name == null ?
                            "" :
                            name)), new Pair(
                            "birth_date", this.profile.parseBirthDate()), new Pair("email",
                    this.profile.getEmail()), new Pair("phone",
                    AppUtilsKt.stripFormatting(this.profile.getPhoneNumber()))});
            if (!savingInfo) {
                // The address map uses the field names postal_code, street, neighborhood, number,
                // complement, city and federative_unit. Only the postal code has its formatting
                // stripped.
                userMap.put("address", MapsKt.mapOf(new Pair[]{new Pair("postal_code", postalCode),
                        new Pair("street", street), new Pair(
                                "neighborhood", neighborhood), new Pair("number", num), new Pair(
                                "complement", complement), new Pair("city", city), new Pair(
                                "federative_unit", state)}));
            }
            // Local callback so it can read savingInfo and the enclosing activity. It handles the
            // parsed result of the POST passed on by UserProfileCallback.
            final class SaveProfileCallback extends Lambda<Unit> implements Function1<UserProfile, Unit> {
                SaveProfileCallback() {
                    super(1);
                }

                @Override
                public Unit invoke(UserProfile savedProfile) {
                    // The dialog is dismissed first, whatever the outcome, so a failed save does
                    // not leave the screen blocked.
                    if (EditTextWatchers.loadingDialog != null && EditTextWatchers.loadingDialog.isShowing()) {
                        EditTextWatchers.loadingDialog.dismiss();
                    }
                    Unit result;
                    // A null result means the save failed: this.profile keeps its previous value
                    // and the error toast below is shown.
                    if (savedProfile == null) {
                        result = null;
                    } else {
                        EditProfileActivity activity = EditProfileActivity.this;
                        activity.profile = savedProfile;
                        EditProfileActivity.bindProfileToViews(activity);
                        // Only the full save that included the address completes the CRM login; a
                        // save of identity fields alone just refreshes the form.
                        if (!savingInfo) {
                            EditProfileActivity.finishCrmLogin(activity);
                        }

                        result = Unit.INSTANCE;
                    }

                    if (result == null) {
                        EditProfileActivity activity = EditProfileActivity.this;
                        String msg = "Ocorreram erros ao salvar suas informações, por favor tente novamente";
                        // Any toast still shown from ToastHolder.currentToast is cancelled before
                        // the new one replaces it, so error messages do not queue up.
                        Toast currentToast = ToastHolder.currentToast;
                        if (currentToast != null) {
                            currentToast.cancel();
                        }

                        ToastHolder.currentToast = null;
                        ToastHolder.currentToast = Toast.makeText(activity, msg, Toast.LENGTH_LONG);
                        currentToast = ToastHolder.currentToast;
                        if (currentToast != null) {
                            currentToast.show();
                        }
                    }

                    // The views are rebound after both outcomes. After a failure this resets the
                    // form to the profile that was last loaded or saved, including its address
                    // when that is not null.
                    EditProfileActivity.bindProfileToViews(EditProfileActivity.this);
                    return Unit.INSTANCE;
                }
            }
            SaveProfileCallback callback = new SaveProfileCallback();
            // The base URL is the module's V1 URL, or an empty string when there is no module or
            // the URL is null. For example, base "B" gives "B/user", and with no module the
            // request goes to "/user".
            CRMModule module = CrmModuleHolder.getModule();
            if (module != null) {
                String mercafacilV1Url = module.getMercafacilV1Url();
                if (mercafacilV1Url != null) {
                    mercafacilUrl = mercafacilV1Url;
                }
            }
            String userUrl = Intrinsics.stringPlus(mercafacilUrl, "/user");
            JSONObject bodyContent = new JSONObject();
            // The body has the form {"user": {...}}, with the user map converted to a JSON object.
            bodyContent.put("user", new JSONObject(userMap));
            CRMModule tokenModule = CrmModuleHolder.getModule();
            // The bearer token comes from the CRM module and is null when no module is set. The
            // POST is sent through sendWithIdlingResource, with UserProfileCallback wrapping the
            // local callback.
            RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.bearerRequest$default(userUrl,
                    (tokenModule == null ?
                            null :
                            tokenModule.getToken()), Method.POST, bodyContent.toString(), 8),
                    new UserProfileCallback(callback));
        } catch (Throwable throwable) {
            // Any exception while building or sending the request propagates to the caller
            // unchanged.
            throw rethrow(throwable);
        }
    }

    public final void voltarEditarPerfil(View view) {
        // CLEAR_TOP brings back an existing MainMenuActivity in the task and removes the
        // activities above it, instead of stacking a second copy; this screen then finishes.
        Intent intent = new Intent(this, MainMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Copies this.profile into the form. The identity fields are set on every call, while the
     * address fields change only when the profile has an address; otherwise the fields keep their
     * current text, such as the prefilled postal code.
     */
    public static final void bindProfileToViews(EditProfileActivity activity) {
        activity.binding.userName.setText(activity.profile.getName());
        activity.binding.phone.setText(activity.profile.getPhoneNumber());
        activity.binding.email.setText(activity.profile.getEmail());
        activity.binding.cpf.setText(activity.profile.getDocument());
        activity.binding.birthDate.setText(activity.profile.getBirthDate());
        // indexOf returns -1 when the profile's gender is null or not in the list; otherwise it
        // returns the matching adapter position.
        activity.binding.genderSpinner.setSelection(activity.genders.indexOf(
                activity.profile.getGender()));
        Address address = activity.profile.getAddress();
        if (address != null) {
            activity.binding.street.setText(address.getStreet());
            activity.binding.neighborhood.setText(address.getNeighborhood());
            activity.binding.postalCode.setText(address.getZip());
            activity.binding.complement.setText(address.getComplement());
            activity.binding.number.setText(address.getNumber());
            activity.binding.city.setText(address.getCity());
            activity.binding.state.setText(address.getState());
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen view is logged on every resume, including returns from other screens, not
        // only on first display.
        ShopAnalytics.INSTANCE.logScreenView("tela_cadastro_clube", this);
    }

    /**
     * Ends a successful full save. It dismisses the dialog, sets IS_CRM_LOGGED and CRM_USER_ID
     * from the stripped document, and opens the offers activity from CrmModuleHolder with that
     * document in USER_CPF.
     */
    public static final void finishCrmLogin(EditProfileActivity activity) {
        if (EditTextWatchers.loadingDialog != null && EditTextWatchers.loadingDialog.isShowing()) {
            EditTextWatchers.loadingDialog.dismiss();
        }

        activity.preferences.putBoolean("IS_CRM_LOGGED", Boolean.valueOf(true));
        activity.preferences.putString("CRM_USER_ID", AppUtilsKt.stripFormatting(activity.profile.getDocument()));
        Class activityClass = CrmModuleHolder.getOffersActivityClass();
        Intent intent = new Intent(activity, activityClass);
        // NEW_TASK with CLEAR_TASK starts the offers screen in a fresh task and clears the old
        // one, so Back does not return to this form.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("USER_CPF", AppUtilsKt.stripFormatting(activity.profile.getDocument()));
        activity.startActivity(intent);
        // The result is set before finish so that resultCode 1 is the value delivered to the
        // activity that started this one.
        activity.setResult(activity.resultCode);
        activity.finish();
    }

    /** Shows a form message, such as a password rule that failed, as a toast. */
    public final void showMessage(String message) {
        ToastHolder.show(this, message);
    }

    /**
     * Asks for a club password only when the CRM module uses one. Otherwise the callback runs at
     * once with a null password.
     */
    public final void requestPasswordThen(Function1<? super String, Unit> callback) {
        CRMModule module = CrmModuleHolder.getModule();
        if (module == null || !module.getUsesPassword()) {
            ((RegisterUserCallback) callback).invoke(null);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        EditText password = new EditText(this);
        password.setHint(this.getString(R.string.password_6_digits_hint));
        // Each field accepts at most six characters and uses a numeric password input type, so
        // digits are masked while typed.
        password.setFilters(new InputFilter[]{(InputFilter) (new android.text.InputFilter.LengthFilter(6))});
        password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        EditText passwordConfirm = new EditText(this);
        passwordConfirm.setHint(this.getString(R.string.password_confirm));
        passwordConfirm.setFilters(new InputFilter[]{(InputFilter) (new android.text.InputFilter.LengthFilter(6))});
        passwordConfirm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(password);
        layout.addView(passwordConfirm);
        builder.setTitle(R.string.club_password_hint);
        // Continue passes both fields, this activity and the callback to FieldsClickListener.
        // Cancel has no listener, so it only closes the dialog and the callback does not run.
        FieldsClickListener continueAction = new FieldsClickListener(password, passwordConfirm,
                this, callback, 0);
        builder.setPositiveButton(R.string.continue_label, continueAction);
        builder.setNegativeButton(R.string.cancel, null);
        AlertDialog dialog = builder.create();
        // The padding computed by ViewFinder.dpToPx from 8 is applied to all four sides of the
        // layout inside the dialog.
        int padding = ViewFinder.dpToPx(8, this);
        dialog.setView(layout, padding, padding, padding, padding);
        dialog.show();
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Continuation for the profile load started in fetchProfile. A non-null profile is stored and
     * routed by CRM state; null takes the failure path at the end.
     */
    private final class ProfileLoadContinuation extends Lambda<Unit> implements Function2<UserProfile, String,
            Unit> {
        ProfileLoadContinuation() {
            super(2);
        }

        @Override
        public Unit invoke(UserProfile loadedProfile, String crmCustomerId) {
            Unit result = null;
            if (loadedProfile != null) {
                EditProfileActivity activity = EditProfileActivity.this;
                activity.profile = loadedProfile;
                // The loaded profile replaces the current one and createOrUpdateStorage is called
                // before any branch, so every branch below works on the stored profile.
                activity.profile.createOrUpdateStorage();
                // An empty profile, or CRM turned off, skips all company handling: the dialog is
                // dismissed and the profile is shown as loaded.
                if (!activity.profile.isEmpty() && CrmModuleHolder.isCrmEnabled()) {
                    CRMModule module = CrmModuleHolder.getModule();
                    CRMCompany company = module == null ? null : module.getCompany();
                    // With CRM enabled but no company on the module, the identity fields are saved
                    // at once; saveProfile's callback then dismisses the dialog and rebinds the
                    // views.
                    if (company == null) {
                        activity.saveProfile(true);
                    } else {
                        switch (company) {
                            case IZIO: {
                                BaseBundle extras = activity.getIntent().getExtras();
                                // The USER_CPF extra takes precedence over the profile's document
                                // for the customer lookup. EditProfileAddressSaver receives the
                                // result and continues the flow.
                                String extraCpf = extras == null ? null : (String) extras.get("USER_CPF");
                                String cpf = extraCpf == null ? activity.profile.getDocument() : extraCpf;
                                CrmApiClient.instance.fetchCustomerByCpf(cpf, new EditProfileAddressSaver(activity));
                                break;
                            }
                            case ZOOMBOX: {
                                // For ZOOMBOX the loaded profile is only shown, with no save
                                // request.
                                if (EditTextWatchers.loadingDialog != null && EditTextWatchers.loadingDialog.isShowing()) {
                                    EditTextWatchers.loadingDialog.dismiss();
                                }

                                EditProfileActivity.bindProfileToViews(activity);
                                break;
                            }
                            default:
                                // Any other company takes the same route as a missing company: an
                                // identity-only save through saveProfile(true).
                                activity.saveProfile(true);
                                break;
                        }
                    }
                } else {
                    if (EditTextWatchers.loadingDialog != null && EditTextWatchers.loadingDialog.isShowing()) {
                        EditTextWatchers.loadingDialog.dismiss();
                    }

                    EditProfileActivity.bindProfileToViews(activity);
                }

                result = Unit.INSTANCE;
            }

            // Reached only when no profile was loaded: the dialog is dismissed and the message
            // from cannot_recover_userinfo_message replaces any current toast.
            if (result == null) {
                if (EditTextWatchers.loadingDialog != null && EditTextWatchers.loadingDialog.isShowing()) {
                    EditTextWatchers.loadingDialog.dismiss();
                }

                EditProfileActivity activity = EditProfileActivity.this;
                String msg = activity.getString(R.string.cannot_recover_userinfo_message);
                Toast currentToast = ToastHolder.currentToast;
                if (currentToast != null) {
                    currentToast.cancel();
                }

                ToastHolder.currentToast = null;
                ToastHolder.currentToast = Toast.makeText(activity, msg, Toast.LENGTH_LONG);
                currentToast = ToastHolder.currentToast;
                if (currentToast != null) {
                    currentToast.show();
                }

                CRMModule module = CrmModuleHolder.getModule();
                // For ZOOMBOX the form is filled from local data instead: the name from
                // CRM_USER_NAME, the phone as stored in MAIN_PHONE_NUMBER without stripping, and
                // an empty email.
                if ((module == null ? null : module.getCompany()) == CRMCompany.ZOOMBOX) {
                    activity.profile.setName(activity.preferences.getString("CRM_USER_NAME"));
                    activity.profile.setPhoneNumber(activity.preferences.getString("MAIN_PHONE_NUMBER"));
                    activity.profile.setEmail("");
                    EditProfileActivity.bindProfileToViews(activity);
                }
                EditProfileActivity.bindProfileToViews(activity);
            }
            return Unit.INSTANCE;
        }
    }
}
