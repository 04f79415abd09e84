package app.home.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.e_2 {
    public final PaymentFragment owner;

    public PageChangeListener(PaymentFragment paymentFragment) {
        this.owner = paymentFragment;
    }

    /**
     * Keeps fragment.currentPage equal to the pager's selected page.
     */
    @Override // androidx.viewpager2.widget.ViewPager2.e_2
    public final void c(int position) {
        this.owner.currentPage = position;
    }
}
