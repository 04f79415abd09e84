/*
 * Loads the next page of products when EndlessScrollListener reports that the end of the grid was
 * reached. It shares isLoading and page with ClubOffersFragment. It passes a
 * ScrollToPositionAction to loadOffers, and that action clears the flag and hides the footer
 * spinner once the page is shown.
 */
package app.crm.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

import databinding.CardsBinding;
import app.ui.EndlessScrollListener;

public final class OffersScrollListener extends EndlessScrollListener {
    public final ClubOffersFragment fragment;

    public OffersScrollListener(ClubOffersFragment offersFragment, RecyclerView.LayoutManager layoutManager) {
        // The layout manager must be a GridLayoutManager; showProducts sets one before creating
        // this listener.
        super((GridLayoutManager) layoutManager);
        this.fragment = offersFragment;
    }

    @Override
    public final void onLoadMore(int currentPage) {
        // While a load is running, further calls are ignored. page is raised before the request,
        // for example from 1 to 2, so loadOffers asks for the next page with z false.
        if (!this.fragment.isLoading) {
            this.fragment.page++;
            CardsBinding cardsBinding = this.fragment.binding;
            if (cardsBinding != null) {
                ((SpinnerView) cardsBinding.loadingOffersIndicator).setVisibility(View.VISIBLE);
                this.fragment.isLoading = true;
                boolean shouldFetchFreshData = false;
                ClubOffersFragment clubOffersFragment = this.fragment;
                clubOffersFragment.loadOffers(shouldFetchFreshData, new ScrollToPositionAction(clubOffersFragment, currentPage));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
