/*
 * Lists saved payment cards followed by one extra "add new card" row, and marks which one is
 * selected. getItemCount adds one to the card count and getItemViewType gives the last position
 * typeAddCard, so onCreateViewHolder builds a PagarMeCardViewHolder for that row and a
 * PagarMeCardViewHolder2 for each card. Both row kinds inflate the same ItemBinding layout, and
 * onBindViewHolder picks its branch by holder class. selectedCard decides the check mark: a null
 * selection checks the add-card row, otherwise the card whose id matches.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caltanor.core.model.PagarMeCard;

import java.util.List;

import app.core.CoreApplication;
import app.observers.ClickDispatcher;
import app.callbacks2.OnClickDispatcher;
import app.ui.util.ItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.douglas.R;

public final class PaymentCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final List<PagarMeCard> cards;
  /**
   * The card shown as checked; null means the add-card row is checked instead. It is read on each
   * bind.
   */
  public PagarMeCard selectedCard;
  public final Function1<PagarMeCard, Unit> onCardSelected;
  /**
   * View type codes, 1 for card rows and 2 for the add-card row, set in the constructor.
   */
  public final int typeCard;
  public final int typeAddCard;

  public PaymentCardAdapter(List<PagarMeCard> cards, PagarMeCard selectedCard, Function1<? super PagarMeCard, Unit> onCardSelected) {
    this.cards = cards;
    this.selectedCard = selectedCard;
    this.onCardSelected = (Function1<PagarMeCard, Unit>) onCardSelected;
    this.typeCard = 1;
    this.typeAddCard = 2;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any viewType other than typeCard gets the add-card holder.
    if (viewType == this.typeCard) {
      ItemBinding viewBinding = ItemBinding.inflate(
          LayoutInflater.from(parent.getContext()),
          parent
      );
      return new PagarMeCardViewHolder2(viewBinding, onCardSelected);
    } else {
      ItemBinding viewBinding = ItemBinding.inflate(
          LayoutInflater.from(parent.getContext()),
          parent
      );
      return new PagarMeCardViewHolder(viewBinding, onCardSelected);
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The add-card row binds the shared layout with a fixed title, no description and the no-brand
    // icon.
    if (holder instanceof PagarMeCardViewHolder) {
      PagarMeCard card = selectedCard;
      View descriptionTextView = (TextView) ((PagarMeCardViewHolder) holder).binding.descriptionTextView;
      descriptionTextView.setVisibility(View.GONE);
      TextView textView = (TextView) ((PagarMeCardViewHolder) holder).binding.titleTextView;
      textView.setText("Adicionar novo cartão");
      ((TextView) ((PagarMeCardViewHolder) holder).binding.titleTextView).setTypeface(Typeface.DEFAULT);
      View noCardImageView = (ImageView) ((PagarMeCardViewHolder) holder).binding.noCardImageView;
      noCardImageView.setVisibility(View.VISIBLE);
      View paymentTypeImageView = (ImageView) ((PagarMeCardViewHolder) holder).binding.paymentTypeImageView;
      paymentTypeImageView.setVisibility(View.GONE);
      Context context = CoreApplication.state.getContext();
      RequestBuilder<Drawable> noBrandRequest = Glide.with(context)
          .load(R.drawable.ic_card_no_brand);
      noBrandRequest.into((ImageView) ((PagarMeCardViewHolder) holder).binding.noCardImageView);
      ((ConstraintLayout) ((PagarMeCardViewHolder) holder).binding.rootLayout).setOnClickListener(new ClickDispatcher((PagarMeCardViewHolder) holder, 6));
      ((CheckBox) ((PagarMeCardViewHolder) holder).binding.checkBox).setChecked(card == null);
      if (((CheckBox) ((PagarMeCardViewHolder) holder).binding.checkBox).isChecked()) {
        ((ConstraintLayout) ((PagarMeCardViewHolder) holder).binding.rootLayout).setBackgroundResource(R.drawable.button_outline);
      } else {
        ((ConstraintLayout) ((PagarMeCardViewHolder) holder).binding.rootLayout).setBackgroundResource(R.drawable.button_gray_outline);
      }
    } else if (holder instanceof PagarMeCardViewHolder2) {
      List<PagarMeCard> list = cards;
      // A null entry in the list returns early, leaving whatever the recycled holder showed
      // before.
      PagarMeCard card = list == null ? null : list.get(position);
      if (card == null) {
        return;
      }
      PagarMeCard selected = this.selectedCard;
      ((TextView) ((PagarMeCardViewHolder2) holder).binding.titleTextView).setText(CoreApplication.state.getContext().getString(R.string.card_digits, card.getLastFourDigits()));

      ((TextView) ((PagarMeCardViewHolder2) holder).binding.descriptionTextView).setText(Intrinsics.areEqual(card.getType(), "credit") ? "Cartão de Crédito" : "Cartão de Débito");
      ((ImageView) ((PagarMeCardViewHolder2) holder).binding.noCardImageView).setVisibility(View.GONE);
      ((ImageView) ((PagarMeCardViewHolder2) holder).binding.paymentTypeImageView).setVisibility(View.VISIBLE);
      // Brand names must match exactly, case included; a null brand throws NullPointerException
      // because a switch on a String calls hashCode.
      switch (card.getBrand()){
        case "Visa":
          Context visaContext = CoreApplication.state.getContext();
          RequestBuilder<Drawable> visaIcon = Glide.with(visaContext)
              .load(R.drawable.ic_card_brand_visa);
          visaIcon.into((ImageView) ((PagarMeCardViewHolder2) holder).binding.paymentTypeImageView);
          break;
        case "Mastercard":
          Context mastercardContext = CoreApplication.state.getContext();
          RequestBuilder<Drawable> mastercardIcon = Glide.with(mastercardContext)
              .load(R.drawable.ic_card_brand_mastercard);
          mastercardIcon.into((ImageView) ((PagarMeCardViewHolder2) holder).binding.paymentTypeImageView);
          break;
        case "Elo":
          Context eloContext = CoreApplication.state.getContext();
          RequestBuilder<Drawable> eloIcon = Glide.with(eloContext)
              .load(R.drawable.ic_card_brand_elo);
          eloIcon.into((ImageView) ((PagarMeCardViewHolder2) holder).binding.paymentTypeImageView);
          break;
        case "Maestro":
          Context maestroContext = CoreApplication.state.getContext();
          RequestBuilder<Drawable> maestroIcon = Glide.with(maestroContext)
              .load(R.drawable.ic_card_brand_maestro);
          maestroIcon.into((ImageView) ((PagarMeCardViewHolder2) holder).binding.paymentTypeImageView);
          break;
        case "Amex":
          Context amexContext = CoreApplication.state.getContext();
          RequestBuilder<Drawable> amexIcon = Glide.with(amexContext)
              .load(R.drawable.ic_card_brand_amex);
          amexIcon.into((ImageView) ((PagarMeCardViewHolder2) holder).binding.paymentTypeImageView);
          break;
        // An unrecognized brand shows the no-brand icon in noCardImageView and hides
        // paymentTypeImageView.
        default:
          View noCardView = (ImageView) ((PagarMeCardViewHolder2) holder).binding.noCardImageView;
          noCardView.setVisibility(View.VISIBLE);
          View paymentTypeView = (ImageView) ((PagarMeCardViewHolder2) holder).binding.paymentTypeImageView;
          paymentTypeView.setVisibility(View.GONE);
          Context noBrandContext = CoreApplication.state.getContext();
          RequestBuilder<Drawable> noBrandIcon = Glide.with(noBrandContext)
              .load(R.drawable.ic_card_no_brand);
          noBrandIcon.into((ImageView) ((PagarMeCardViewHolder2) holder).binding.noCardImageView);
          break;
      }
      ((ConstraintLayout) ((PagarMeCardViewHolder2) holder).binding.rootLayout).setOnClickListener(new OnClickDispatcher((PagarMeCardViewHolder2) holder, card, 8));
      String id = card.getId();
      ((CheckBox) ((PagarMeCardViewHolder2) holder).binding.checkBox).setChecked(Intrinsics.areEqual(id, selected == null ? null : selected.getId()));
      if (((CheckBox) ((PagarMeCardViewHolder2) holder).binding.checkBox).isChecked()) {
        ((ConstraintLayout) ((PagarMeCardViewHolder2) holder).binding.rootLayout).setBackgroundResource(R.drawable.button_outline);
      } else {
        ((ConstraintLayout) ((PagarMeCardViewHolder2) holder).binding.rootLayout).setBackgroundResource(R.drawable.button_gray_outline);
      }
    }
  }

  @Override
  public final int getItemCount() {
    List<PagarMeCard> list = cards;
    // One row more than the cards: 3 cards give 4 rows, and a null list gives just the add-card
    // row.
    return (list != null ? list.size() : 0) + 1;
  }

  @Override
  public final int getItemViewType(int position) {
    // Only the last position is the add-card row; with 3 cards, position 3 gives 3 + 1 == 4 and
    // returns typeAddCard.
    if (position + 1 == getItemCount()) {
      return typeAddCard;
    } else {
      return typeCard;
    }
  }
}
