package caltanor.fgl.com.douglas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiProvider;
import app.checkout.CrmModuleHolder;
import app.core.CoreApplication;
import app.state.CartManager;
import app.checkout3.PersonalInfoBottomSheet;
import app.checkout3.PhoneSheet;
import cart.CartProductsCallback;
import com.caltanor.core.activities.CardsActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import com.google.gson.GsonBuilder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.Backend;

/** J18-J24: cart, checkout steps 1 and 2, payment sheets, Pix and confirmation, after the address flow and the catalog. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    @Before
    public void marketAndCart() {
        AppHarness.startBackend();
        // what the address flow leaves: the market in CURRENT_MARKET_V7 and the drive-thru method on CurrentOrder
        ApiProvider.ApiHolder.getApi().fetchMarketById(196, (market, error) -> {
            CrmModuleHolder.currentMarket = market;
            CoreApplication.state.getDatabase().putString("CURRENT_MARKET_V7", new GsonBuilder().create().toJson(market));
            return Unit.INSTANCE;
        });
        ApiProvider.ApiHolder.getApi().fetchDeliveryMethods("196", DeliveryType.DRIVETHRU, null, null, null, null, (methods, error) -> {
            // Every drive-thru method in the reply is set on CurrentOrder in turn, so if there are
            // several, the last one stays.
            for (DeliveryMethod method : methods) {
                if (method.isDrivethru()) {
                    CurrentOrder.Companion.getInstance().setDeliveryMethod(method);
                }
            }
            return Unit.INSTANCE;
        });
        // Both fetches answer through callbacks, and idling lets them run before the assertion
        // checks that a method was set.
        AppHarness.waitForIdle();
        assertNotNull(CurrentOrder.Companion.getInstance().getDeliveryMethod());
    }

    /** Adds products to the cart the way a shopping list does (id -> amount). */
    private static void addToCart(int... idsAndAmounts) {
        // Arguments come in id, amount pairs: addToCart(2001, 1, 2006, 2) gives ids {2001, 2006}
        // and amounts {2001=1, 2006=2}. Halving with integer division drops an odd trailing value,
        // and a repeated id keeps its last amount in the map.
        Map<Integer, Integer> amounts = new HashMap<>();
        int[] ids = new int[idsAndAmounts.length / 2];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = idsAndAmounts[2 * i];
            amounts.put(ids[i], idsAndAmounts[2 * i + 1]);
        }
        // Products fetched by id for market 196 go to the callback a shopping list uses, which
        // fills the shared CartManager with the given amounts.
        ApiProvider.ApiHolder.getApi().fetchMixesByIds("196", ids,
                new CartProductsCallback(CartManager.Companion.getInstance(), () -> Unit.INSTANCE, amounts));
        AppHarness.waitForIdle();
    }

    /**
     * Depth-first in child order, hidden views included. The first view of the type is returned,
     * or null when there is none.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the first EditText in the tree, which lets the tests reach a dialog's text field
     * without knowing its id.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void cartQuantityPreferencesListClearAndContinue() throws Exception {
        // Prices: 2001 once plus 2006 twice shows R$ 38,88. Adding one more of the first row
        // raises it to R$ 66,78, so that row costs 27,90 and 2006 costs (38,88 − 27,90) / 2 =
        // 5,49.
        addToCart(2001, 1, 2006, 2);
        CartActivity activity = (CartActivity) AppHarness.start(intent(CartActivity.class)).get();
        assertEquals("R$ 38,88", activity.binding.cartButton.getText().toString());
        // the first row's plus button: the amount and the total follow
        View row = activity.binding.cartRecyclerView.getChildAt(0);
        row.findViewById(R.id.addButton).performClick();
        AppHarness.waitForIdle();
        assertEquals("R$ 66,78", activity.binding.cartButton.getText().toString());
        // preferences typed in the row's dialog are kept for the product
        row.findViewById(R.id.addPreferencesButton).performClick();
        AlertDialog prefs = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(prefs.getWindow().getDecorView()).setText("bem passado");
        prefs.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitForIdle();
        // The first cart product is the one whose row received the preference, so the text is read
        // back for it.
        Product arroz = CartManager.Companion.getInstance().getProducts().get(0);
        assertEquals("bem passado", CartManager.Companion.getInstance().getPreference(arroz));
        // the problems check passes and Continue opens checkout step 1
        activity.continueToScheduling(null);
        AppHarness.waitForIdle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InformationActivity.class.getName(), next.getComponent().getClassName());
        // save as list: after the phone sign-in the lists show, "create list" saves the cart under a name
        CoreApplication.state.getDatabase().putString("MAIN_PHONE_NUMBER", "(85) 99999-0001");
        activity.proceedWithPhone("85999990001");
        AppHarness.waitForIdle();
        AlertDialog lists = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Compras do mês", lists.getListView().getAdapter().getItem(0));
        lists.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppHarness.waitForIdle();
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(name.getWindow().getDecorView()).setText("Semana");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitForIdle();
        assertTrue(Backend.state().toString().contains("Semana"));
        // clear, from the cart's own button, after the confirmation
        activity.findViewById(R.id.clearCartButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitForIdle();
        assertEquals(0, CartManager.Companion.getInstance().getProductCount());
        assertEquals(View.VISIBLE, activity.binding.emptyCartView.getVisibility());
        // texts() joins each TextView's text with a newline, so this exact string means the empty
        // view holds one text view with this message.
        assertEquals("Seu carrinho está vazio.\n", texts(activity.binding.emptyCartView));
    }

    @Test
    public void cartProblemBlocksContinue() throws Exception {
        // 31 units of product 3003 make the cart fail the problems check. The dialog names the
        // unavailable product, and no screen is started.
        addToCart(2001, 1, 3003, 31);
        CartActivity activity = (CartActivity) AppHarness.start(intent(CartActivity.class)).get();
        activity.continueToScheduling(null);
        AppHarness.waitForIdle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("Suco de uva integral 1L está indisponível"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void informationPersonalDataSlotBagsPolicyAndContinue() throws Exception {
        addToCart(2001, 1, 2006, 2);
        InformationActivity activity = (InformationActivity) AppHarness.start(intent(InformationActivity.class)).get();
        assertEquals("Sacola retornável - R$ 2,50", text(activity.binding.bagsRecyclerView.getChildAt(0), R.id.titleTextView));
        assertEquals("Substituir por similar", text(activity.binding.missingItemsOptionsRecyclerView.getChildAt(0), R.id.titleTextView));
        assertEquals(View.VISIBLE, activity.binding.operatingTimesRecyclerView.getChildAt(0).getVisibility());
        // times with slots carry no message: no notice sheet over the form
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof PhoneSheet && d.isShowing()));
        // each section's title above its list
        assertTrue(activity.binding.customBagsTitle.getTop() < activity.binding.bagsRecyclerView.getTop());
        assertTrue(activity.binding.missingProductsTitle.getTop() < activity.binding.missingItemsOptionsRecyclerView.getTop());
        // no customer yet: the form asks for the information
        activity.continueToPayment(null);
        AppHarness.waitForIdle();
        assertEquals("Por favor, preencha as informações.", ShadowToast.getTextOfLatestToast());
        // the personal data sheet: Continue only once the required fields hold text, then the profile is saved
        activity.binding.addClientInfoTextView.performClick();
        AppHarness.waitForIdle();
        PersonalInfoBottomSheet sheet = (PersonalInfoBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("InformationBottomSheet");
        View form = sheet.getDialog().findViewById(R.id.informationsContainer).getRootView();
        ((EditText) form.findViewById(R.id.nameEditText)).setText("Ana Souza");
        ((EditText) form.findViewById(R.id.birthDateEditText)).setText("01021990");
        ((EditText) form.findViewById(R.id.emailEditText)).setText("ana@mail.example");
        // Only three of the five required fields are filled at this point. Continue enables once
        // the document and the phone hold text too.
        assertTrue(!form.findViewById(R.id.continueButton).isEnabled());
        ((EditText) form.findViewById(R.id.documentEditText)).setText("52998224725");
        ((EditText) form.findViewById(R.id.phoneNumberEditText)).setText("85999990001");
        assertTrue(form.findViewById(R.id.continueButton).isEnabled());
        form.findViewById(R.id.continueButton).performClick();
        AppHarness.waitForIdle();
        assertTrue(Backend.state().toString().contains("ana@mail.example"));
        assertEquals("Ana Souza", activity.binding.clientNameTextView.getText().toString());
        activity.continueToPayment(null);
        AppHarness.waitForIdle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderFinalizationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void personalDataRefusesAnInvalidCpf() throws Exception {
        InformationActivity activity = personalData("85999990001", "11144477700");
        PersonalInfoBottomSheet sheet = (PersonalInfoBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("InformationBottomSheet");
        assertEquals("CPF inválido", ((EditText) sheet.getDialog().findViewById(R.id.documentEditText)).getError().toString());
        assertTrue(!Backend.state().contains("ana@mail.example"));
    }

    /**
     * Reads the text of the TextView with that id inside a list row; the row must contain such a
     * view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void finalizationCashOrderAndConfirmation() throws Exception {
        addToCart(2001, 1, 2006, 2, 2005, 1);
        OrderFinalizationActivity activity = informationDone("85999990001");
        // This cart of 2001, two of 2006 and 2005 totals R$ 53,28 at step 2.
        assertEquals("Total: R$ 53,28", ((TextView) activity.findViewById(R.id.orderTotalTextView)).getText().toString());
        // friend credit: a cleared amount applies none
        activity.applyFriendCampaignCredit(null);
        AlertDialog cleared = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) cleared.findViewById(R.id.editNumberView)).setText("");
        cleared.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitForIdle();
        assertEquals("Total: R$ 53,28", ((TextView) activity.findViewById(R.id.orderTotalTextView)).getText().toString());
        // the customer's credit, up to the campaign's limit per order, in place of the discounts
        activity.applyFriendCampaignCredit(null);
        AlertDialog credit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The field is prefilled with the per-order limit, 20.0. The total falls from 53,28 to
        // 38,28, only 15,00, because the credit replaces the discounts instead of adding to them.
        assertEquals("20.0", ((EditText) credit.findViewById(R.id.editNumberView)).getText().toString());
        credit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitForIdle();
        assertEquals("Total: R$ 38,28", ((TextView) activity.findViewById(R.id.orderTotalTextView)).getText().toString());
        // cash on delivery: the delivery card opens the stand-in's groups, "Dinheiro" is picked, then the change asked for
        activity.binding.cardLayout.performClick();
        AppHarness.waitForIdle();
        View sheetView = sheet(activity, "Payments Bottom Sheet");
        ((RecyclerView) find(sheetView, RecyclerView.class)).getChildAt(1).performClick();
        sheetView.findViewById(R.id.continueButton).performClick();
        AppHarness.waitForIdle();
        View money = sheet(activity, "MONEY FORM");
        assertTrue(!money.findViewById(R.id.continueButton).isEnabled()); // nothing typed yet
        ((EditText) money.findViewById(R.id.inputChangeText)).setText("1000");
        ((EditText) money.findViewById(R.id.inputChangeText)).append("0"); // typed on after "R$ 10,00"
        assertTrue(money.findViewById(R.id.continueButton).isEnabled());
        money.findViewById(R.id.continueButton).performClick();
        AppHarness.waitForIdle();
        assertEquals("Dinheiro", ((TextView) activity.findViewById(R.id.deliveryPaymentMethodTitle)).getText().toString());
        assertEquals("Troco para R$ 100,00", ((TextView) activity.findViewById(R.id.deliveryPaymentMethodDetailText)).getText().toString());
        // an unknown coupon is refused with the stand-in's message, a known one lowers the total
        activity.applyCoupon("NAOEXISTE");
        AppHarness.waitForIdle();
        assertEquals("Cupom inválido", ShadowToast.getTextOfLatestToast());
        activity.applyCoupon("BEMVINDO10");
        AppHarness.waitForIdle();
        assertEquals("Total: R$ 47,70", ((TextView) activity.findViewById(R.id.orderTotalTextView)).getText().toString());
        activity.finishOrder(null);
        AppHarness.waitForIdle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Backend.state().toString().contains("196-0003"));
        // the confirmation stores the last order and shows it
        ConfirmationActivity done = (ConfirmationActivity) AppHarness.start(next).get();
        assertEquals("196-0003", CoreApplication.state.getDatabase().getString("LAST_ORDER_NUMBER_V2"));
        assertEquals(3, CoreApplication.state.getDatabase().getInt("LAST_ORDER_ID_V2"));
        assertTrue(CoreApplication.state.getDatabase().getBoolean("PENDING_STORE_REVIEW"));
        assertEquals("R$ 47,70", done.binding.totalPriceTextView.getText().toString());
        assertTrue(done.binding.orderNumberTextView.getText().toString().contains("196-0003"));
        // a cash order: neither Pix nor PicPay
        assertEquals(View.GONE, done.binding.pixContainer.getVisibility());
        assertEquals(View.GONE, done.binding.picpayLinearLayout.getVisibility());
    }

    @Test
    public void nextCheckoutChangesTheOnDeliveryTypeItRestores() throws Exception {
        addToCart(2001, 1);
        OrderFinalizationActivity first = informationDone("85999990001");
        first.binding.cardLayout.performClick();
        AppHarness.waitForIdle();
        pick(first, 0);
        pick(first, 0);
        first.finishOrder(null);
        AppHarness.waitForIdle();
        addToCart(2005, 1);
        OrderFinalizationActivity next = informationDone("85999990001");
        TextView type = next.findViewById(R.id.deliveryPaymentMethodTitle);
        assertEquals("Cartão na entrega", type.getText().toString());
        type.performClick();
        AppHarness.waitForIdle();
        // Row 1 of the reopened groups is money, which leads to the change form.
        pick(next, 1);
        View money = sheet(next, "MONEY FORM");
        ((EditText) money.findViewById(R.id.inputChangeText)).setText("10000");
        money.findViewById(R.id.continueButton).performClick();
        AppHarness.waitForIdle();
        assertEquals("Dinheiro", type.getText().toString());
    }

    @Test
    public void pixOrderShowsItsCodeAndCountdown() throws Exception {
        addToCart(2001, 1, 2006, 2);
        OrderFinalizationActivity activity = informationDone("85988887777");
        onlineType(activity, 1); // Pix
        activity.finishOrder(null);
        AppHarness.waitForIdle();
        ConfirmationActivity done = (ConfirmationActivity) AppHarness.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        assertEquals(View.VISIBLE, done.binding.pixContainer.getVisibility());
        assertEquals(3, CoreApplication.state.getDatabase().getInt("LAST_PIX_ORDER_ID"));
        DialogFragment pix = (DialogFragment) done.getSupportFragmentManager().findFragmentByTag("Pix bottom sheet");
        String shown = texts(pix.getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("00020126PIX196-000341.38") && shown.contains("Pague R$ 41,38 via Pix"));
        // The pattern accepts 29 or 30 minutes, so the check still holds if a minute boundary
        // passes while the test runs.
        assertTrue(shown, shown.matches("(?s).*Tempo para o pagamento:\\s*(29|30) minutos.*"));
        // the copy icon copies the code and keeps the screen
        done.binding.copyCodeImageView.performClick();
        // Copying the code only shows a toast; the confirmation screen must stay open.
        assertEquals("Código copiado!", ShadowToast.getTextOfLatestToast());
        assertTrue(!done.isFinishing());
    }

    @Test
    public void newCardOnlineRefusedByTheFormThenAuthorized() throws Exception {
        addToCart(2001, 1, 2006, 2);
        OrderFinalizationActivity activity = informationDone("85988887777");
        // A number ending in 2 fails the form's card number check. The field error blocks the step
        // until a valid number is typed.
        View form = newCard(activity, "4111111111111112");
        assertEquals("O número do cartão é inválido", ((EditText) form.findViewById(R.id.cardNumberEditText)).getError().toString());
        ((EditText) form.findViewById(R.id.cardNumberEditText)).setText("4111111111111111");
        form.findViewById(R.id.continueButton).performClick();
        AppHarness.waitForIdle();
        pick(activity, 0); // installments: 1x
        assertEquals("**** **** **** 1111 | 1x", ((TextView) activity.findViewById(R.id.onlinePaymentMethodDetailText)).getText().toString());
        activity.finishOrder(null);
        AppHarness.waitForIdle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Backend.state().toString().contains("\"status\":\"paid\""));
    }

    @Test
    public void newCardOnlineRefusedByTheAntifraudAfterPolling() throws Exception {
        Backend.setAntifraud("REPROVED");
        addToCart(2001, 1, 2006, 2);
        OrderFinalizationActivity activity = informationDone("85988887777");
        newCard(activity, "4111111111111111");
        pick(activity, 0); // installments: 1x
        activity.finishOrder(null);
        AppHarness.waitForIdle();
        // paid, the analysis still CREATED: the countdown stays while the app asks again 3 s later
        assertEquals(View.VISIBLE, activity.binding.itemState.countdownFrame.getVisibility());
        // Advancing the looper three seconds lets the app's repeated status request run. The
        // refusal dialog appears, the countdown hides and no confirmation starts.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AppHarness.waitForIdle();
        assertEquals("Pagamento não aprovado.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, activity.binding.itemState.countdownFrame.getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void picpayFormThenTheOrderGoesToPicPay() throws Exception {
        addToCart(2001, 1, 2006, 2);
        OrderFinalizationActivity activity = informationDone("85988887777");
        onlineType(activity, 3); // PicPay: its form
        View form = sheet(activity, "PicPay Bottom Sheet");
        int[] ids = {R.id.name, R.id.surname, R.id.cpf, R.id.telephone, R.id.email};
        String[] values = {"Ana", "Souza", "52998224725", "85988887777", "ana@mail.example"};
        // The fields are filled in order. Continue must stay disabled until the fifth one, so
        // isEnabled equals the check for the last index.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
            assertEquals(i == ids.length - 1, form.findViewById(R.id.continueButton).isEnabled());
        }
        // a two-word surname is refused by the form's rule
        ((EditText) form.findViewById(R.id.surname)).setText("de Souza");
        form.findViewById(R.id.continueButton).performClick();
        // The surname rule rejects two words, so the field shows its error and the sheet stays
        // open.
        assertEquals("Insira so o sobrenome", ((EditText) form.findViewById(R.id.surname)).getError().toString());
        ((EditText) form.findViewById(R.id.surname)).setText("Souza");
        form.findViewById(R.id.continueButton).performClick();
        AppHarness.waitForIdle();
        activity.finishOrder(null);
        AppHarness.waitForIdle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The confirmation receives the payment URL as an extra. Its button starts an intent whose
        // data is that same URL.
        assertEquals("https://checkout.example/picpay/196-0003", next.getStringExtra("picpay_payment_url"));
        ConfirmationActivity done = (ConfirmationActivity) AppHarness.start(next).get();
        done.findViewById(R.id.go_to_picpay_button).performClick();
        assertEquals("https://checkout.example/picpay/196-0003", shadowOf(done).getNextStartedActivity().getDataString());
    }

    @Test
    public void couponPickedInTheSheetLowersTheTotal() throws Exception {
        addToCart(2001, 1, 2006, 2, 2005, 1);
        OrderFinalizationActivity activity = informationDone("85999990001");
        assertEquals("Total: R$ 53,28", ((TextView) activity.findViewById(R.id.orderTotalTextView)).getText().toString());
        activity.findViewById(R.id.couponsContainer).performClick();
        AppHarness.waitForIdle();
        View sheet = sheet(activity, "Coupon Dialog");
        RecyclerView list = (RecyclerView) find(sheet, RecyclerView.class);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.append(text(row(list, i), R.id.title_code_coupon_text_view)).append(' ');
        }
        assertEquals("BEMVINDO10 FRETEGRATIS CAFE5 ", shown.toString());
        // The first coupon is picked, and the sheet's refuseButton closes it. The coupon stays on
        // CurrentOrder and the total drops 5,58 to 47,70.
        row(list, 0).performClick();
        sheet.findViewById(R.id.refuseButton).performClick();
        AppHarness.waitForIdle();
        assertEquals("BEMVINDO10", CurrentOrder.Companion.getInstance().getCouponCode());
        assertEquals("Total: R$ 47,70", ((TextView) activity.findViewById(R.id.orderTotalTextView)).getText().toString());
    }

    @Test
    public void newCustomerAcceptsThePrivacyPolicyBeforePayment() throws Exception {
        addToCart(2001, 1, 2006, 2);
        InformationActivity activity = personalData("85988887777", "52998224725");
        activity.findViewById(R.id.continueButton).performClick();
        AppHarness.waitForIdle();
        View policy = sheet(activity, "privacyPolicy");
        assertEquals("Termos de uso da loja.", ((TextView) policy.findViewById(R.id.privacyPolicyTextView)).getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        policy.findViewById(R.id.acceptButton).performClick();
        AppHarness.waitForIdle();
        assertEquals(OrderFinalizationActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Backend.state().contains("\"phone\":\"85988887777\",\"terms_of_use_version\":\"3\""));
    }

    @Test
    public void newCustomerSavesACardThenPaysWithItAndItsCvv() throws Exception {
        addToCart(2001, 1, 2006, 2);
        OrderFinalizationActivity activity = informationDone("85988887777");
        // J35: the cards screen saves a new card for the new customer
        CardsActivity cards = (CardsActivity) AppHarness.start(intent(CardsActivity.class)).get();
        cards.binding.addCardButton.performClick();
        AppHarness.waitForIdle();
        cardForm(sheet(cards, "Create stone card bottom sheet"), "5555555555554444");
        assertEquals("Cartão salvo com sucesso", ShadowToast.getTextOfLatestToast());
        // and step 2 pays with it and its CVV
        onlineType(activity, 2);
        pick(activity, 0);
        View cvv = sheet(activity, "CVV BOTTOM SHEET");
        // The CVV sheet keeps Continue disabled until a CVV is typed. The detail then shows the
        // card's last four digits.
        assertTrue(!cvv.findViewById(R.id.continueButton).isEnabled()); // no CVV yet
        ((EditText) cvv.findViewById(R.id.cvvEditText)).setText("321");
        cvv.findViewById(R.id.continueButton).performClick();
        AppHarness.waitForIdle();
        assertEquals("**** **** **** 4444", ((TextView) activity.findViewById(R.id.onlinePaymentMethodDetailText)).getText().toString());
        activity.finishOrder(null);
        AppHarness.waitForIdle();
        assertEquals(ConfirmationActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Backend.state().contains("\"online_buy\":{\"status\":\"paid\""));
    }

    @Test
    public void foodVoucherIsRefusedForAForbiddenProduct() throws Exception {
        // Product 4002 is one the food voucher may not pay for, so finishing the order is refused.
        addToCart(2001, 1, 4002, 1);
        OrderFinalizationActivity activity = informationDone("85999990001");
        activity.binding.cardLayout.performClick();
        AppHarness.waitForIdle();
        pick(activity, 0); // card on delivery
        pick(activity, 2); // food voucher
        activity.finishOrder(null);
        AppHarness.waitForIdle();
        java.util.List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The refusal is the second most recent shown dialog, not the newest one, so it is read
        // from size() - 2.
        String refusal = ((TextView) dialogs.get(dialogs.size() - 2).findViewById(android.R.id.message)).getText().toString();
        assertTrue(refusal, refusal.startsWith("Você não pode pagar usando Vale alimentação") && refusal.endsWith("Roupas."));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void deliveryOrderKeepsTheQuotedFeeAndAddress() throws Exception {
        // what the address flow leaves for Meireles: the address, the scheduled delivery and the fee it quotes (7,90 + 2,00)
        ClientAddresss address = ClientAddresss.Companion.getInstance();
        // The address fields, the number and the reference spot fill the ClientAddresss singleton
        // as the address flow would.
        address.instantiateWithJson(new JSONObject("{\"cep\":\"60165121\",\"street\":\"Avenida Beira Mar\",\"neighborhood\":\"Meireles\",\"neighborhood_id\":3,\"city\":\"Fortaleza\",\"state\":\"CE\"}"));
        address.setNumber("35");
        address.setReferenceSpot("Em frente à praia");
        ApiProvider.ApiHolder.getApi().fetchDeliveryMethods("196", DeliveryType.DELIVERY, 3, "60165121", null, null, (methods, error) -> {
            CurrentOrder.Companion.getInstance().setDeliveryMethod(methods.get(0));
            return Unit.INSTANCE;
        });
        AppHarness.waitForIdle();
        // The quoted shipping fee, 9,90, replaces the method's tax. The order later carries it as
        // delivery_tax 9.9.
        ApiProvider.ApiHolder.getApi().calculateShipping("Avenida Beira Mar", "35", 3, "60165121", "196", 1, (tax, roundTrip, error) -> {
            CurrentOrder.Companion.getInstance().getDeliveryMethod().setTax((Double) tax);
            return Unit.INSTANCE;
        });
        AppHarness.waitForIdle();
        addToCart(2001, 1, 2006, 2);
        OrderFinalizationActivity activity = informationDone("85988887777");
        // cash on delivery
        activity.binding.cardLayout.performClick();
        AppHarness.waitForIdle();
        pick(activity, 1);
        View money = sheet(activity, "MONEY FORM");
        ((EditText) money.findViewById(R.id.inputChangeText)).setText("10000");
        money.findViewById(R.id.continueButton).performClick();
        AppHarness.waitForIdle();
        // The products cost 38,88, so 51,28 leaves 12,40 on top of them, of which the quoted fee
        // is 9,90.
        assertEquals("Total: R$ 51,28", ((TextView) activity.findViewById(R.id.orderTotalTextView)).getText().toString());
        activity.finishOrder(null);
        AppHarness.waitForIdle();
        ConfirmationActivity done = (ConfirmationActivity) AppHarness.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        assertEquals("R$ 51,28", done.binding.totalPriceTextView.getText().toString());
        String order = Backend.state();
        assertTrue(order, order.contains("\"address\":\"Avenida Beira Mar, 35 - Meireles\"") && order.contains("\"delivery_tax\":9.9,") && order.contains("\"total_price\":51.28"));
    }

    /** Online payment, "Cartão de crédito": fills the new card form with the number and continues; returns the form. */
    private static View newCard(OrderFinalizationActivity activity, String number) {
        // Row 0 of the online types is the credit card, whose form opens under the payment groups
        // tag.
        onlineType(activity, 0);
        return cardForm(sheet(activity, "PAYMENT GROUPS BOTTOM SHEET"), number);
    }

    /** Fills the card form with the number and continues; returns the form. */
    private static View cardForm(View form, String number) {
        // ids and values are parallel arrays: each field gets the value at its index.
        int[] ids = {R.id.nameEditText, R.id.cardNumberEditText, R.id.expirationDateEditText, R.id.cvvEditText, R.id.cepEditText, R.id.streetEditText,
                R.id.numberEditText, R.id.referenceEditText, R.id.neighborhoodEditText, R.id.cityEditText, R.id.stateEditText};
        String[] values = {"ANA SOUZA", number, "12/30", "123", "60010-000", "Rua Major Facundo", "120", "Perto da praça", "Centro", "Fortaleza", "CE"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        form.findViewById(R.id.continueButton).performClick();
        AppHarness.waitForIdle();
        return form;
    }

    private static String texts(View v) {
        // Collects text depth-first, whether views are visible or not, with each TextView's text
        // followed by a newline.
        StringBuilder all = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            all.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return all.toString();
    }

    /** Online payment: the app's group, then its type in the row. */
    private static void onlineType(OrderFinalizationActivity activity, int row) {
        // The summary card opens the online payment groups. The first pick takes the app's group,
        // and the second takes the type in the given row.
        activity.binding.summaryLayout.performClick();
        AppHarness.waitForIdle();
        pick(activity, 0);
        pick(activity, row);
    }

    /** The window of the sheet shown under the tag. */
    private static View sheet(FragmentActivity activity, String tag) {
        // The fragment with that tag must be showing a dialog; its decor view is returned so
        // fields can be found inside it.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** In the sheet on top, picks a row of its list and continues. */
    static void pick(OrderFinalizationActivity activity, int row) {
        // The newest fragment is last in the manager's list, so the last entry is the sheet on
        // top.
        java.util.List<androidx.fragment.app.Fragment> all = activity.getSupportFragmentManager().getFragments();
        View sheetView = ((DialogFragment) all.get(all.size() - 1)).getDialog().getWindow().getDecorView();
        // The row is clicked before Continue, so the sheet continues with that row selected.
        row((RecyclerView) find(sheetView, RecyclerView.class), row).performClick();
        sheetView.findViewById(R.id.continueButton).performClick();
        AppHarness.waitForIdle();
    }

    /** Scrolls the list to the row, as a user would, and returns its view. */
    private static View row(RecyclerView list, int position) {
        // Scrolling and then idling for 100 ms lets the list bind the row, so the holder for that
        // position exists when it is looked up.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Checkout step 1 done the app's way: the personal data sheet filled and saved, the first slot, the privacy policy
     * accepted if asked; returns the payment screen it opens.
     */
    static OrderFinalizationActivity informationDone(String phone) throws Exception {
        // The document is one the form accepts, so step 1 always gets past the personal data
        // check.
        InformationActivity activity = personalData(phone, "52998224725");
        activity.continueToPayment(null);
        AppHarness.waitForIdle();
        // Only new customers get the policy sheet. When it is there it is accepted, and then the
        // payment screen's intent is queued.
        DialogFragment policy = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("privacyPolicy");
        if (policy != null) {
            policy.getDialog().findViewById(R.id.acceptButton).performClick();
            AppHarness.waitForIdle();
        }
        return (OrderFinalizationActivity) AppHarness.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
    }

    /** Checkout step 1 with the personal data sheet filled and saved. */
    private static InformationActivity personalData(String phone, String document) throws Exception {
        // Fills every required field of the personal data sheet and saves it. The document is a
        // parameter so a test can pass one the form refuses.
        InformationActivity activity = (InformationActivity) AppHarness.start(intent(InformationActivity.class)).get();
        activity.binding.addClientInfoTextView.performClick();
        AppHarness.waitForIdle();
        PersonalInfoBottomSheet sheet = (PersonalInfoBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("InformationBottomSheet");
        View form = sheet.getDialog().findViewById(R.id.informationsContainer).getRootView();
        ((EditText) form.findViewById(R.id.nameEditText)).setText("Ana Souza");
        ((EditText) form.findViewById(R.id.birthDateEditText)).setText("01021990");
        ((EditText) form.findViewById(R.id.emailEditText)).setText("ana@mail.example");
        ((EditText) form.findViewById(R.id.documentEditText)).setText(document);
        ((EditText) form.findViewById(R.id.phoneNumberEditText)).setText(phone);
        form.findViewById(R.id.continueButton).performClick();
        AppHarness.waitForIdle();
        return activity;
    }
}
