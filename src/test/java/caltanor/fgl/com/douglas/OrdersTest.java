/*
 * Covers the order history, order detail, order editing, rating and order chat against Backend,
 * reading its JSON state to check what each action saved. orders() opens the history from the
 * market menu, signing in by phone only when no number is stored, and row() forces the list to lay
 * out so view holders exist. The history lists newest first, so history row 0 is order(1) in
 * Backend's array and row 1 is order(0). Tests act through the app's handlers and dialogs and then
 * wait for idle before reading state.
 */
package caltanor.fgl.com.douglas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.checkout2.PhoneLoginHandler;
import app.checkout3.CancelableBottomSheet;
import app.checkout3.ConfirmDialog;
import app.core.CoreApplication;
import app.orders.detail.CancelReasonHandler;
import app.orders.detail.OpenChangeTimeDialog;
import com.caltanor.core.activities.MarketMenuActivity;
import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.Backend;

/** J25 order history, J26 order detail, J27 order editing, J28 review, J29 order chat, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Before
    public void backend() {
        AppHarness.startBackend();
        // Stores a current market directly as JSON, so the order screens have a market and time
        // zone without going through the address flow.
        CoreApplication.db.putString("CURRENT_MARKET_V7", "{\"id\":\"196\",\"name\":\"Caltanor Centro\",\"time_zone\":\"America/Fortaleza\"}");
    }

    static JsonObject order(int index) {
        // Parses the state again on every call, so each read reflects the actions done since the
        // last one.
        return JsonParser.parseString(Backend.state()).getAsJsonObject().getAsJsonArray("orders").get(index).getAsJsonObject();
    }

    static Intent next() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails here instead of with a NullPointerException further on when an action starts no
        // screen.
        assertNotNull(next);
        return next;
    }

    /** The market menu's "my orders", signed in through the phone sheet's handler (PhoneLoginHandler). */
    static OrdersActivity orders() throws Exception {
        MarketMenuActivity menu = (MarketMenuActivity) AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), MarketMenuActivity.class)).get();
        menu.meuPedido(null);
        AppHarness.waitForIdle();
        // The phone handler is run only when no main phone number is stored, since the menu then
        // waits for a number before starting the history; with a number stored it opens the
        // history directly.
        if (CoreApplication.db.getString("MAIN_PHONE_NUMBER").isEmpty()) {
            new PhoneLoginHandler(menu).invoke("(85) 99999-0001");
            AppHarness.waitForIdle();
        }
        Intent intent = next();
        assertEquals(OrdersActivity.class.getName(), intent.getComponent().getClassName());
        return (OrdersActivity) AppHarness.start(intent).get();
    }

    static View row(OrdersActivity orders, int position) {
        RecyclerView view = orders.findViewById(R.id.ordersRecyclerView);
        // RecyclerView creates and binds view holders only during layout, so without this measure
        // and layout findViewHolderForAdapterPosition would return null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the newest order (the placed drive-thru one) from the history. */
    static OrderDetailActivity detail() throws Exception {
        row(orders(), 0).findViewById(R.id.cardView).performClick();
        Intent intent = next();
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        return (OrderDetailActivity) AppHarness.start(intent).get();
    }

    static void positive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitForIdle();
    }

    @Test
    public void historyListsThePhonesOrdersAndOpensOne() throws Exception {
        OrdersActivity orders = orders();
        RecyclerView view = orders.findViewById(R.id.ordersRecyclerView);
        // Backend holds two orders for this phone, and the first row opens order 196-0002.
        assertEquals(2, view.getAdapter().getItemCount());
        OrderDetailActivity detail = detail();
        assertEquals("196-0002", detail.model.order.getNumber());
    }

    @Test
    public void detailCancelsWithAReasonAndChangesTheTime() throws Exception {
        OrderDetailActivity detail = detail();
        // no extra value asked for this order
        assertEquals(View.GONE, detail.findViewById(R.id.captureUpContainer).getVisibility());
        new OpenChangeTimeDialog(detail).invoke();
        AppHarness.waitForIdle();
        Dialog times = ShadowDialog.getLatestDialog();
        RecyclerView slots = times.findViewById(R.id.recyclerView);
        slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        slots.layout(0, 0, 1080, 1920);
        // Picks the second slot; the new start time must differ from the original one, showing the
        // change reached Backend.
        slots.findViewHolderForAdapterPosition(1).itemView.performClick();
        times.findViewById(R.id.confirmButton).performClick();
        AppHarness.waitForIdle();
        // History row 0 is order(1), so the change and the cancellation are read from index 1.
        assertTrue(order(1).get("deliver_start_time").getAsString(), !order(1).get("deliver_start_time").getAsString().startsWith("2024-03-08"));

        new CancelReasonHandler(detail).invoke("Demorou demais");
        AppHarness.waitForIdle();
        assertEquals("canceled", order(1).get("status").getAsString());
        assertEquals("Demorou demais", order(1).get("cancellation_reason").getAsString());
    }

    @Test
    public void detailAnswersTheExtraValueAndTellsTheArrival() throws Exception {
        // the extra value asked for is that of the last order placed (ConfirmationActivity stores it)
        CoreApplication.db.putInt("LAST_ORDER_ID_V2", 2);
        OrderDetailActivity detail = detail();
        // a placed drive-thru order with an extra value pending, paid without Pix
        assertEquals(View.VISIBLE, detail.findViewById(R.id.captureUpContainer).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.pixContainer).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.paymentNotConcludedContainer).getVisibility());
        detail.findViewById(R.id.aproveButton).performClick();
        AppHarness.waitForIdle();
        // The confirmation dialog is answered only if it appears, so the test passes whether
        // approving asks first or not.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            positive();
        }
        assertEquals("accepted", order(1).getAsJsonArray("extra_value_requests").get(0).getAsJsonObject().get("status").getAsString());

        assertEquals(View.VISIBLE, detail.findViewById(R.id.arrivedButton).getVisibility());
        detail.findViewById(R.id.arrivedButton).performClick();
        // The first arrival button opens a dialog with its own button of the same id, which sends
        // the arrival.
        ShadowDialog.getLatestDialog().findViewById(R.id.arrivedButton).performClick();
        AppHarness.waitForIdle();
        assertTrue(order(1).has("customer_arrived_at"));
    }

    @Test
    public void detailDeniesTheExtraValue() throws Exception {
        CoreApplication.db.putInt("LAST_ORDER_ID_V2", 2);
        detail().findViewById(R.id.refuseButton).performClick();
        AppHarness.waitForIdle();
        assertEquals("denied", order(1).getAsJsonArray("extra_value_requests").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void editingRemovesAnItemAndTheTotalsComeBackRecomputed() throws Exception {
        OrderDetailActivity detail = detail();
        detail.findViewById(R.id.editButton).performClick();
        AppHarness.waitForIdle();
        Intent intent = next();
        assertEquals(OrderEditingCheckoutActivity.class.getName(), intent.getComponent().getClassName());
        OrderEditingCheckoutActivity editing = (OrderEditingCheckoutActivity) AppHarness.start(intent).get();
        app.state.CartManager cart = app.state.CartManager.Companion.getInstance();
        // Removes product 2006 from the shared cart the editing screen reads, leaving one item
        // whose total comes back as 55.8.
        cart.removeProduct(cart.getProductById(2006L));
        editing.finishEditing(null);
        AppHarness.waitForIdle();
        assertEquals(1, order(1).getAsJsonArray("items").size());
        assertEquals(55.8, order(1).get("total_price").getAsDouble(), 0.001);
        // Drops earlier intents so the next() below returns the screen the result dialog's neutral
        // button opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppHarness.waitForIdle();
        assertEquals(OrderDetailActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void ratingAnOrderPostsTheRatingThenTheCustomReview() throws Exception {
        OrdersActivity orders = orders();
        // Row 1 is the older order, index 0 in Backend's array, so order(0) turns rated and the
        // custom answers carry order_id 1.
        row(orders, 1).findViewById(R.id.rateOrderButton).performClick();
        ConfirmDialog rate = (ConfirmDialog) ShadowDialog.getLatestDialog();
        rate.binding.qualityRating.setRating(5);
        rate.binding.deliveryRating.setRating(4);
        rate.binding.speedRating.setRating(3);
        rate.binding.descriptionInput.setText("Tudo certo");
        // the row sent as r_items_variety is labelled so
        ViewGroup form = (ViewGroup) rate.binding.deliveryRating.getParent();
        // The label is the sibling just before the delivery rating bar in the same parent, so this
        // breaks if the layout reorders them.
        assertEquals("Variedade dos produtos", ((TextView) form.getChildAt(form.indexOfChild(rate.binding.deliveryRating) - 1)).getText().toString());
        rate.binding.sendButton.performClick();
        AppHarness.waitForIdle();
        JsonObject state = JsonParser.parseString(Backend.state()).getAsJsonObject();
        assertTrue(order(0).get("rated").getAsBoolean());
        String ratings = state.getAsJsonArray("ratings").toString();
        assertTrue(ratings, ratings.contains("Tudo certo") && ratings.contains("\"r_items_variety\":4"));
        // then the store's own questions (ShowReviewDialog)
        CancelableBottomSheet review = (CancelableBottomSheet) ShadowDialog.getLatestDialog();
        review.answers.put(1, "5");
        review.answers.put(2, "Mais sacolas");
        review.answers.put(3, "Sim");
        review.findViewById(R.id.sendButton).performClick();
        AppHarness.waitForIdle();
        String answers = JsonParser.parseString(Backend.state()).getAsJsonObject().getAsJsonArray("custom_review_answer_sets").toString();
        assertTrue(answers, answers.contains("Mais sacolas") && answers.contains("\"order_id\":1"));
    }

    @Test
    public void chatOpensForAnOrderAndSendsAMessage() throws Exception {
        OrdersActivity orders = orders();
        row(orders, 0).findViewById(R.id.chatButton).performClick();
        Intent intent = next();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ChatActivity chat = (ChatActivity) AppHarness.start(intent).get();
        // A nonzero chat id shows the chat was opened or created for the order before any message
        // is sent.
        assertTrue(chat.chatId != 0);
        chat.sendMessage("Pode trocar o pão?");
        AppHarness.waitForIdle();
        String chats = JsonParser.parseString(Backend.state()).getAsJsonObject().getAsJsonArray("chats").toString();
        assertTrue(chats, chats.contains("Pode trocar o pão?"));
        // The sent message is also added to the screen's own list, besides being stored in
        // Backend's chats.
        assertTrue(chat.items.size() >= 1);
    }
}
