/*
 * Holds form views of two layouts under a shared set of names. The first constructor fills the
 * generic fields and leaves the product-search fields null; the second fills both sets from the
 * same objects, so for it cartButton is primaryButton, searchEditText is inputEditText and so on.
 * In both, inputField and searchInput hold inputEditText and extraButton holds extraView.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

public final class PaymentFormBinding {
    /**
     * Typed ViewGroup or View because the constructors pass different classes, e.g. topContainer
     * is a LinearLayout in one and a SpinnerView in the other.
     */
    public final ViewGroup topContainer;
    public final ViewGroup listContainer;
    public final View iconButton;
    public final Button primaryButton;
    public final EditText inputEditText;
    public final Button secondaryButton;
    public final View extraView;
    public final ConstraintLayout formLayout;
    // products_search_activity (second constructor) under its own names; null for the first.
    public final View activityIndicator;
    public final Button cartButton;
    public final View productsRecyclerView;
    public final Button scannerButton;
    public final EditText searchEditText;
    public final ConstraintLayout suggestionContainer;
    public final View extraButton;
    public final EditText inputField;
    public final EditText searchInput;

    /**
     * Code reading activityIndicator, cartButton, productsRecyclerView, scannerButton,
     * searchEditText or suggestionContainer has to handle null when this constructor was used.
     */
    public PaymentFormBinding(ConstraintLayout rootLayout, LinearLayout topContainer, FrameLayout listContainer,
            ImageButton iconButton, Button primaryButton, EditText inputEditText, Button secondaryButton,
            ImageView extraView, ConstraintLayout formLayout) {
        this.topContainer = topContainer;
        this.listContainer = listContainer;
        this.iconButton = iconButton;
        this.primaryButton = primaryButton;
        this.inputEditText = inputEditText;
        this.secondaryButton = secondaryButton;
        this.extraView = extraView;
        this.formLayout = formLayout;
        this.activityIndicator = null;
        this.cartButton = null;
        this.productsRecyclerView = null;
        this.scannerButton = null;
        this.searchEditText = null;
        this.suggestionContainer = null;
        this.extraButton = extraView;
        this.inputField = inputEditText;
        this.searchInput = inputEditText;
    }

    /**
     * Argument order differs from the first constructor, e.g. primaryButton comes before
     * listContainer and formLayout before extraView, which is a Button here.
     */
    public PaymentFormBinding(ConstraintLayout rootLayout, SpinnerView topContainer, Button primaryButton,
            RecyclerView listContainer, Button secondaryButton, CardView iconButton, EditText inputEditText,
            ConstraintLayout formLayout, Button extraView) {
        this.topContainer = topContainer;
        this.primaryButton = primaryButton;
        this.listContainer = listContainer;
        this.secondaryButton = secondaryButton;
        this.iconButton = iconButton;
        this.inputEditText = inputEditText;
        this.formLayout = formLayout;
        this.extraView = extraView;
        // Each product-search field is another name for a field assigned above, so changing one of
        // these assignments changes what both names return.
        this.activityIndicator = topContainer;
        this.cartButton = primaryButton;
        this.productsRecyclerView = listContainer;
        this.scannerButton = secondaryButton;
        this.searchEditText = inputEditText;
        this.suggestionContainer = formLayout;
        this.extraButton = extraView;
        this.inputField = inputEditText;
        this.searchInput = inputEditText;
    }
}
