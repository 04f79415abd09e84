/*
 * Drives the club login, registration, offers, notices and web-login screens under Robolectric.
 * Each test first runs brandLoaded, so that the address screen has fetched the brand with the
 * chosen company's club module. It then starts activities through AppHarness and clicks their
 * views. Clicks whose outcome depends on a backend answer are followed by AppHarness.waitForIdle
 * before any assertion. Started screens are read back from the application shadow's queue of
 * started intents, and the session is checked in the PreferencesStore reached through
 * CoreApplication.state.
 */
package caltanor.fgl.com.douglas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;
import app.checkout3.AppNoticeDialog;
import app.checkout3.AppNoticesDialog;
import app.core.CoreApplication;
import com.caltanor.core.activities.AboutCRMActivity;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.crm.ClubOffersActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.MercaCRMClubOffersActivity;
import com.caltanor.core.activities.crm.MercaCRMForYouLoginActivity;
import com.caltanor.core.activities.crm.MercaCRMLoginWebViewActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.activities.ProductsActivity;
import com.google.android.material.tabs.TabLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.Backend;

/** J42-J47 the club (CRM) screens, after the address screen has loaded the brand, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClubTest {
    /**
     * A CPF that logs in for every company tested. The screens are expected to pass it on without
     * its dots and dash, as 12345678909.
     */
    private static final String KNOWN = "123.456.789-09";
    /**
     * A CPF that sends each company's flow to its registration path. It too is expected stripped
     * to digits, as 11144477735.
     */
    private static final String UNKNOWN = "111.444.777-35";
    /**
     * Robolectric's application. Its shadow holds the queue of started intents that the tests pop
     * with getNextStartedActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void backend() {
        // Starts the backend before every test, so it is up before any screen can request it.
        AppHarness.startBackend();
    }

    /** The app's start up to the address screen, which loads /brands/112 with the club module of the company. */
    private void brandLoaded(String company) throws Exception {
        // The company must be set before the start, because the brand request made during it
        // carries that company's club module.
        Backend.setCrmCompany(company);
        // Starts the launcher, then starts its next started activity, the address screen, so that
        // the brand load runs.
        AppHarness.start(AppHarness.launcherIntent());
        AppHarness.start(shadowOf(app).getNextStartedActivity());
        // Drops the intents queued during start-up. The first getNextStartedActivity in a test
        // then returns a club screen's intent, not one from the launch flow.
        shadowOf(app).clearNextStartedActivities();
    }

    /** The club login (as the tabs and the address screen open it) with the CPF typed, the terms accepted. */
    private LoginCRMActivity typed(String cpf, String password) throws Exception {
        // Starts the login directly and only fills the form. Nothing is sent until access clicks
        // the button, so callers can check field errors first.
        LoginCRMActivity login = (LoginCRMActivity) AppHarness.start(new Intent(app, LoginCRMActivity.class)).get();
        ((CheckBox) login.findViewById(R.id.termsCheckBox)).setChecked(true);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText(password);
        ((EditText) login.findViewById(R.id.cpfEditText)).setText(cpf);
        return login;
    }

    private LoginCRMActivity access(String cpf, String password) throws Exception {
        LoginCRMActivity login = typed(cpf, password);
        // The click may call the backend. The wait lets the resulting dialog, toast or started
        // activity settle before the caller asserts.
        login.findViewById(R.id.btnAccess).performClick();
        AppHarness.waitForIdle();
        return login;
    }

    /** A known CPF logs in: the club's home opens with the CPF, the session is stored. */
    private void assertLoggedIn(Activity login) {
        // Pops the next started intent, so this call consumes the home's intent. A null here means
        // the login did not navigate.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(ClubOffersActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("12345678909", home.getStringExtra("USER_CPF"));
        // The login must finish itself once it has opened the home.
        assertTrue(login.isFinishing());
        // The session is checked in the persisted store as well as in the intent: the logged flag,
        // and the CPF digits under CRM_USER_ID.
        PreferencesStore prefs = CoreApplication.state.getDatabase();
        assertTrue(prefs.getBoolean("IS_CRM_LOGGED"));
        assertEquals("12345678909", prefs.getString("CRM_USER_ID"));
    }

    /**
     * Reads a view's current text. It throws ClassCastException if the id is not a TextView, and
     * NullPointerException if the id is not in the layout.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void propzKnownCpfOpensTheClubAndAnUnknownOneTheRegistration() throws Exception {
        // For this company a known CPF needs no password, so an empty one is passed.
        brandLoaded("propz");
        assertLoggedIn(access(KNOWN, ""));
        // On an unknown CPF the login stays open and switches to registration mode: the button
        // reads Cadastrar and a phone field appears.
        Activity unknown = access(UNKNOWN, "");
        assertEquals("Cadastrar", text(unknown, R.id.btnAccess));
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.phoneEditText).getVisibility());
        // no password and no second button for this company
        assertEquals(View.GONE, unknown.findViewById(R.id.passwordEditText).getVisibility());
        assertEquals(View.GONE, unknown.findViewById(R.id.register_button).getVisibility());
        // Unlike getVisibility, isShown also requires every ancestor to be visible, so the terms
        // must really be on screen.
        assertTrue(unknown.findViewById(R.id.termsContainer).isShown());
        // with the phone the CPF joins the club
        ((EditText) unknown.findViewById(R.id.phoneEditText)).setText("(85) 9 9999-0003");
        unknown.findViewById(R.id.btnAccess).performClick();
        AppHarness.waitForIdle();
        // After registering, the next started intent carries the unknown CPF stripped to digits.
        assertEquals("11144477735", shadowOf(app).getNextStartedActivity().getStringExtra("USER_CPF"));
        assertTrue(Backend.state().contains("85999990003"));
    }

    @Test
    public void zoomboxKnownCpfWithPasswordOpensTheClubAndAnUnknownOneTheRegistrationForm() throws Exception {
        brandLoaded("zoombox");
        // Here the login takes a password. 123456 is accepted for the known CPF, and the session
        // also stores the member's name.
        assertLoggedIn(access(KNOWN, "123456"));
        assertEquals("Maria Silva", CoreApplication.state.getDatabase().getString("CRM_USER_NAME"));
        // With an unknown CPF and a 4-digit password, the flow ends in an androidx AlertDialog
        // that offers registration, read here as the latest dialog.
        access(UNKNOWN, "1234");
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the offer waits for the backend, then starts the form. The form's intent
        // carries the options as a string under OPTION_FORM.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitForIdle();
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(ZoomboxUserRegistrationActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getStringExtra("OPTION_FORM").contains("register_client_field"));
    }

    @Test
    public void extrabomChecksTheClubMembership() throws Exception {
        brandLoaded("extrabom");
        assertLoggedIn(access(KNOWN, ""));
        // For an unknown CPF this company shows an AppNoticeDialog instead of opening a screen, so
        // the started-intent queue stays empty.
        access(UNKNOWN, "");
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof AppNoticeDialog);
        assertTrue(notice.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Types the password into the password dialog the login shows and confirms it. */
    private static LoginCRMActivity passwordTyped(LoginCRMActivity login, String text) {
        // The password dialog is the framework android.app.AlertDialog, not the androidx class the
        // registration offer uses, so the cast goes to the framework class.
        android.app.AlertDialog password = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) firstOf(password.getWindow().getDecorView(), EditText.class)).setText(text);
        // Confirming runs the password check, which may call the backend, hence the wait.
        password.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitForIdle();
        return login;
    }

    @Test
    public void izioAsksThePasswordOfAKnownCpfAndRegistersAnUnknownOne() throws Exception {
        brandLoaded("izio");
        // A 4-digit password is rejected on the device with a toast and no navigation. The same
        // known CPF is then retried with 6 digits.
        passwordTyped(access(KNOWN, ""), "1234");
        assertEquals("A senha deve ter 6 dígitos.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertLoggedIn(passwordTyped(access(KNOWN, ""), "123456"));
        // A successful password login also stores an auto-login token, whose prefix is checked.
        assertTrue(CoreApplication.state.getDatabase().getString("IZIO_AUTOLOGIN_TOKEN").startsWith("autologin-7001"));
        Activity unknown = access(UNKNOWN, "");
        assertEquals("Cadastrar", text(unknown, R.id.btnAccess));
        // This company's second button opens the profile editor with the CPF, instead of
        // registering on the login screen.
        unknown.findViewById(R.id.register_button).performClick();
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("11144477735", profile.getStringExtra("USER_CPF"));
    }

    @Test
    public void mercafacilAsksTheLoyaltyOfTheCpf() throws Exception {
        brandLoaded("mercafacil");
        assertLoggedIn(access(KNOWN, ""));
        // For this company an unknown CPF only turns the access button into Cadastrar; no screen
        // or dialog is checked.
        assertEquals("Cadastrar", text(access(UNKNOWN, ""), R.id.btnAccess));
    }

    @Test
    public void malformedCpfShowsTheFieldErrorAndSendsNothing() throws Exception {
        brandLoaded("mercafacil");
        // 123.456 is too short to be a CPF.
        LoginCRMActivity login = typed("123.456", "");
        EditText cpf = login.findViewById(R.id.cpfEditText);
        // Validation runs when the field loses focus, so focus is given and then taken away before
        // the error is read.
        cpf.requestFocus();
        cpf.clearFocus();
        assertEquals("CPF inválido", String.valueOf(cpf.getError()));
        // The click with the invalid CPF must neither navigate nor mark the session as logged in.
        login.findViewById(R.id.btnAccess).performClick();
        AppHarness.waitForIdle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(CoreApplication.state.getDatabase().getBoolean("IS_CRM_LOGGED"));
    }

    @Test
    public void loginScreenShowsTheBrandsAppNotice() throws Exception {
        brandLoaded("izio");
        // Starting the login alone must bring up the brand's notice; no click is needed.
        AppHarness.start(new Intent(app, LoginCRMActivity.class));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof AppNoticeDialog);
        assertTrue(notice.isShowing());
        AppNoticeDialog shown = (AppNoticeDialog) notice;
        assertEquals("Novo clube de vantagens!", ((TextView) shown.binding.descriptionTextView).getText().toString());
        // The OK button must dismiss the notice.
        shown.binding.okButton.performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    public void catalogShowsTheActiveNoticesOfItsMarket() throws Exception {
        brandLoaded("izio");
        // the address flow's choice: market 197
        CrmModuleHolder.currentMarket = null;
        CoreApplication.state.getDatabase().putString("CURRENT_MARKET_V7", "{\"id\":\"197\",\"name\":\"Caltanor Aldeota\",\"time_zone\":\"America/Fortaleza\"}");
        AppHarness.start(new Intent(app, ProductsActivity.class));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof AppNoticesDialog);
        assertTrue(notice.isShowing());
        // The shown text is the notice for market 197, naming its store.
        assertEquals("A loja Aldeota abre às 8h.", ((TextView) ((AppNoticesDialog) notice).binding.descriptionTextView).getText().toString());
    }

    @Test
    public void zoomboxRegistrationFormIsBuiltFromTheOptionsAndSubmitted() throws Exception {
        brandLoaded("zoombox");
        // Same path as the earlier registration offer: an unknown CPF with a short password, then
        // the confirmed dialog.
        access(UNKNOWN, "1234");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitForIdle();
        // The form's intent is actually started, so that its layout, built from the options, can
        // be inspected.
        Activity form = AppHarness.start(shadowOf(app).getNextStartedActivity()).get();
        // The store spinner must hold exactly two entries taken from the options.
        assertEquals(2, ((Spinner) form.findViewById(R.id.storeSpinner)).getAdapter().getCount());
        // the form starts with the name, not with the regulation or the birth date
        int[] name = new int[2];
        int[] regulation = new int[2];
        // getLocationInWindow writes x at index 0 and y at index 1. A smaller y for the name means
        // it sits above the regulation switch.
        form.findViewById(R.id.fullNameEditText).getLocationInWindow(name);
        form.findViewById(R.id.aggrementSwitch).getLocationInWindow(regulation);
        assertTrue(name[1] < regulation[1]);
        // The id array and the values array pair by index, so their lengths and order must match.
        // Each field gets the value at the same position.
        int[] fields = {R.id.fullNameEditText, R.id.documentCpfEditText, R.id.emailEditText, R.id.confirmEmailEditText,
                R.id.passwordEditText, R.id.passwordConfirmEditText, R.id.phoneNumberEditText, R.id.birthDateEditText};
        String[] values = {"Ana Lima", UNKNOWN, "ana@mail.example", "ana@mail.example", "123456", "123456", "(85) 9 9999-0003", "15/05/1990"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) form.findViewById(fields[i])).setText(values[i]);
        }
        // All four switches are checked, the regulation and privacy consents among them.
        for (int id : new int[]{R.id.aggrementSwitch, R.id.privacyPolicySwitch, R.id.receiveNotificationSwitch, R.id.receiveOfferSwitch}) {
            ((CompoundButton) form.findViewById(id)).setChecked(true);
        }
        form.findViewById(R.id.saveButton).performClick();
        AppHarness.waitForIdle();
        // The submitted name showing up in the backend state proves the form was sent.
        assertTrue(Backend.state().contains("Ana Lima"));
    }

    @Test
    public void clubHomeListsTheOffersAndOneOpensItsDetail() throws Exception {
        brandLoaded("propz");
        // Only the home's intent is needed here. It is popped and started, so that the offers list
        // is rendered.
        access(KNOWN, "");
        Activity home = AppHarness.start(shadowOf(app).getNextStartedActivity()).get();
        RecyclerView offers = home.findViewById(R.id.offersRecyclerView);
        // With at least three offers in the adapter, the empty text exists but must be GONE.
        assertTrue(offers.getAdapter().getItemCount() >= 3);
        // the empty state has its text, hidden while there are offers
        assertEquals("Nenhuma promoção disponível.", text(home, R.id.emptyTextView));
        assertEquals(View.GONE, home.findViewById(R.id.emptyTextView).getVisibility());
        // getChildAt(0) is the first laid-out row. Clicking it must start the detail, with the
        // chosen OfferCRM as a Serializable extra.
        offers.getChildAt(0).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ClubOffersDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(((OfferCRM) detail.getSerializableExtra("CHOSEN_OFFER")).getImageCMR().startsWith("https://img.storeapi.example/p/"));
        // The detail screen is started from that intent and must show a non-empty description.
        Activity shown = AppHarness.start(detail).get();
        assertFalse(text(shown, R.id.descriptionTextView).isEmpty());
    }

    @Test
    public void clubSiteTabLoadsTheModulesUrlWithTheAutoLoginToken() throws Exception {
        brandLoaded("izio");
        // The token is written directly instead of logging in, and the home is started with a CPF.
        // The tab's URL then depends only on this value.
        CoreApplication.state.getDatabase().putString("IZIO_AUTOLOGIN_TOKEN", "autologin-7001-x");
        Activity home = AppHarness.start(new Intent(app, ClubOffersActivity.class).putExtra("USER_CPF", "12345678909")).get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Tab index 1 must load a WebView with the stored token appended as the token query
        // parameter.
        tabs.getTabAt(1).select();
        AppHarness.waitForIdle();
        // firstOf searches the whole window, since the WebView is not looked up by id.
        WebView site = (WebView) firstOf(home.getWindow().getDecorView(), WebView.class);
        assertEquals("https://crm.example/web?token=autologin-7001-x", shadowOf(site).getLastLoadedUrl());
    }

    @Test
    public void webLoginLoadsTheModulesUrlAndItsRedirectLogsIn() throws Exception {
        brandLoaded("mercafacil");
        Activity web = AppHarness.start(new Intent(app, MercaCRMLoginWebViewActivity.class)).get();
        WebView page = (WebView) firstOf(web.getWindow().getDecorView(), WebView.class);
        // The page opens on the module's web URL without a token.
        assertEquals("https://crm.example/web", shadowOf(page).getLastLoadedUrl());
        // another site's page that links to the marker logs nobody in
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example/successful_redirect?login=1"));
        assertEquals("", CoreApplication.state.getDatabase().getString("CRM_USER_ID"));
        // On the module's own host the same marker path is intercepted, returning true. Its login
        // parameter becomes CRM_USER_ID, and the offers list is started.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://crm.example/successful_redirect?login=12345678909"));
        assertEquals("12345678909", CoreApplication.state.getDatabase().getString("CRM_USER_ID"));
        Intent offers = shadowOf(app).getNextStartedActivity();
        assertEquals(MercaCRMClubOffersActivity.class.getName(), offers.getComponent().getClassName());
        Activity list = AppHarness.start(offers).get();
        // The started list must hold two offers.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.offersRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void forYouLoginReturnsTheSession() throws Exception {
        brandLoaded("mercafacil");
        Activity web = AppHarness.start(new Intent(app, MercaCRMForYouLoginActivity.class)).get();
        WebView page = (WebView) firstOf(web.getWindow().getDecorView(), WebView.class);
        assertEquals("https://crm.example/web", shadowOf(page).getLastLoadedUrl());
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example/successful_redirect?login=1"));
        assertFalse(web.isFinishing());
        // Unlike the web login, this screen opens no list. It finishes itself instead.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://crm.example/successful_redirect?login=12345678909");
        assertTrue(web.isFinishing());
        // Result code 1 is Activity.RESULT_FIRST_USER. The result intent must flag IS_CRM_LOGGED.
        assertEquals(1, shadowOf(web).getResultCode());
        assertTrue(shadowOf(web).getResultIntent().getBooleanExtra("IS_CRM_LOGGED", false));
    }

    @Test
    public void aboutTheClubShowsItsTabs() throws Exception {
        brandLoaded("izio");
        // A market with only an id and a name, with no time zone, is stored before the about
        // screen opens.
        CoreApplication.state.getDatabase().putString("CURRENT_MARKET_V7", "{\"id\":\"196\",\"name\":\"Caltanor Centro\"}");
        Activity about = AppHarness.start(new Intent(app, AboutCRMActivity.class)).get();
        TabLayout tabs = about.findViewById(R.id.infoTabLayout);
        // Exactly one tab is expected, titled Como funciona, with its description shown.
        assertEquals(1, tabs.getTabCount());
        assertEquals("Como funciona", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("Cadastre seu CPF e ganhe ofertas.", text(about, R.id.descriptionTextView));
    }

    /**
     * Depth-first pre-order search. It returns the view itself if it is an instance of type,
     * including subclasses. Otherwise it returns the first match among the children in child
     * order, or null when none matches.
     */
    private static View firstOf(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        // Only ViewGroups have children to descend into. A plain view that did not match ends the
        // branch with null.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

