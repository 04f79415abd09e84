package app.crm.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

import r5.FragmentProductsAndOffersBinding;

// HideSpinnerAction hides the spinner, refreshes the grid and moves it near the given position
// once a page has loaded.

public final class HideSpinnerAction extends cf.i_2 implements bf.a {
    public final ClubOffersFragment fragment;
    public final int position;

    public HideSpinnerAction(ClubOffersFragment clubOffersFragment, int i2) {
        super(0);
        this.fragment = clubOffersFragment;
        this.position = i2;
    }

    @Override
    public final Object a() {
        FragmentProductsAndOffersBinding fragmentProductsAndOffersBinding = fragment.binding;
        if (fragmentProductsAndOffersBinding != null) {
            ((SpinnerView) fragmentProductsAndOffersBinding.spinner).setVisibility(8);
            FragmentProductsAndOffersBinding fragmentProductsAndOffersBinding2 = fragment.binding;
            if (fragmentProductsAndOffersBinding2 != null) {
                ((RecyclerView) fragmentProductsAndOffersBinding2.recyclerView).invalidate();
                FragmentProductsAndOffersBinding fragmentProductsAndOffersBinding3 = fragment.binding;
                if (fragmentProductsAndOffersBinding3 != null) {
                    ((RecyclerView) fragmentProductsAndOffersBinding3.recyclerView).g0(position - 3);
                    fragment.isLoading = false;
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
