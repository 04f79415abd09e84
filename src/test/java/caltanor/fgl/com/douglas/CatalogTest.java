package caltanor.fgl.com.douglas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import camera.CameraDevice;
import com.caltanor.core.activities.BarScannerActivity;
import com.caltanor.core.activities.FlipbookVizualizationActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductSuggestionActivity;
import com.caltanor.core.products.model.Product;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.Backend;

/** J10-J17 catalog and products, from where the address flow leaves the app, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {
    @Before
    public void backend() {
        AppHarness.startBackend();
    }

    /**
     * Pops the oldest activity intent the app asked to start from the application shadow, or
     * returns null when none is left. Because a call removes the intent, an intent a test skips is
     * lost to later calls.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Waits for the harness to go idle after the click, so listeners, posted work and backend
     * callbacks started by the click have all run before the test reads the screen.
     */
    static void click(View view) {
        view.performClick();
        AppHarness.waitForIdle();
    }

    /**
     * Measures and lays out the tree at exactly 1080 by 1920 pixels. RecyclerViews and pagers only
     * create rows during layout, so without this getChildAt and the text search would find no
     * rows. Returns the same view so calls can be chained.
     */
    static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The visible text view under root that shows text, or null. */
    static TextView find(View root, String text) {
        // A hidden subtree is skipped whole. Text that appears only in a GONE or INVISIBLE view
        // gives null, while a visible copy of it elsewhere is still found.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters with any CharSequence, including styled text, so spans
        // on the label do not stop a match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // The search is depth-first in child order, so when two visible views show the same text,
        // the one earlier in the tree is returned.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Lays the tree out first so grid rows exist, then climbs from the product name's text view
     * through its parents to the first CardView. The name must be visible inside a CardView under
     * root.
     */
    static View card(View root, String product) {
        View view = find(laidOut(root), product);
        while (!(view instanceof CardView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first view under root of the type. */
    static <T> T find(View root, Class<T> type) {
        // Unlike the text search, this one does not check visibility, so it can return a hidden
        // view of the type.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The view with this id must exist in the activity and be a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The address flow as a user walks it (CEP, its one market, a delivery method, the number, the tax); returns the catalog. */
    static Activity openCatalog() throws Exception {
        // The launcher screen asks for the address screen, and the next() call on the following
        // line hands over that intent.
        AppHarness.start(AppHarness.launcherIntent());
        Activity address = AppHarness.start(next()).get();
        ((EditText) address.findViewById(R.id.editTextCEP)).setText("60010-000");
        click(address.findViewById(R.id.findMarketsButton));
        // After the search, each fragment on the address screen is a dialog with an options list.
        // Clicking the first laid-out row in each one picks the single market and then a delivery
        // method.
        for (Fragment f : ((FragmentActivity) address).getSupportFragmentManager().getFragments()) {
            click(laidOut((RecyclerView) ((DialogFragment) f).getDialog().findViewById(R.id.optionsRecycleView)).getChildAt(0));
        }
        // Number 100 goes to the shared address step. After it, next() yields the catalog screen's
        // intent.
        AddressTest.confirmAddressAndTax("100");
        Activity catalog = AppHarness.start(next()).get();
        // Dropping the tutorial's intent here means later next() calls see only the screens that
        // the test's own clicks start.
        next(); // the tutorial it opens over itself
        return catalog;
    }

    /**
     * Acts as a tap on that drawer item. The tests pass 10, the category whose products include
     * Banana prata kg and Maçã gala kg.
     */
    static Activity openCategory(int id) throws Exception {
        Activity catalog = openCatalog();
        ((NavigationView) catalog.findViewById(R.id.sideNavigationView)).getMenu().performIdentifierAction(id, 0);
        AppHarness.waitForIdle();
        return catalog;
    }

    @Test
    public void homeShowsBannersAndCategoriesThenACategoryItsSubcategoriesAndProducts() throws Exception {
        Activity catalog = openCatalog();
        // The home pager holds three banners, and the cart button starts at R$ 0,00 because
        // nothing has been added yet.
        assertEquals(3, ((ViewPager2) catalog.findViewById(R.id.bannerViewPager)).getAdapter().getItemCount());
        assertNotNull(find(laidOut(catalog.getWindow().getDecorView()), "Mercearia"));
        // No second layout is needed here because the decor view was laid out on the line above.
        assertNotNull(find(catalog.getWindow().getDecorView(), "Arroz branco tipo 1 5kg"));
        assertEquals("R$ 0,00", text(catalog, R.id.cartButton));
        ((NavigationView) catalog.findViewById(R.id.sideNavigationView)).getMenu().performIdentifierAction(10, 0);
        AppHarness.waitForIdle();
        View category = laidOut(catalog.getWindow().getDecorView());
        assertNotNull(find(category, "Verduras e legumes"));
        assertNotNull(find(category, "Banana prata kg"));
        // a grid card: its name and its "+" once, no promotion labels of another product
        View apple = card(category, "Maçã gala kg");
        // isShown also returns false when any ancestor is hidden, so each label must be really off
        // screen, not just marked visible.
        assertFalse(apple.findViewById(R.id.shortDescriptionTextView).isShown() || apple.findViewById(R.id.listAddButton).isShown());
        assertFalse(apple.findViewById(R.id.tvUm).isShown());
    }

    @Test
    public void productPicturesReachTheirCards() throws Exception {
        Activity catalog = openCategory(10);
        ImageView picture = card(catalog.getWindow().getDecorView(), "Banana prata kg").findViewById(R.id.imageView);
        // Picture loading starts when the card is laid out and finishes through the looper. Idling
        // after card() lets the bitmap arrive before the check.
        AppHarness.waitForIdle(); // the cards just laid out load their pictures
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void productTappedInTheCatalogGoesToTheCartAndToAList() throws Exception {
        Activity catalog = openCategory(10);
        click(card(catalog.getWindow().getDecorView(), "Maçã gala kg"));
        Intent intent = next();
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity product = AppHarness.start(intent).get();
        click(product.findViewById(R.id.addButton));
        assertEquals("R$ 9,49", text(product, R.id.cartButton));
        assertEquals("R$ 9,49", text(product, R.id.totalPriceLabel));
        click(product.findViewById(R.id.menuButton));
        // The popup menu lives in its own window, so the newest root registered with the window
        // manager is taken as the menu.
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        ListView menu = find(laidOut(WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1])), ListView.class);
        int item = 0;
        // Matches rows by their first TextView against the add-to-list string resource, so the
        // test does not depend on where the item sits in the menu.
        while (!product.getString(R.string.addLista).equals(find(menu.getChildAt(item), TextView.class).getText().toString())) {
            item++;
        }
        menu.performItemClick(menu.getChildAt(item), item, menu.getItemIdAtPosition(item));
        AppHarness.waitForIdle();
        Dialog phone = ShadowDialog.getLatestDialog(); // the phone sign-in of a brand without Firebase
        ((EditText) phone.findViewById(R.id.phoneField)).setText("85999990001");
        click(phone.findViewById(R.id.confirmButton));
        // After the sign-in, the newest dialog is the AlertDialog listing the user's lists, and
        // its first entry is picked.
        ListView lists = laidOut(((AlertDialog) ShadowDialog.getLatestDialog()).getListView());
        lists.performItemClick(lists.getChildAt(0), 0, 0);
        AppHarness.waitForIdle();
        assertEquals("Lista salva!", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.state().contains("{\"product_id\":1002,\"amount\":1}"));
    }

    @Test
    public void aProductPageReusedForAUnitProductDropsThePortionLabel() throws Exception {
        Activity catalog = openCategory(10);
        click(card(catalog.getWindow().getDecorView(), "Maçã gala kg"));
        ProductDetailActivity product = (ProductDetailActivity) AppHarness.start(next()).get();
        // The pager's first child is its inner RecyclerView. The holder at position 0 shows the
        // apple, whose unit label reads porção.
        RecyclerView pages = (RecyclerView) product.binding.viewPager.getChildAt(0);
        RecyclerView.ViewHolder page = laidOut(pages).findViewHolderForAdapterPosition(0);
        assertEquals("porção", ((TextView) page.itemView.findViewById(R.id.unitTextView)).getText().toString());
        // Appending a unit product creates position 1. Binding the same holder to it, as the pager
        // does when it reuses a page, must clear the label instead of keeping the apple's.
        product.products.add(Product.Companion.fromJson(new JSONObject("{\"id\": 2006, \"description\": \"Leite integral 1L\", \"price\": 5.49, \"unit\": \"unit\"}")));
        product.getPagerAdapter().onBindViewHolder(page, 1); // the pager hands the page on to the next product
        assertEquals("", ((TextView) page.itemView.findViewById(R.id.unitTextView)).getText().toString());
    }

    @Test
    public void productLinkOpensTheProduct() throws Exception {
        openCatalog();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("caltanor.fgl.com.douglas://produto?loja=196&produto=2005"));
        // Resolving the link through the package manager and setting that component makes
        // Robolectric start the screen that declares the link.
        link.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).getComponentInfo().getComponentName());
        Activity product = AppHarness.start(link).get();
        assertNotNull(find(laidOut(product.getWindow().getDecorView()), "Café torrado e moído 500g"));
        // The price carries a /un suffix, and the extra info puts "Promoção:" before the
        // promotion's own text.
        assertEquals("R$ 16,90/un", text(product, R.id.priceTextView));
        assertEquals("Promoção: Oferta: café com preço promocional", text(product, R.id.additionalInfoTextView));
    }

    @Test
    public void bannerShowsItsProducts() throws Exception {
        Activity catalog = openCatalog();
        laidOut(catalog.getWindow().getDecorView());
        click(catalog.findViewById(R.id.bannerImageView));
        // Index 1 is the sheet the banner opened, after the fragment already on the catalog. The
        // class name check confirms that position.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) catalog).getSupportFragmentManager().getFragments().get(1);
        assertEquals("BannerBottomSheet", sheet.getClass().getSimpleName());
        assertNotNull(find(laidOut(sheet.getDialog().getWindow().getDecorView()), "Tomate italiano kg"));
    }

    @Test
    public void flyerBannerOpensItsFlyer() throws Exception {
        Activity catalog = openCatalog();
        ViewPager2 pager = catalog.findViewById(R.id.bannerViewPager);
        // Switching to the second banner without animation lets the layout below bind that page,
        // so findViewByPosition(1) returns its view.
        pager.setCurrentItem(1, false);
        laidOut(catalog.getWindow().getDecorView());
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(1);
        click(page.findViewById(R.id.bannerImageView));
        Intent flyer = next();
        assertEquals(FlipbookVizualizationActivity.class.getName(), flyer.getComponent().getClassName());
        assertEquals("Encarte da semana", text(AppHarness.start(flyer).get(), R.id.titleTextView));
    }

    @Test
    public void addingAPromotionProductOffersItsPromotion() throws Exception {
        Activity catalog = openCategory(10);
        // The banana costs 5,99 and its addition opens the offer sheet. Accepting the offered
        // tomato raises the cart to 11,98, so the tomato adds another 5,99.
        click(card(catalog.getWindow().getDecorView(), "Banana prata kg").findViewById(R.id.addButton));
        assertEquals("R$ 5,99", text(catalog, R.id.cartButton));
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) catalog).getSupportFragmentManager().findFragmentByTag("ProductOfferBottomSheet");
        View offer = laidOut(sheet.getDialog().getWindow().getDecorView());
        assertNotNull(find(offer, "Comprando Banana prata kg leve tomate italiano com 15% de desconto"));
        assertNotNull(find(offer, "Tomate italiano kg"));
        click(offer.findViewById(R.id.addToCartButton));
        assertEquals("R$ 11,98", text(catalog, R.id.cartButton));
    }

    @Test
    public void cartRecommendationsOpenTheirProduct() throws Exception {
        Activity catalog = openCategory(10);
        click(card(catalog.getWindow().getDecorView(), "Maçã gala kg").findViewById(R.id.addButton));
        click(catalog.findViewById(R.id.cartButton));
        Activity cart = AppHarness.start(next()).get();
        click(cart.findViewById(R.id.continueButton));
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) cart).getSupportFragmentManager().findFragmentByTag("RecommendedProductsBottomSheet");
        click(card(sheet.getDialog().getWindow().getDecorView(), "Cebola kg"));
        Intent product = next();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertTrue(product.getExtras().get("mix").toString().contains("id=1007"));
        assertTrue(Backend.state().contains("\"kind\":\"click\",\"id\":\"1007\",\"user\":\""));
    }

    @Test
    public void searchListsMatchesPagesOnScrollAndOffersASuggestionWhenNothingMatches() throws Exception {
        Activity catalog = openCatalog();
        click(catalog.findViewById(R.id.searchButton));
        Activity search = AppHarness.start(next()).get();
        EditText query = search.findViewById(R.id.searchEditText);
        query.setText("kg");
        AppHarness.waitForIdle();
        RecyclerView list = laidOut(search.findViewById(R.id.productsRecyclerView));
        // Typing "kg" first shows 10 results. Scrolling 5000 pixels down loads the next page,
        // which raises the count to 11.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 5000);
        AppHarness.waitForIdle();
        assertEquals(11, list.getAdapter().getItemCount());
        query.setText("caviar");
        AppHarness.waitForIdle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.suggestionContainer).getVisibility());
        click(search.findViewById(R.id.sendSuggestionButton));
        assertTrue(Backend.state().contains("\"message\":\"caviar\""));
    }

    @Test
    public void voiceSearchPutsWhatWasSaidInTheSearch() throws Exception {
        Activity catalog = openCatalog();
        click(catalog.findViewById(R.id.searchButton));
        Activity search = AppHarness.start(next()).get();
        // Granting the microphone permission before the tap lets the app go straight to the
        // recognizer without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        click(search.findViewById(R.id.voiceSearchButton));
        Bundle said = new Bundle();
        said.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("kg", "kiwi")));
        // Two candidate results are delivered. The first, "kg", fills the search box and runs the
        // same search as typing, so 10 results show.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(said);
        AppHarness.waitForIdle();
        assertEquals("kg", ((EditText) search.findViewById(R.id.searchEditText)).getText().toString());
        assertEquals(10, laidOut((RecyclerView) search.findViewById(R.id.productsRecyclerView)).getAdapter().getItemCount());
    }

    static Bitmap barcode(String digits) throws Exception {
        // The digits must form a valid EAN-13 code for the writer to accept them. The frame is 600
        // by 200 pixels with one black or white pixel per matrix cell.
        BitMatrix bits = new MultiFormatWriter().encode(digits, BarcodeFormat.EAN_13, 600, 200);
        Bitmap frame = Bitmap.createBitmap(bits.getWidth(), bits.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < bits.getWidth(); x++) {
            for (int y = 0; y < bits.getHeight(); y++) {
                frame.setPixel(x, y, bits.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return frame;
    }

    /** Opens the scanner from search and holds a barcode in front of the camera. */
    static Activity scan(Activity search, String digits) throws Exception {
        // The camera permission is granted ahead of the tap so the scanner opens without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        click(search.findViewById(R.id.scannerButton));
        Intent intent = next();
        assertEquals(BarScannerActivity.class.getName(), intent.getComponent().getClassName());
        Activity scanner = AppHarness.start(intent).get();
        CameraDevice.queueFrame(barcode(digits));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHarness.waitForIdle();
        return scanner;
    }

    @Test
    public void scannedBarcodeOpensItsProductAndAnUnknownOneGoesBackToSearch() throws Exception {
        Activity catalog = openCatalog();
        click(catalog.findViewById(R.id.searchButton));
        Intent searchIntent = next();
        Activity search = AppHarness.start(searchIntent).get();
        // A known code opens the product page with id=2005 in its mix extra. An unknown code
        // finishes the scanner and returns the code under failed_barcode.
        scan(search, "7890000020053");
        Intent product = next();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertTrue(product.getExtras().get("mix").toString().contains("id=2005"));
        Activity scanner = scan(search, "7891234567895");
        assertTrue(scanner.isFinishing());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals("7891234567895", result.getStringExtra("failed_barcode"));
        // Hands the scanner's result code and intent to the search screen as its activity result,
        // which makes the suggestion box appear.
        shadowOf(search).receiveResult(new Intent(search, BarScannerActivity.class), shadowOf(scanner).getResultCode(), result);
        AppHarness.waitForIdle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.suggestionContainer).getVisibility());
    }

    @Test
    public void suggestionIsSentAndAShortOneRefused() throws Exception {
        openCatalog();
        Activity form = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), ProductSuggestionActivity.class)).get();
        EditText text = form.findViewById(R.id.suggest_edit_text);
        // "pão" has three letters, one short of the four required, so the form shows a toast and
        // stores no suggestion.
        text.setText("pão");
        click(form.findViewById(R.id.suggest_product_button));
        assertEquals("Não é possível fazer uma sugestão com menos de 4 letras", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.state().contains("\"product_suggestions\":[{"));
        text.setText("Queijo coalho");
        click(form.findViewById(R.id.suggest_product_button));
        assertEquals("Produto sugerido com sucesso!", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.state().contains("\"message\":\"Queijo coalho\""));
    }
}
