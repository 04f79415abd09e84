/*
 * Completion action that OffersScrollListener passes to loadOffers. After OffersLoadedCallback has
 * shown a new page, it hides the footer spinner and redraws the grid. It then scrolls to three
 * items before the position given by the scroll listener and clears isLoading so the next page can
 * be requested.
 */
package app.crm.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

import databinding.CardsBinding;

public final class ScrollToPositionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ClubOffersFragment fragment;
    /**
     * The value onLoadMore received, used only to choose the scroll target.
     */
    public final int position;

    public ScrollToPositionAction(ClubOffersFragment clubOffersFragment, int itemIndex) {
        super(0);
        this.fragment = clubOffersFragment;
        this.position = itemIndex;
    }

    @Override
    public final Object invoke() {
        CardsBinding cardsBinding = this.fragment.binding;
        if (cardsBinding != null) {
            ((SpinnerView) cardsBinding.loadingOffersIndicator).setVisibility(View.GONE);
            CardsBinding cardsBinding2 = this.fragment.binding;
            if (cardsBinding2 != null) {
                ((RecyclerView) cardsBinding2.offersRecyclerView).invalidate();
                CardsBinding cardsBinding3 = this.fragment.binding;
                if (cardsBinding3 != null) {
                    ((RecyclerView) cardsBinding3.offersRecyclerView).scrollToPosition(this.position - 3);
                    // Clearing the flag lets OffersScrollListener start the next page request.
                    this.fragment.isLoading = false;
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
