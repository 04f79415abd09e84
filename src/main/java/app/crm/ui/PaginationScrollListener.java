/*
 * Endless-scroll hook for the offers grid. When EndlessScrollListener calls onLoadMore, this
 * advances the fragment's page counter, shows the spinner, sets isLoading and asks the fragment to
 * load offers. A HideSpinnerAction is passed along, which hides the spinner and clears the flag
 * afterward. The fragment's isLoading flag is state shared by this listener and HideSpinnerAction.
 */
package app.crm.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

import app.ui.EndlessScrollListener;

import databinding.CardsBinding;
import android.view.View;

// PaginationScrollListener paginates the grid of CRM Offers.

public final class PaginationScrollListener extends EndlessScrollListener {
    public final ClubOffersFragment fragment;

    public PaginationScrollListener(ClubOffersFragment clubOffersFragment, RecyclerView.LayoutManager layoutManager) {
        // The layout manager must be a GridLayoutManager; any other type throws ClassCastException
        // here.
        super((GridLayoutManager) layoutManager);
        this.fragment = clubOffersFragment;
    }

    @Override
    public final void onLoadMore(int i2) {
        ClubOffersFragment clubOffersFragment = fragment;
        // Calls made while a page is still loading are ignored, and page is not advanced.
        if (!clubOffersFragment.isLoading) {
            // page advances before the binding check, so a missing binding leaves page incremented
            // while isLoading stays false.
            clubOffersFragment.page++;
            CardsBinding fragmentProductsAndOffersBinding = clubOffersFragment.binding;
            if (fragmentProductsAndOffersBinding != null) {
                ((SpinnerView) fragmentProductsAndOffersBinding.loadingOffersIndicator).setVisibility(View.VISIBLE);
                ClubOffersFragment clubOffersFragment2 = fragment;
                clubOffersFragment2.isLoading = true;
                // The scroll position is forwarded so the grid returns near it once the new page
                // is shown.
                clubOffersFragment2.loadOffers(false, new HideSpinnerAction(clubOffersFragment2, i2));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
