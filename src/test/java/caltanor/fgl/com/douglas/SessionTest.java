package caltanor.fgl.com.douglas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.api.ApiProvider;
import app.core.CoreApplication;
import com.caltanor.core.activities.MaintenanceActivity;
import com.caltanor.core.model.brand.Brand;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.Backend;

/** J03: the API's bearer token, its refresh on 401 with one retry, and the maintenance screen on 503. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @Before
    public void backend() {
        AppHarness.startBackend();
    }

    @After
    public void noMaintenance() {
        // The maintenance switch is held by Backend across tests, so it is turned off after each
        // one.
        Backend.setMaintenance(false);
    }

    private List<Object> fetchBrand() {
        List<Object> got = new ArrayList<>();
        ApiProvider.ApiHolder.getApi().fetchBrand(112, (brand, error) -> {
            got.add(brand);
            got.add(error);
            // The callback is a Kotlin function type, so the Java lambda must return Unit.
            return Unit.INSTANCE;
        });
        AppHarness.waitForIdle();
        return got;
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestRetriedOnce() {
        Backend.expireTokens();
        CoreApplication.db.putString("CURRENT_ACCESS_TOKEN", "expired");
        List<Object> got = fetchBrand();
        // Exactly two entries means the callback ran once, despite the refresh and the retry.
        assertEquals(2, got.size());
        assertNotNull(got.get(0));
        assertEquals(112, ((Brand) got.get(0)).getId());
        String token = CoreApplication.db.getString("CURRENT_ACCESS_TOKEN");
        assertNotEquals("expired", token);
        // the next request carries the stored token: it is accepted without another refresh
        assertNotNull(fetchBrand().get(0));
        // An unchanged stored token shows that the second call needed no refresh.
        assertEquals(token, CoreApplication.db.getString("CURRENT_ACCESS_TOKEN"));
    }

    @Test
    public void maintenanceOpensTheMaintenanceScreen() throws Exception {
        Backend.setMaintenance(true);
        AppHarness.start(AppHarness.launcherIntent());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MaintenanceActivity.class.getName(), next.getComponent().getClassName());
        // No second start follows, so the maintenance screen is the only screen opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppHarness.start(next);
    }
}
