/*
 * Completion callback run after ClubOffersFragment loads another page of offers. It hides the
 * loading spinner, invalidates the offers RecyclerView and scrolls to three items before the
 * stored position. It then clears the fragment's isLoading flag, so PaginationScrollListener
 * accepts the next page request. If the binding is unset, an UninitializedPropertyAccessException
 * is thrown and isLoading stays true.
 */
package app.crm.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

import databinding.CardsBinding;
import android.view.View;

// HideSpinnerAction hides the spinner, refreshes the grid and moves it near the given position
// once a page has loaded.

public final class HideSpinnerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ClubOffersFragment fragment;
    /**
     * The scroll position PaginationScrollListener received from onLoadMore.
     */
    public final int position;

    public HideSpinnerAction(ClubOffersFragment clubOffersFragment, int i2) {
        super(0);
        this.fragment = clubOffersFragment;
        this.position = i2;
    }

    @Override
    public final Object invoke() {
        // The binding is read again before each step, so each one uses the fragment's current
        // binding.
        CardsBinding fragmentProductsAndOffersBinding = fragment.binding;
        if (fragmentProductsAndOffersBinding != null) {
            ((SpinnerView) fragmentProductsAndOffersBinding.loadingOffersIndicator).setVisibility(View.GONE);
            CardsBinding fragmentProductsAndOffersBinding2 = fragment.binding;
            if (fragmentProductsAndOffersBinding2 != null) {
                ((RecyclerView) fragmentProductsAndOffersBinding2.offersRecyclerView).invalidate();
                // The scroll below targets position minus 3. For example, position 20 scrolls to
                // item 17.
                CardsBinding fragmentProductsAndOffersBinding3 = fragment.binding;
                if (fragmentProductsAndOffersBinding3 != null) {
                    ((RecyclerView) fragmentProductsAndOffersBinding3.offersRecyclerView).scrollToPosition(position - 3);
                    // Cleared only after all UI steps succeed; this releases the guard in
                    // PaginationScrollListener.onLoadMore.
                    fragment.isLoading = false;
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
