/*
 * Applies a saved card chosen in the card list. It records the card on MarketCheckoutDialog, marks
 * it on the PaymentCardAdapter when that is the list's adapter, and refreshes the list so the rows
 * rebind.
 */
package app.checkout3;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapter.PaymentCardAdapter;
import app.ui.sheet.BannerSheetBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.PagarMeCard;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CardSelectionUpdater extends Lambda implements Function1 {
    public final MarketCheckoutDialog this$0;

    public CardSelectionUpdater(MarketCheckoutDialog marketCheckoutDialog) {
        super(1);
        this.this$0 = marketCheckoutDialog;
    }

    @Override
    public final Object invoke(Object o) {
        PagarMeCard pagarMeCard = (PagarMeCard) o;
        BannerSheetBinding binding = this.this$0.binding;
        // binding is a lateinit-style property. Reading it before it is set throws instead of
        // returning null.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) binding.recyclerView).getAdapter();
        PaymentCardAdapter paymentCardAdapter;
        // With any other adapter type, only the dialog's card field is updated.
        if (adapter instanceof PaymentCardAdapter) {
            paymentCardAdapter = (PaymentCardAdapter) adapter;
        } else {
            paymentCardAdapter = null;
        }
        MarketCheckoutDialog marketCheckoutDialog = this.this$0;
        // CvvSheetOpener later passes this dialog.card to CvvBottomSheet, so it must be set before
        // that sheet opens.
        marketCheckoutDialog.card = pagarMeCard;
        if (paymentCardAdapter != null) {
            paymentCardAdapter.selectedCard = pagarMeCard;
        }
        BannerSheetBinding binding2 = marketCheckoutDialog.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter2 = ((RecyclerView) binding2.recyclerView).getAdapter();
        if (adapter2 != null) {
            // Every row is rebound so the rows reflect the new selectedCard. When there is no
            // adapter, this step is skipped.
            adapter2.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
