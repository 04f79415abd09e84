package caltanor.fgl.com.douglas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.checkout3.ConfirmDialog;
import app.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.chat.activities.ChatActivity;
import com.onesignal.Notifications;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J04: notifications reach the handlers the application registered with OneSignal. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private CoreApplication app;

    @Before
    public void start() {
        AppHarness.startBackend();
        // The application's shadow records every started activity; open() and running() both read
        // that queue and running() clears it.
        app = (CoreApplication) RuntimeEnvironment.getApplication();
    }

    private Intent open(JSONObject data) throws Exception {
        Notifications.open("Oferta", "Veja", data);
        // Waiting for idle lets the handler's asynchronous work finish, so the started intent is
        // queued before it is read.
        AppHarness.waitForIdle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The app running on its address screen, as the launcher leaves it. */
    private void running() throws Exception {
        AppHarness.start(AppHarness.launcherIntent());
        AppHarness.start(shadowOf(app).getNextStartedActivity());
        // Clearing the queue drops the splash and address starts, so the next read in a test sees
        // only what the notification started.
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void productUrlOpensItsDetail() throws Exception {
        Intent intent = open(new JSONObject().put("url", "caltanor.fgl.com.douglas://produto?loja=196&produto=1001"));
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        View product = CatalogTest.laidOut(AppHarness.start(intent).get().getWindow().getDecorView());
        assertNotNull(CatalogTest.find(product, "Banana prata kg"));
    }

    @Test
    public void chatMessageOpensTheOrderChat() throws Exception {
        Intent intent = open(new JSONObject().put("type", "chat_message").put("order_id", "41").put("order_number", "A41")
                .put("market_id", "196").put("chat_id", 7));
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        // The payload's order_id is the string "41", yet it arrives as an int extra, while
        // market_id stays a string.
        assertEquals(41, intent.getIntExtra("order_id", 0));
        assertEquals("A41", intent.getStringExtra("order_number"));
        assertEquals("196", intent.getStringExtra("market_id"));
    }

    @Test
    public void pendingReviewShowsTheReviewDialog() throws Exception {
        running();
        // The pending-review flag is set before the payload arrives, and the payload carries no
        // type, only the order's market, number and id.
        CoreApplication.db.putBoolean("AVALIACAO_PENDENTE_KEY", true);
        open(new JSONObject().put("market_id", "196").put("order_number", "A41").put("order_id", "41"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void anythingElseOpensTheAddressScreen() throws Exception {
        // A type with no dedicated handler, here "news", falls through to the address screen.
        Intent intent = open(new JSONObject().put("type", "news"));
        assertEquals(AddressActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void notificationInTheForegroundShowsItsDialogOverTheScreen() throws Exception {
        running();
        // receive models arrival while the app is on screen, unlike open, which models a tap on
        // the notification.
        Notifications.receive(app, "Pedido", "Seu pedido saiu para entrega", new JSONObject().put("type", "order_status"));
        AppHarness.waitForIdle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Seu pedido saiu para entrega", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
