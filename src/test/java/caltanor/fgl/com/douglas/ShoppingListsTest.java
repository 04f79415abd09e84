package caltanor.fgl.com.douglas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks2.ReminderTimeSetListener;
import app.checkout2.PhoneLoginHandler;
import app.core.CoreApplication;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.ProductListActivity;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.activities.ProductListReminderConfigActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.Backend;

/** J39 shopping lists, J40 list detail, J41 list reminder: the signed-in phone's lists on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingListsTest {
    /**
     * The stored market's name, Caltanor Centro, is what the invite test later finds in the shared
     * text.
     */
    @Before
    public void backend() {
        AppHarness.startBackend();
        // the market the address flow stores (AddressActivity.selectMarket)
        CoreApplication.db.putString("CURRENT_MARKET_V7", "{\"id\":\"196\",\"name\":\"Caltanor Centro\",\"time_zone\":\"America/Fortaleza\"}");
    }

    static JsonObject state() {
        // Backend.state() returns a JSON string; tests read its "lists" array, each list holding
        // "items", "name" and "members".
        return JsonParser.parseString(Backend.state()).getAsJsonObject();
    }

    /** The lists screen, signed in the app's way: its phone sheet's answer goes to PhoneLoginHandler. */
    static ProductListActivity listsOfSignedInPhone() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class);
        ProductListActivity lists = (ProductListActivity) AppHarness.start(intent).get();
        // The sign-in is skipped when a phone is already stored, so calling this twice in one test
        // does no harm.
        if (CoreApplication.db.getString("MAIN_PHONE_NUMBER").isEmpty()) {
            // The formatted phone is stored as bare digits, "85999990001", as the first test
            // checks.
            new PhoneLoginHandler(lists).invoke("(85) 99999-0001");
            AppHarness.waitForIdle();
        }
        return lists;
    }

    static RecyclerView.ViewHolder row(RecyclerView view, int position) {
        // Without a measure and layout pass the RecyclerView binds no rows; 1080 by 1920 pixels
        // gives room for the rows these tests use, and a position that was not laid out returns
        // null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view.findViewHolderForAdapterPosition(position);
    }

    static ProductListDetailActivity openFirstList(ProductListActivity lists) throws Exception {
        RecyclerView view = lists.findViewById(R.id.productListsRecyclerView);
        row(view, 0).itemView.performClick();
        // Clicking a row only queues the intent; the activity is started by hand below.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductListDetailActivity.class.getName(), next.getComponent().getClassName());
        return (ProductListDetailActivity) AppHarness.start(next).get();
    }

    @Test
    public void listsOfThePhoneAreListedAndOneIsDeletedAfterConfirming() throws Exception {
        ProductListActivity lists = listsOfSignedInPhone();
        assertEquals("85999990001", CoreApplication.db.getString("MAIN_PHONE_NUMBER"));
        RecyclerView view = lists.findViewById(R.id.productListsRecyclerView);
        assertEquals(1, view.getAdapter().getItemCount());
        View delete = row(view, 0).itemView.findViewById(R.id.deleteButton);
        delete.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Deletion goes through the confirm dialog's positive button, after which the backend's
        // lists array is empty.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitForIdle();
        assertEquals(0, state().getAsJsonArray("lists").size());
    }

    @Test
    public void detailEditsAreSavedOnLeavingAndTheListGoesToTheCart() throws Exception {
        ProductListDetailActivity detail = openFirstList(listsOfSignedInPhone());
        assertEquals(3, detail.getListItems().size());
        RecyclerView items = detail.findViewById(R.id.listItemsRecyclerView);
        // the list's name above its items
        int[] name = new int[2];
        int[] list = new int[2];
        // Window y coordinates place the top of the name above the top of the items.
        detail.findViewById(R.id.list_name_text_view).getLocationInWindow(name);
        items.getLocationInWindow(list);
        assertTrue(name[1] < list[1]);
        // One add on the first item and two removes on the second: the second item leaves the
        // list, taking it from 3 items to 2, and the first item is saved with amount 2.
        row(items, 0).itemView.findViewById(R.id.addButton).performClick();
        row(items, 1).itemView.findViewById(R.id.removeButton).performClick();
        row(items, 1).itemView.findViewById(R.id.removeButton).performClick();
        assertEquals(2, detail.getListItems().size());
        // The View argument is null because no button is clicked; the next started activity is the
        // cart.
        detail.addListToCart(null);
        AppHarness.waitForIdle();
        assertEquals(CartActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Leaving is what writes the edits to the backend, as checked below.
        detail.onBackPressed();
        AppHarness.waitForIdle();
        JsonObject saved = state().getAsJsonArray("lists").get(0).getAsJsonObject();
        assertEquals(2, saved.getAsJsonArray("items").size());
        assertEquals(2, saved.getAsJsonArray("items").get(0).getAsJsonObject().get("amount").getAsInt());
    }

    @Test
    public void aListThatDidNotLoadIsNotSavedEmptyOnLeaving() throws Exception {
        ProductListActivity lists = listsOfSignedInPhone();
        // With maintenance on while the detail opens, its items fail to load and it shows none.
        Backend.setMaintenance(true);
        ProductListDetailActivity detail = openFirstList(lists);
        assertEquals(0, detail.getListItems().size());
        // Maintenance is lifted before leaving, so a save could reach the backend; the three
        // stored items remain.
        Backend.setMaintenance(false);
        detail.onBackPressed();
        AppHarness.waitForIdle();
        assertEquals(3, state().getAsJsonArray("lists").get(0).getAsJsonObject().getAsJsonArray("items").size());
    }

    @Test
    public void renameAndInviteAKnownPhoneOnly() throws Exception {
        ProductListDetailActivity detail = openFirstList(listsOfSignedInPhone());
        // A RoboMenuItem with only its id set stands for the tapped menu entry.
        detail.onMenuItemClick(menuItem(R.id.rename_list));
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) findEditText(rename.getWindow().getDecorView())).setText("Churrasco");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitForIdle();
        assertEquals("Churrasco", state().getAsJsonArray("lists").get(0).getAsJsonObject().get("name").getAsString());

        // An unknown phone adds no member; the started intent instead wraps, in EXTRA_INTENT, a
        // share intent whose text names the market.
        invite(detail, "85", "999990009");
        assertTrue(state().getAsJsonArray("lists").get(0).getAsJsonObject().getAsJsonArray("members").isEmpty());
        // nobody has that phone: the list's text is shared instead
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("Caltanor Centro"));
        // The dash is dropped: the member is stored as the digits 85999990002.
        invite(detail, "85", "99999-0002");
        String members = state().getAsJsonArray("lists").get(0).getAsJsonObject().getAsJsonArray("members").toString();
        assertTrue(members, members.contains("85999990002"));
    }

    private static void invite(ProductListDetailActivity detail, String areaCode, String number) {
        detail.onMenuItemClick(menuItem(R.id.share_list));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Both fields sit in one LinearLayout, the parent of the first EditText, with child 0 the
        // area code and child 1 the number.
        LinearLayout fields = (LinearLayout) findEditText(dialog.getWindow().getDecorView()).getParent();
        ((EditText) fields.getChildAt(0)).setText(areaCode);
        ((EditText) fields.getChildAt(1)).setText(number);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitForIdle();
        Object next = ShadowDialog.getLatestDialog();
        // A further AlertDialog that shows after the send is confirmed; when none opens, the
        // latest dialog is still the share dialog and nothing more is clicked.
        if (next != dialog && next instanceof AlertDialog && ((AlertDialog) next).isShowing()) {
            ((AlertDialog) next).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHarness.waitForIdle();
        }
    }

    @Test
    public void reminderIsSavedAndShownOnReopening() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListReminderConfigActivity.class).putExtra("list_id", 1);
        ProductListReminderConfigActivity reminder = (ProductListReminderConfigActivity) AppHarness.start(intent).get();
        // Choosing weekdays and then child 1 of the picker comes back as selectedWeekday 2 on
        // reopening.
        reminder.findViewById(R.id.weekdaysRadioButton).performClick();
        ((LinearLayout) reminder.findViewById(R.id.weekdaysPicker)).getChildAt(1).performClick();
        EditText time = reminder.findViewById(R.id.notificationTimeEditText);
        // Calling the listener directly with hour 19 and minute 30 skips the time picker dialog.
        new ReminderTimeSetListener(time, reminder).onTimeSet(null, 19, 30);
        reminder.findViewById(R.id.saveReminderButton).performClick();
        AppHarness.waitForIdle();
        assertEquals("Lembrete salvo!", ShadowToast.getTextOfLatestToast());

        // The same intent, with list_id 1, opens a fresh activity that must load the saved
        // reminder.
        ProductListReminderConfigActivity again = (ProductListReminderConfigActivity) AppHarness.start(intent).get();
        assertEquals(Integer.valueOf(2), again.selectedWeekday);
        assertEquals("19:30", ((EditText) again.findViewById(R.id.notificationTimeEditText)).getText().toString());
    }

    static android.view.MenuItem menuItem(int id) {
        return new org.robolectric.fakes.RoboMenuItem(id);
    }

    static View findEditText(View view) {
        // Depth-first search in child order that returns the first EditText found, or null when
        // the tree has none.
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
