/*
 * Runs one end-to-end purchase with the app's mock-request flag on and every network call made to
 * fail, so the flow can pass only if the app answers from its bundled mock responses. Setup turns
 * the flag on and clears the cached API instance, and teardown reverses both and restarts Backend
 * for later tests. The single test goes launcher, address, catalog, cart, checkout, confirmation
 * and order history, and borrows helpers from CatalogTest, AddressTest, CheckoutTest and
 * OrdersTest, whose next() calls consume started intents in order.
 */
package caltanor.fgl.com.douglas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import app.api.ApiProvider;
import app.core.AppConfig;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.google.android.material.navigation.NavigationView;
import java.net.ServerSocket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** J48 mock mode: with CoreConfig.mockRequests set, the app runs from the launcher to an order on assets/mocks alone. */
@RunWith(RobolectricTestRunner.class)
public class MockApiTest {
    @Before
    public void mockModeAndNoServer() throws Exception {
        AppHarness.startBackend();
        // the stand-in refuses every call: the JVM's proxy points at a port nobody listens on
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        // Turns on mock requests on the live config object, which must happen before the API is
        // built again below.
        ReflectionHelpers.setField(AppConfig.holder.get().info, "mockRequests", true);
        // Clearing the cached api lets the next getApi call build one under the mode just set,
        // rather than reuse one made earlier.
        ReflectionHelpers.setStaticField(ApiProvider.ApiHolder.class, "api", null);
    }

    @After
    public void realApiAndServer() {
        // Restores the flag and clears the api again so the next test class does not get the
        // mock-mode instance.
        ReflectionHelpers.setField(AppConfig.holder.get().info, "mockRequests", false);
        ReflectionHelpers.setStaticField(ApiProvider.ApiHolder.class, "api", null);
        AppHarness.startBackend();
    }

    @Test
    public void fromTheLauncherThroughCatalogCartAndCheckoutToTheOrderInTheHistory() throws Exception {
        AppHarness.start(AppHarness.launcherIntent());
        // The launcher's first started screen is the address screen, reached by postal code and
        // the first delivery method that matches "Entrega agendada".
        AppCompatActivity address = (AppCompatActivity) AppHarness.start(CatalogTest.next()).get();
        ((EditText) address.findViewById(R.id.editTextCEP)).setText("60010-000");
        CatalogTest.click(address.findViewById(R.id.findMarketsButton));
        AddressTest.pickFirstMethod(address, 1, "Entrega agendada");
        // The 7,90 fee chosen here is checked again on the payment screen, tying the address
        // step's fee to checkout.
        assertTrue(AddressTest.confirmAddressAndTax("120").contains("7,90"));
        Activity catalog = AppHarness.start(CatalogTest.next()).get();
        // The catalog starts a tutorial over itself; this call consumes that intent so the later
        // next() gets the cart's.
        CatalogTest.next(); // the tutorial it opens over itself
        ((NavigationView) catalog.findViewById(R.id.sideNavigationView)).getMenu().performIdentifierAction(10, 0);
        AppHarness.waitForIdle();
        // The price on the cart button, after the two items are added, is the running total of
        // what is in the cart.
        CatalogTest.click(CatalogTest.card(catalog.getWindow().getDecorView(), "Maçã gala un").findViewById(R.id.addButton));
        CatalogTest.click(CatalogTest.card(catalog.getWindow().getDecorView(), "Laranja pera un").findViewById(R.id.addButton));
        assertEquals("R$ 2,28", CatalogTest.text(catalog, R.id.cartButton));
        CatalogTest.click(catalog.findViewById(R.id.cartButton));
        ((CartActivity) AppHarness.start(CatalogTest.next()).get()).continueToScheduling(null);
        AppHarness.waitForIdle();
        // checkout step 1 as the cart opens it: the delivery address typed in (the postal-code host is out of reach)
        InformationActivity information = (InformationActivity) AppHarness.start(CatalogTest.next()).get();
        CatalogTest.click(information.findViewById(R.id.addDeliveryInfoTextView));
        View form = ((DialogFragment) information.getSupportFragmentManager().findFragmentByTag("Delivery Information Bottom Sheet")).getDialog().getWindow().getDecorView();
        // ids and values are paired by index, so the two arrays must stay the same length and
        // order.
        int[] ids = {R.id.streetEditText, R.id.numberEditText, R.id.referenceEditText, R.id.neighborhoodEditText, R.id.cityEditText, R.id.stateEditText};
        String[] values = {"Rua Major Facundo", "120", "Perto da praça", "Centro", "Fortaleza", "CE"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        CatalogTest.click(form.findViewById(R.id.continueButton));
        // the personal data and a slot, then payment on delivery: the first of the mock's groups
        OrderFinalizationActivity payment = CheckoutTest.informationDone("85999990001");
        CatalogTest.click(payment.binding.cardLayout);
        CheckoutTest.pick(payment, 0);
        assertTrue(CatalogTest.text(payment, R.id.deliveryTaxTextView).contains("7,90"));
        payment.finishOrder(null);
        AppHarness.waitForIdle();
        ConfirmationActivity done = (ConfirmationActivity) AppHarness.start(CatalogTest.next()).get();
        assertTrue(done.binding.orderNumberTextView.getText().toString().contains("196-0003"));
        // Reopens the history through the market menu, so the new order number must appear both on
        // the confirmation screen and as the first history row.
        View order = OrdersTest.row(OrdersTest.orders(), 0);
        assertEquals("Pedido Nº 196-0003", ((TextView) order.findViewById(R.id.orderNumberTextView)).getText().toString());
    }
}
