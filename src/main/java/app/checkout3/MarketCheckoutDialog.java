/*
 * The sheet keeps the current choice in its card field, starting with the first saved card, and
 * builds its view in onCreateDialog. The view is a card list driven by PaymentCardAdapter, plus
 * Continue and back buttons. The adapter receives the cards, the preselected card and a
 * CardSelectionUpdater holding this fragment. Continue passes only this fragment to
 * ClickDispatcher case 13; card, type, group, groups and callback are public fields here.
 */
package app.checkout3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import app.observers.ClickDispatcher;
import app.ui.adapter.PaymentCardAdapter;
import app.ui.sheet.BannerSheetBinding;
import caltanor.fgl.com.douglas.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Saved-card chooser of a card payment type: the customer's cards plus "add a new card". Continue
 * (ClickDispatcher 13) goes on with the chosen card (installments or CVV) or, with none chosen, to
 * the new-card form (CardPaymentFragment).
 */
public final class MarketCheckoutDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public final FragmentManager fragmentManager;
    public final List<PagarMeCard> cards;
    public final List<PaymentTypeGroup> groups;
    public final PaymentTypeGroup group;
    public final PaymentType type;
    public final Function2<PaymentTypeGroup, PaymentType, Unit> callback;
    /**
     * Public and not final, so the selection can change after construction. It is null when cards
     * is null or empty.
     */
    public PagarMeCard card;
    public BannerSheetBinding binding;

    public MarketCheckoutDialog(FragmentManager fragmentManager, List<PagarMeCard> cards, List<PaymentTypeGroup> groups,
            PaymentTypeGroup group, PaymentType type, Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> callback) {
        this.fragmentManager = fragmentManager;
        this.cards = cards;
        this.groups = groups;
        this.group = group;
        this.type = type;
        // This is an unchecked cast. Generics are erased, so it only narrows the declared type and
        // never fails at run time.
        this.callback = (Function2<PaymentTypeGroup, PaymentType, Unit>) callback;
        // Preselects the first saved card: with cards [A, B], the sheet opens with A chosen.
        this.card = cards == null || cards.isEmpty() ? null : cards.get(0);
    }

    @Override
    public final int getTheme() {
        // The theme is applied to the dialog that the superclass creates in onCreateDialog.
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // BottomSheetDialogFragment creates a BottomSheetDialog here, which this cast relies on.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        View root = getLayoutInflater().inflate(R.layout.saved_cards_bottom_sheet, null, false);
        // findChildViewById returns null for an id missing from saved_cards_bottom_sheet, and that
        // null would fail at its first use below.
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
        View continueButton = ViewBindings.findChildViewById(root, R.id.continueButton);
        View refuseButton = ViewBindings.findChildViewById(root, R.id.refuseButton);
        // The shared sheet holder: continue in the cart-button slot, back in the close slot.
        binding = new BannerSheetBinding((ViewGroup) root, null, null, continueButton, refuseButton, recyclerView,
                ViewBindings.findChildViewById(root, R.id.title), 2);
        // Without a layout manager, the RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new PaymentCardAdapter(cards, card, new CardSelectionUpdater(this)));
        continueButton.setOnClickListener(new ClickDispatcher(this, 13));
        // Back only dismisses the sheet; the callback is not invoked.
        refuseButton.setOnClickListener(v -> dismiss());
        // The root becomes the dialog's content here, after the listeners are attached.
        dialog.setContentView(root);
        return dialog;
    }
}
