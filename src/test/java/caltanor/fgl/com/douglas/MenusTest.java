/*
 * Drives the market menu, the main menu, phone sign-in and the account screens under Robolectric,
 * checking which activity each entry starts and what Backend records. Each test begins from the
 * state atMarket builds: market 196 fetched and stored, an empty profile, and no pending started
 * activities. next() reads one started intent at a time, so the asserts follow the order in which
 * the app starts screens. signIn fills the phone sheet that a sign-in-only entry opens, and
 * signedIn reuses it so later tests begin with a stored session. Views are found by visible text
 * through a depth-first walk of the window.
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
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.api.ApiProvider;
import app.checkout.CrmModuleHolder;
import app.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.activities.CardsActivity;
import com.caltanor.core.activities.DiscountsActivity;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.FlipbookVizualizationActivity;
import com.caltanor.core.activities.FlipbooksActivity;
import com.caltanor.core.activities.FriendCampaignActivity;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.activities.MainMenuActivity;
import com.firebase.ui.auth.KickoffActivity;
import com.caltanor.core.activities.MarketInfoActivity;
import com.caltanor.core.activities.MarketMenuActivity;
import com.caltanor.core.activities.PrivacyActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.google.gson.GsonBuilder;
import java.lang.reflect.Field;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.Backend;

/** J30-J38: the market and main menus, phone sign-in and the account screens they open, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MenusTest {
    /**
     * The Robolectric application that every intent is built from and whose shadow queues the
     * started activities that next() reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The state the address flow leaves: the brand loaded, market 196 chosen; nobody signed in. */
    @Before
    public void atMarket() throws Exception {
        // Backend is started first so the address screen and the market fetch below are answered
        // by it.
        AppHarness.startBackend();
        // An empty profile stands for "nobody signed in", which makes the gated entries ask for
        // the phone first.
        currentProfile(new UserProfile());
        AppHarness.start(new Intent(app, AddressActivity.class));
        // The callback both sets the in-memory current market and saves it as JSON under
        // CURRENT_MARKET_V7, so screens that read either source see the same market.
        ApiProvider.ApiHolder.getApi().fetchMarketById(196, (market, error) -> {
            CrmModuleHolder.currentMarket = market;
            CoreApplication.db.putString("CURRENT_MARKET_V7", new GsonBuilder().create().toJson(market));
            return Unit.INSTANCE;
        });
        // Lets the fetch callback run before the test goes on; without it the market fields could
        // still be unset.
        AppHarness.waitForIdle();
        // Drops the AddressActivity start and anything it launched, so each test's first next()
        // returns an intent that test caused.
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * Starts the activity through AppHarness and casts the result, so a wrong activity type fails
     * here with a ClassCastException.
     */
    private <T extends Activity> T start(Class<T> type) throws Exception {
        return type.cast(AppHarness.start(new Intent(app, type)).get());
    }

    /** Types Maria's phone into the in-app phone sheet the stand-in's sign-in flag (NONE) opens. */
    private static void signIn() {
        // Takes the most recent dialog, so this must be called right after the action that opened
        // the phone sheet and before any other dialog appears.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.phoneField)).setText("85999990001");
        sheet.findViewById(R.id.confirmButton).performClick();
        // Waits for the sign-in calls to finish so that the gated screen has been started when the
        // caller reads next().
        AppHarness.waitForIdle();
    }

    /** Signs in from the main menu, then starts afresh: the profile in use is read back from storage. */
    private void signedIn() throws Exception {
        start(MainMenuActivity.class).startPhoneSignIn();
        AppHarness.waitForIdle();
        signIn();
        // Clearing the static profile forces the next screen to load the profile again instead of
        // reusing the one held in memory.
        currentProfile(null);
        // Drops the intents started by the sign-in itself so the test's own next() calls are not
        // confused by them.
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * Writes the private static UserProfile.current field by reflection; passing null as the
     * target works only because the field is static.
     */
    private static void currentProfile(UserProfile profile) throws Exception {
        Field current = UserProfile.class.getDeclaredField("current");
        current.setAccessible(true);
        current.set(null, profile);
    }

    /**
     * Returns null when nothing new has started, which lets tests assert with assertNull that an
     * entry is waiting for sign-in.
     */
    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Clicks the nearest clickable view around the visible text. */
    private static void click(Activity activity, String text) {
        // Searches the whole decor view, so text inside a dialog shown in its own window is not
        // found here.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // Text is often on a plain TextView inside a clickable row, so the loop climbs parents
        // until it reaches the view that owns the click; it relies on some ancestor being
        // clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHarness.waitForIdle();
    }

    /**
     * Depth-first search in child order that matches on a substring, so the first TextView
     * containing the text wins; for example "Sair" also matches any longer label that includes it,
     * if it comes earlier in the tree.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void marketMenuEntriesOpenTheirScreensAndSignInFirstWhereNeeded() throws Exception {
        // Entries are called directly with a null View, as their handlers are invoked with the
        // clicked view as argument.
        MarketMenuActivity menu = start(MarketMenuActivity.class);
        menu.goToAboutMarket(null);
        assertEquals(MarketInfoActivity.class.getName(), next());
        menu.goToFlipbooks(null);
        Intent flyers = shadowOf(app).getNextStartedActivity();
        assertEquals(FlipbooksActivity.class.getName(), flyers.getComponent().getClassName());
        // Opening flyers from this menu sets FROM_MENU_GERAL, which the flyer screen uses to hide
        // its bottom tab bar (see flyersAreListedAndOneOpens).
        assertTrue(flyers.getBooleanExtra("FROM_MENU_GERAL", false));
        menu.goToCardListActivity(null);
        AppHarness.waitForIdle();
        // Cards need an account: with nobody signed in no screen starts until the phone sheet is
        // completed, and then CardsActivity follows.
        assertNull(next());
        signIn();
        assertEquals(CardsActivity.class.getName(), next());
        // After the sign-in above the session persists, so coupons and the friend campaign open at
        // once without a second sheet.
        menu.goToCouponsInfo(null);
        AppHarness.waitForIdle();
        assertEquals(DiscountsActivity.class.getName(), next());
        menu.friendCampaignInfo(null);
        AppHarness.waitForIdle();
        assertEquals(FriendCampaignActivity.class.getName(), next());
    }

    @Test
    public void mainMenuOrdersAsksForSignInThenOpens() throws Exception {
        MainMenuActivity menu = start(MainMenuActivity.class);
        // Orders are gated like cards: null first, then OrdersActivity after the phone sheet; the
        // store info that follows needs no account.
        click(menu, "Meus pedidos");
        assertNull(next());
        signIn();
        assertEquals(OrdersActivity.class.getName(), next());
        click(menu, "Sobre a loja");
        assertEquals(BrandInfoActivity.class.getName(), next());
    }

    @Test
    public void mainMenuCardsWithoutAnAccountOnlyToast() throws Exception {
        MainMenuActivity menu = start(MainMenuActivity.class);
        // Unlike orders, this entry shows only a toast and opens no phone sheet, so next() stays
        // null.
        click(menu, "Meus cartões");
        assertNull(next());
        assertEquals("Cadastre-se para acessar", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheSessionAndOpensTheClubLogin() throws Exception {
        // Pretends a club session exists so the logout entry has a flag to clear.
        CoreApplication.db.putBoolean("IS_CRM_LOGGED", true);
        MainMenuActivity menu = start(MainMenuActivity.class);
        click(menu, "Sair");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.waitForIdle();
        assertFalse(CoreApplication.db.getBoolean("IS_CRM_LOGGED"));
        assertEquals(LoginCRMActivity.class.getName(), next());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void phoneSignInGreetsTheCustomerAndASignInResultWithoutUserShowsTheError() throws Exception {
        MainMenuActivity menu = start(MainMenuActivity.class);
        TextView greeting = menu.findViewById(R.id.greetingText);
        // Tapping the greeting starts the same phone sign-in flow, and once the sheet is done the
        // greeting shows the customer's name.
        greeting.performClick();
        AppHarness.waitForIdle();
        signIn();
        assertTrue(greeting.getText().toString(), greeting.getText().toString().contains("Maria Silva"));
        // FirebaseUI's answer: the stand-in's sign-in service has no user
        menu.onActivityResult(2424, Activity.RESULT_OK, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Falha na identificação do phoneNumber.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firebaseSignInFlagSendsTheSignInRequest() throws Exception {
        // With the provider flag set to FIREBASE, startPhoneSignIn starts the FirebaseUI kickoff
        // activity for a result instead of the in-app phone sheet, so the intent is read from the
        // activity's shadow rather than the application's.
        Backend.setAuthProvider("FIREBASE");
        MainMenuActivity menu = start(MainMenuActivity.class);
        menu.startPhoneSignIn();
        AppHarness.waitForIdle();
        Intent signIn = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(KickoffActivity.class.getName(), signIn.getComponent().getClassName());
    }

    @Test
    public void privacyDataRequestIsSentForTheSignedInCustomer() throws Exception {
        signedIn();
        PrivacyActivity privacy = start(PrivacyActivity.class);
        // The request needs a confirmation dialog; only after its positive button does the request
        // reach Backend.
        click(privacy, "Solicitar");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.waitForIdle();
        // (?s) lets .* span line breaks, so the pattern matches wherever the mails array with the
        // customer's address as its first recipient appears in the state dump.
        assertTrue(Backend.state(), Backend.state().matches("(?s).*\"mails\":\\[\\{\"to\":\"maria@mail.example\".*"));
    }

    @Test
    public void profileFormSavesAndABadFieldShowsItsError() throws Exception {
        signedIn();
        Intent intent = new Intent(app, EditProfileActivity.class).putExtra("USER_CPF", "12345678909");
        // The CPF extra is passed as the account screen would pass it when opening the form.
        EditProfileActivity form = (EditProfileActivity) AppHarness.start(intent).get();
        EditText email = form.findViewById(R.id.emailEditText);
        // The form is prefilled from the stored profile, showing that signedIn left a readable
        // session.
        assertEquals("maria@mail.example", email.getText().toString());
        email.setText("");
        // The empty and malformed e-mail checks run synchronously on the click, so no idle wait is
        // needed before reading getError.
        form.findViewById(R.id.saveButton).performClick();
        assertEquals("Digite seu email", email.getError().toString());
        email.setText("joao.souza-sem-arroba");
        form.findViewById(R.id.saveButton).performClick();
        assertEquals("O email não é válido", email.getError().toString());
        email.setText("maria.silva@mail.example");
        form.findViewById(R.id.saveButton).performClick();
        // Only the valid address is sent, and the wait lets the save call reach Backend before its
        // state is searched.
        AppHarness.waitForIdle();
        assertTrue(Backend.state().contains("maria.silva@mail.example"));
    }

    @Test
    public void savedCardsAreListed() throws Exception {
        signedIn();
        assertTrue(shows(start(CardsActivity.class), "Cartão final 1111"));
    }

    @Test
    public void couponsAndFriendCreditAreListed() throws Exception {
        signedIn();
        assertTrue(shows(start(DiscountsActivity.class), "BEMVINDO10"));
        // The "VELHO" coupon that Backend holds is not among the ones listed.
        assertFalse(shows(start(DiscountsActivity.class), "VELHO"));
        assertTrue(shows(start(FriendCampaignActivity.class), "MARIA10"));
    }

    @Test
    public void helpMarketAndBrandInfoAreListed() throws Exception {
        assertTrue(shows(start(HelpActivity.class), "Escolha os produtos"));
        MarketInfoActivity market = start(MarketInfoActivity.class);
        assertTrue(shows(market, "Pagamento na entrega - Débito"));
        click(market, "Pagamento na entrega - Débito"); // a listed payment type only informs
        BrandInfoActivity brand = start(BrandInfoActivity.class);
        assertTrue(shows(brand, "Caltanor Centro"));
        // a store with no phone or e-mail hides the contacts; the next store shows its own again
        Spinner stores = brand.findViewById(R.id.marketSpinner);
        // Index 2 is a store without phone or e-mail; selecting index 0 again must turn the
        // contact block and the phone back on, showing visibility is reset per store and not only
        // hidden once.
        stores.setSelection(2);
        AppHarness.waitForIdle();
        assertEquals(View.GONE, brand.findViewById(R.id.contactLayout).getVisibility());
        stores.setSelection(0);
        AppHarness.waitForIdle();
        assertEquals(View.VISIBLE, brand.findViewById(R.id.contactLayout).getVisibility());
        assertEquals(View.VISIBLE, brand.findViewById(R.id.phoneText).getVisibility());
    }

    @Test
    public void flyersAreListedAndOneOpens() throws Exception {
        Intent intent = new Intent(app, FlipbooksActivity.class).putExtra("FROM_MENU_GERAL", true);
        FlipbooksActivity flyers = (FlipbooksActivity) AppHarness.start(intent).get();
        // FROM_MENU_GERAL hides the bottom tab bar on the flyer list.
        assertEquals(View.GONE, flyers.findViewById(R.id.bottomTabMenu).getVisibility());
        click(flyers, "Encarte da semana");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FlipbookVizualizationActivity.class.getName(), opened.getComponent().getClassName());
        // The viewer is started from the exact intent the list produced, so the extras the list
        // put in decide which flyer it shows.
        Activity flyer = AppHarness.start(opened).get();
        assertTrue(shows(flyer, "Encarte da semana"));
    }
}
