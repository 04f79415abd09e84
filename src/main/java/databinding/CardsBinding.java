/*
 * Holds the views of several layouts in one class. Each constructor fills only the fields of its
 * own layout and leaves the rest null, so a caller can rely only on the fields its constructor
 * set. Only inflate builds a binding from a layout itself, cards_activity. The other constructors
 * take views that have already been found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.views.SpinnerView;

import caltanor.fgl.com.douglas.R;
import per.wsj.library.AndRatingBar;

/**
 * Views of cards_activity: the saved-card list (read as cardsRecyclerView and as recyclerView)
 * and the button that adds a card.
 */
public final class CardsBinding {
    /**
     * Typed as ViewGroup so that both the LinearLayout roots and the ConstraintLayout roots fit.
     */
    public ViewGroup root;
    public RecyclerView cardsRecyclerView;
    public RecyclerView recyclerView;
    public Button addCardButton;
    public Button acceptButton;
    public TextView privacyPolicyTextView;
    public Button refuseButton;
    public ScrollView scrollView;
    /**
     * These six are plain View, so reading them as SpinnerView, TextView, RecyclerView or
     * AndRatingBar needs a cast.
     */
    public View activityIndicator;
    public View emptyTextView;
    public View loadingOffersIndicator;
    public View offersRecyclerView;
    public View orderNumberTextView;
    public View questionText;
    public View ratingBar;
    public View titleTextView;

    public CardsBinding(LinearLayout root, RecyclerView cardsRecyclerView, Button addCardButton) {
        this.root = root;
        this.cardsRecyclerView = cardsRecyclerView;
        // The same RecyclerView under a second name, so code reading either field gets the card
        // list.
        this.recyclerView = cardsRecyclerView;
        this.addCardButton = addCardButton;
    }

    /** privacy_policy_dialog (variant 8): the policy text in a scroll view with accept and refuse buttons. */
    public CardsBinding(LinearLayout root, Button acceptButton, TextView privacyPolicyTextView, Button refuseButton, ScrollView scrollView, int variant) {
        this.root = root;
        this.acceptButton = acceptButton;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.refuseButton = refuseButton;
        this.scrollView = scrollView;
    }

    /** club_offers_fragment (variant 6): the offers grid with its spinners and empty message. */
    public CardsBinding(ConstraintLayout root, SpinnerView activityIndicator, TextView emptyTextView, SpinnerView loadingOffersIndicator, RecyclerView offersRecyclerView, int variant) {
        this.root = root;
        this.activityIndicator = activityIndicator;
        this.emptyTextView = emptyTextView;
        this.loadingOffersIndicator = loadingOffersIndicator;
        this.offersRecyclerView = offersRecyclerView;
    }

    /** scale_rating_view_pager_item (variant 9): a review question answered with a rating bar. */
    public CardsBinding(ConstraintLayout root, TextView orderNumberTextView, TextView questionText, AndRatingBar ratingBar, TextView titleTextView, int variant) {
        this.root = root;
        this.orderNumberTextView = orderNumberTextView;
        this.questionText = questionText;
        this.ratingBar = ratingBar;
        this.titleTextView = titleTextView;
    }

    public static CardsBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the view comes back unattached for the caller to
        // add. The root is then cast to LinearLayout.
        View root = inflater.inflate(R.layout.cards_activity, null, false);
        // findChildViewById searches the root's descendants by id and returns null for an id it
        // cannot find, so a missing view is stored as null here.
        return new CardsBinding((LinearLayout) root, ViewBindings.findChildViewById(root, R.id.cardsRecyclerView),
                ViewBindings.findChildViewById(root, R.id.addCardButton));
    }

    /**
     * Returns whichever root the constructor stored.
     */
    public ViewGroup getRoot() {
        return root;
    }
}
