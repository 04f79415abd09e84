package caltanor.fgl.com.douglas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import databinding.TimeBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.checkout3.AddressBottomSheet;
import app.checkout3.AddressDialog;
import app.checkout3.DeliveryMethodsBottomSheet;
import app.checkout3.DismissibleDialogFragment;
import app.core.CoreApplication;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.MainMenuActivity;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.singletons.CurrentOrder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J06 address entry, J07 address dialog in the catalog, J08 address form, J09 delivery methods sheet: from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Runs before each test, so every test starts with fresh seed data and no cart, market or
     * profile.
     */
    @Before
    public void backend() {
        AppHarness.startBackend();
    }

    /** The address screen as the splash opens it. */
    private AppCompatActivity address() throws Exception {
        // The launcher activity starts the address screen, and getNextStartedActivity picks up
        // that Intent so it can be started too.
        AppHarness.start(AppHarness.launcherIntent());
        return (AppCompatActivity) AppHarness.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
    }

    private void searchPostalCode(Activity address, String cep) {
        ((EditText) address.findViewById(R.id.editTextCEP)).setText(cep);
        address.findViewById(R.id.findMarketsButton).performClick();
        // The click sends a request, and waiting lets its answer reach the screen before the
        // caller looks for dialogs or toasts.
        AppHarness.waitForIdle();
    }

    /**
     * Walks the tree depth first, so EditTexts come out in layout order; confirmAddressAndTax
     * depends on that order when it uses index 1.
     */
    private static void collect(View view, List<EditText> into) {
        if (view instanceof EditText) {
            into.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static DeliveryMethodsBottomSheet sheet(AppCompatActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeliveryMethodsBottomSheet) {
                return (DeliveryMethodsBottomSheet) f;
            }
        }
        // Fails with a clear message instead of returning null, which would only fail later on
        // getDialog().
        throw new AssertionError("no delivery methods sheet");
    }

    /** Types the number into the street and number dialog and confirms it, then the shipping tax it quotes. */
    static String confirmAddressAndTax(String number) {
        // Precondition: the latest dialog is the street and number dialog opened by the preceding
        // step.
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        collect(details.getWindow().getDecorView(), fields);
        // Index 1 is taken as the number field, so a change in the dialog's field order breaks
        // this helper.
        fields.get(1).setText(number);
        details.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitForIdle();
        // After confirming, the latest dialog is the tax quote, and its message is returned so
        // callers can look for amounts such as "7,90".
        AlertDialog tax = (AlertDialog) ShadowDialog.getLatestDialog();
        String quote = ((TextView) tax.findViewById(android.R.id.message)).getText().toString();
        // Accepting the quote is the step that starts the next screen in catalog().
        tax.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitForIdle();
        return quote;
    }

    /** J09: the sheet lists the delivery methods; the first is picked. */
    static void pickFirstMethod(AppCompatActivity activity, int count, String name) {
        RecyclerView options = sheet(activity).getDialog().findViewById(R.id.optionsRecycleView);
        assertEquals(count, options.getAdapter().getItemCount());
        // Position 0 must already be bound; otherwise findViewHolderForAdapterPosition returns
        // null and this line throws.
        View first = options.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(name, ((TextView) first.findViewById(R.id.displayNameTextView)).getText().toString());
        first.performClick();
        AppHarness.waitForIdle();
    }

    /** J06 and J09: postal code, its one market, a delivery method from the sheet, street number, tax: the catalog. */
    private Intent catalog() throws Exception {
        AppCompatActivity address = address();
        searchPostalCode(address, "60010-000");
        pickFirstMethod(address, 2, "Entrega agendada");
        assertTrue(confirmAddressAndTax("120").contains("7,90"));
        // Null if the tax confirmation started no activity, which the first test checks.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void postalCodeMarketAndDeliveryMethodOpenTheCatalog() throws Exception {
        Intent catalog = catalog();
        assertNotNull(catalog);
        assertEquals(ProductsActivity.class.getName(), catalog.getComponent().getClassName());
        // The chosen market is stored as a string under CURRENT_MARKET_V7, and the test only
        // checks that it holds the market's name.
        assertTrue(CoreApplication.db.getString("CURRENT_MARKET_V7").contains("Caltanor Centro"));
        // "Entrega agendada" at the Centro market has method id 1.
        assertEquals(1, CurrentOrder.Companion.getInstance().getDeliveryMethod().getId());
    }

    @Test
    public void changingThePostalCodeInsideTheCatalogPicksAMarketAndQuotesItsTax() throws Exception {
        Activity catalog = AppHarness.start(catalog()).get();
        NavigationView drawer = catalog.findViewById(R.id.sideNavigationView);
        // Tapping the drawer header opens the AddressDialog, and the wait lets it load before its
        // layout is measured.
        drawer.getHeaderView(0).findViewById(R.id.headerLayout).performClick();
        AddressDialog dialog = (AddressDialog) ShadowDialog.getLatestDialog();
        AppHarness.waitForIdle();
        // pulled up by the dialog, the CEP field stays below the window's top edge
        int[] at = new int[2];
        // getLocationInWindow fills at with x and y, and at[1] is the field's top in the window.
        dialog.findViewById(R.id.editTextCEP).getLocationInWindow(at);
        assertTrue(at[1] >= 0);
        ((EditText) dialog.findViewById(R.id.editTextCEP)).setText("60165-121");
        // In this dialog, cancelButton is the click that leads to the market list checked next.
        dialog.findViewById(R.id.cancelButton).performClick();
        AppHarness.waitForIdle();
        // Meireles is served by both markets
        ListView markets = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, markets.getAdapter().getCount());
        // Index 1 picks the second market, which the stored-market check below shows is Caltanor
        // Aldeota.
        shadowOf(markets).performItemClick(1);
        AppHarness.waitForIdle();
        pickFirstMethod((AppCompatActivity) catalog, 1, "Entrega agendada");
        String quote = confirmAddressAndTax("35");
        // Aldeota adds its service tax (1,50) to the round trip (2,00) and to the tax (5,90 + Meireles 2,00)
        assertTrue(quote, quote.contains("3,50 (ida e volta)") && quote.contains("9,40"));
        assertTrue(CoreApplication.db.getString("CURRENT_MARKET_V7").contains("Caltanor Aldeota"));
        // The same method name has id 4 here against 1 at Centro, so the id depends on the market.
        assertEquals(4, CurrentOrder.Companion.getInstance().getDeliveryMethod().getId());
    }

    @Test
    public void addressFormFillsFromThePostalCodeAndWaitsForTheRequiredFields() throws Exception {
        // Called only to store the market, method and address the checkout form reads.
        catalog();
        AppCompatActivity checkout = (AppCompatActivity) AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), InformationActivity.class)).get();
        checkout.findViewById(R.id.addDeliveryInfoTextView).performClick();
        AppHarness.waitForIdle();
        Dialog form = null;
        // Keeps the last AddressBottomSheet found; if there is none, form stays null and the next
        // lines throw NullPointerException.
        for (Fragment f : checkout.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddressBottomSheet) {
                form = ((AddressBottomSheet) f).getDialog();
            }
        }
        // These values come from the postal code typed in catalog(), not from anything typed here.
        assertEquals("60010-000", text(form, R.id.cepEditText));
        assertEquals("Rua Major Facundo", text(form, R.id.streetEditText));
        assertEquals("Centro", text(form, R.id.neighborhoodEditText));
        assertEquals("Fortaleza", text(form, R.id.cityEditText));
        assertEquals("CE", text(form, R.id.stateEditText));
        View proceed = form.findViewById(R.id.continueButton);
        assertFalse(proceed.isEnabled());
        ((EditText) form.findViewById(R.id.numberEditText)).setText("120");
        // The number alone is not enough: continue is enabled only once the reference is filled
        // too.
        assertFalse(proceed.isEnabled());
        ((EditText) form.findViewById(R.id.referenceEditText)).setText("Perto da praça");
        assertTrue(proceed.isEnabled());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void driveThruListsTheDriveThruMarkets() throws Exception {
        AppCompatActivity address = address();
        // Drive-thru lists markets without asking for a postal code.
        address.findViewById(R.id.drivethruSelect).performClick();
        AppHarness.waitForIdle();
        ListView markets = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, markets.getAdapter().getCount());
        assertTrue(markets.getAdapter().getItem(1).toString().contains("Caltanor Aldeota"));
        shadowOf(markets).performItemClick(1);
        AppHarness.waitForIdle();
        // Picking a drive-thru market opens the same sheet, with only the drive-thru method.
        RecyclerView options = sheet(address).getDialog().findViewById(R.id.optionsRecycleView);
        assertEquals(1, options.getAdapter().getItemCount());
        assertEquals("Retirada drive-thru", ((TextView) options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.displayNameTextView)).getText().toString());
    }

    @Test
    public void aMarketThatAsksForADocumentTakesOnlyAValidOne() throws Exception {
        AppCompatActivity address = address();
        // "60840-000" leads to a market that asks for a document before showing its methods.
        searchPostalCode(address, "60840-000");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof DismissibleDialogFragment);
        EditText document = ask.findViewById(R.id.documentInput);
        document.setText("123.456.789-00");
        ask.findViewById(R.id.continueButton).performClick();
        // "123.456.789-00" fails validation, so the toast appears and the dialog stays open for a
        // second try.
        assertEquals("CPF Inválido", ShadowToast.getTextOfLatestToast());
        document.setText("529.982.247-25");
        ask.findViewById(R.id.continueButton).performClick();
        AppHarness.waitForIdle();
        // The document is stored as digits only, with the dots and dash removed.
        assertEquals("52998224725", UserProfile.Companion.getCurrent().getDocument());
        RecyclerView options = sheet(address).getDialog().findViewById(R.id.optionsRecycleView);
        assertEquals(1, options.getAdapter().getItemCount());
    }

    @Test
    public void bottomTabsLeadToTheMenu() throws Exception {
        AppCompatActivity address = address();
        TabLayout tabs = address.findViewById(R.id.bottomTabMenu);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab has a custom view, and its title is read through TimeBinding.
            titles.add(TimeBinding.bind(tabs.getTabAt(i).getCustomView()).title.getText().toString());
        }
        // the brand's club first, the store last
        assertEquals(address.getString(R.string.online_store), titles.get(titles.size() - 1));
        // Selecting the tab titled as the menu string must start MainMenuActivity, which is
        // checked through the recorded Intent.
        tabs.getTabAt(titles.indexOf(address.getString(R.string.menu))).select();
        Intent menu = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), menu.getComponent().getClassName());
    }

    @Test
    public void unknownPostalCodeShowsTheAppsMessage() throws Exception {
        AppCompatActivity address = address();
        searchPostalCode(address, "99999-999");
        assertEquals(address.getString(R.string.problemasInternet), ShadowToast.getTextOfLatestToast());
    }
}
