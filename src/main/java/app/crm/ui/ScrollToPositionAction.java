package app.crm.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

import databinding.CardsBinding;

/**
 * Completion step run after a further page of offers has loaded. It hides the paging spinner and
 * clears the fragment's loading flag.
 */
public final class ScrollToPositionAction extends cf.i_2 implements bf.a {
    public final ClubOffersFragment fragment;
    public final int position;

    public ScrollToPositionAction(ClubOffersFragment clubOffersFragment, int itemIndex) {
        super(0);
        this.fragment = clubOffersFragment;
        this.position = itemIndex;
    }

    @Override
    public final Object a() {
        CardsBinding cardsBinding = this.fragment.binding;
        if (cardsBinding != null) {
            ((SpinnerView) cardsBinding.loadingOffersIndicator).setVisibility(View.GONE);
            CardsBinding cardsBinding2 = this.fragment.binding;
            if (cardsBinding2 != null) {
                ((RecyclerView) cardsBinding2.offersRecyclerView).invalidate();
                CardsBinding cardsBinding3 = this.fragment.binding;
                if (cardsBinding3 != null) {
                    ((RecyclerView) cardsBinding3.offersRecyclerView).g0(this.position - 3);
                    // Clearing the flag lets OffersScrollListener request the next page again.
                    this.fragment.isLoading = false;
                    return re.k_2.a;
                }
                g3.b.y("binding");
                throw null;
            }
            g3.b.y("binding");
            throw null;
        }
        g3.b.y("binding");
        throw null;
    }
}
