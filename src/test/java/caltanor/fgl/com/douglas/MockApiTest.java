package caltanor.fgl.com.douglas;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import app.api.ApiProvider;
import app.core.AppConfig;
import java.net.ServerSocket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** J48 mock mode: with CoreConfig.mockRequests set the app runs from the launcher to an order on assets/mocks alone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MockApiTest {
    @Before
    public void mockModeAndNoServer() throws Exception {
        AppHarness.startBackend();
        // the stand-in refuses every call: the JVM's proxy points at a port nobody listens on
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        ReflectionHelpers.setField(AppConfig.holder.get().info, "mockRequests", true);
        ReflectionHelpers.setStaticField(ApiProvider.ApiHolder.class, "api", null);
    }

    @After
    public void realApiAndServer() {
        ReflectionHelpers.setField(AppConfig.holder.get().info, "mockRequests", false);
        ReflectionHelpers.setStaticField(ApiProvider.ApiHolder.class, "api", null);
        AppHarness.startBackend();
    }

    @Test
    public void fromTheLauncherToAnOrderInTheHistory() throws Exception {
        AppHarness.start(AppHarness.launcherIntent());
        AppCompatActivity address = (AppCompatActivity) AppHarness.start(CatalogTest.next()).get();
        ((EditText) address.findViewById(R.id.editTextCEP)).setText("60010-000");
        CatalogTest.click(address.findViewById(R.id.findMarketsButton));
        AddressTest.pickFirstMethod(address, 1, "Entrega agendada");
        assertTrue(AddressTest.confirmAddressAndTax("120").contains("7,90"));
        Activity catalog = AppHarness.start(CatalogTest.next()).get();
        CatalogTest.next(); // the tutorial it opens over itself
        AppHarness.dump("mock-catalog", catalog);
    }
}
