/*
 * Holds the root ConstraintLayout and twenty-five child views of checkout step 1, all supplied to
 * the constructor and stored in final fields. Nothing here inflates, finds, fills or listens; it
 * only gives screen code one typed place to reach each view. The fields after the root are in
 * alphabetical order, and the constructor takes them in that same order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of new_information_activity (InformationActivity, checkout step 1): customer and delivery cards, day and time lists, bags, missing-item options and notes. */
public final class InformationBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView addClientInfoTextView;

  @NonNull
  public final TextView addDeliveryInfoTextView;

  /**
   * The only EditText in this holder; every other text field is declared as a plain TextView.
   */
  @NonNull
  public final EditText additionalInfoEditText;

  @NonNull
  public final ImageButton backButton;

  /**
   * One of four RecyclerViews, along with missingItemsOptionsRecyclerView,
   * operatingDayRecyclerView and operatingTimesRecyclerView. The holder sets no adapter or layout
   * manager on any of them, and a RecyclerView without a layout manager lays out nothing.
   */
  @NonNull
  public final RecyclerView bagsRecyclerView;

  @NonNull
  public final TextView clientBirthDateTextView;

  @NonNull
  public final TextView clientDocumentTextView;

  @NonNull
  public final TextView clientEmailTextView;

  @NonNull
  public final LinearLayout clientInfoContainer;

  /**
   * clientInfoEditButton and deliveryInfoEditButton are declared as TextView, not Button.
   * continueButton is the only Button and backButton the only ImageButton.
   */
  @NonNull
  public final TextView clientInfoEditButton;

  @NonNull
  public final TextView clientNameTextView;

  @NonNull
  public final TextView clientTelephonesTextView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView customBagsTitle;

  @NonNull
  public final TextView deliveryClientStreetInfoTextView;

  /**
   * deliveryInfoCard and scheduleInfoCard are the only CardViews. Each card's content views are
   * separate fields, not reached through the card.
   */
  @NonNull
  public final CardView deliveryInfoCard;

  @NonNull
  public final LinearLayout deliveryInfoContainer;

  @NonNull
  public final TextView deliveryInfoEditButton;

  @NonNull
  public final TextView deliveryNeighborhoodAndComplementTextView;

  @NonNull
  public final TextView deliveryReferenceTextView;

  @NonNull
  public final RecyclerView missingItemsOptionsRecyclerView;

  @NonNull
  public final TextView missingProductsTitle;

  @NonNull
  public final RecyclerView operatingDayRecyclerView;

  @NonNull
  public final RecyclerView operatingTimesRecyclerView;

  @NonNull
  public final CardView scheduleInfoCard;

  public InformationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView addClientInfoTextView,
      @NonNull TextView addDeliveryInfoTextView,
      @NonNull EditText additionalInfoEditText,
      @NonNull ImageButton backButton,
      @NonNull RecyclerView bagsRecyclerView,
      @NonNull TextView clientBirthDateTextView,
      @NonNull TextView clientDocumentTextView,
      @NonNull TextView clientEmailTextView,
      @NonNull LinearLayout clientInfoContainer,
      @NonNull TextView clientInfoEditButton,
      @NonNull TextView clientNameTextView,
      @NonNull TextView clientTelephonesTextView,
      @NonNull Button continueButton,
      @NonNull TextView customBagsTitle,
      @NonNull TextView deliveryClientStreetInfoTextView,
      @NonNull CardView deliveryInfoCard,
      @NonNull LinearLayout deliveryInfoContainer,
      @NonNull TextView deliveryInfoEditButton,
      @NonNull TextView deliveryNeighborhoodAndComplementTextView,
      @NonNull TextView deliveryReferenceTextView,
      @NonNull RecyclerView missingItemsOptionsRecyclerView,
      @NonNull TextView missingProductsTitle,
      @NonNull RecyclerView operatingDayRecyclerView,
      @NonNull RecyclerView operatingTimesRecyclerView,
      @NonNull CardView scheduleInfoCard) {
    this.rootLayout = rootLayout;
    this.addClientInfoTextView = addClientInfoTextView;
    this.addDeliveryInfoTextView = addDeliveryInfoTextView;
    this.additionalInfoEditText = additionalInfoEditText;
    this.backButton = backButton;
    this.bagsRecyclerView = bagsRecyclerView;
    this.clientBirthDateTextView = clientBirthDateTextView;
    this.clientDocumentTextView = clientDocumentTextView;
    this.clientEmailTextView = clientEmailTextView;
    this.clientInfoContainer = clientInfoContainer;
    this.clientInfoEditButton = clientInfoEditButton;
    this.clientNameTextView = clientNameTextView;
    this.clientTelephonesTextView = clientTelephonesTextView;
    this.continueButton = continueButton;
    this.customBagsTitle = customBagsTitle;
    this.deliveryClientStreetInfoTextView = deliveryClientStreetInfoTextView;
    this.deliveryInfoCard = deliveryInfoCard;
    this.deliveryInfoContainer = deliveryInfoContainer;
    this.deliveryInfoEditButton = deliveryInfoEditButton;
    this.deliveryNeighborhoodAndComplementTextView = deliveryNeighborhoodAndComplementTextView;
    this.deliveryReferenceTextView = deliveryReferenceTextView;
    this.missingItemsOptionsRecyclerView = missingItemsOptionsRecyclerView;
    this.missingProductsTitle = missingProductsTitle;
    this.operatingDayRecyclerView = operatingDayRecyclerView;
    this.operatingTimesRecyclerView = operatingTimesRecyclerView;
    this.scheduleInfoCard = scheduleInfoCard;
  }

  /**
   * Returns rootLayout, the object passed to the constructor.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
