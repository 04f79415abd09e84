package caltanor.fgl.com.douglas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import com.caltanor.CaltanorApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.SplashActivity;
import com.github.kittinunf.fuel.Fuel;
import com.github.kittinunf.fuel.core.Request;
import idling.IdlingResourceCounter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.Backend;

/** J01 app start and J02 splash, from the manifest's launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void backend() {
        AppHarness.startBackend();
    }

    @After
    public void noGate() {
        Backend.setVersionGate("none");
    }

    @Test
    public void applicationSetsUpConfigPreferencesAndInterceptors() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CaltanorApplication);
        PreferencesStore db = CoreApplication.db;
        assertNotNull(db);
        // The stored CONFIG holds the API base URL that the request below goes to.
        assertTrue(db.getString("CONFIG").contains("https://www.storeapi.example"));
        // every request goes out with the app's user agent and is counted by its idling counter
        Request sent = Fuel.INSTANCE.get("https://www.storeapi.example/mapp/v2/brands/112", null).response().getFirst();
        // Fuel's blocking response returns a triple whose first element is the request as sent;
        // its User-Agent values are joined before the check.
        assertTrue(String.join(" ", sent.getHeaders().get("User-Agent")).contains("(1000)"));
        // The test expects the idling counter to report busy after this request.
        assertFalse(IdlingResourceCounter.INSTANCE.isIdle());
    }

    @Test
    public void versionCheckOpensTheAddressScreen() throws Exception {
        Activity splash = AppHarness.start(AppHarness.launcherIntent()).get();
        assertTrue(splash instanceof SplashActivity);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AddressActivity.class.getName(), next.getComponent().getClassName());
        // After handing on to the address screen, the splash finishes itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mandatoryUpdateShowsTheUpdateDialog() throws Exception {
        Backend.setVersionGate("mandatory");
        Activity splash = AppHarness.start(AppHarness.launcherIntent()).get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // With a mandatory update, nothing is started and the splash stays up behind its dialog.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void logoutExtraClosesTheSplash() throws Exception {
        // The logout extra alone is enough for the splash to finish.
        Intent intent = AppHarness.launcherIntent().putExtra("logout", true);
        Activity splash = AppHarness.start(intent).get();
        assertTrue(splash.isFinishing());
    }

    /**
     * An explicit class makes this view intent, carrying the deep link with name=Centro, go to
     * SplashActivity.
     */
    private static Intent marketLink() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("caltanor.fgl.com.douglas://loja?name=Centro"))
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
    }

    @Test
    public void marketLinkShowsItsNameWhenNoAddressIsStored() throws Exception {
        AppHarness.start(marketLink());
        // The link's name parameter, Centro, appears in the toast.
        assertEquals("Você está na loja Centro", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void marketLinkShowsNoNameOnceAnAddressIsSaved() throws Exception {
        // CatalogTest's flow runs first, and reset clears the toasts it showed, so the count
        // covers only the link's launch.
        CatalogTest.openCatalog();
        ShadowToast.reset();
        AppHarness.start(marketLink());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
