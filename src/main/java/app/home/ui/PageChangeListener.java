/*
 * Keeps the fragment's currentPage equal to the index of the banner page that ViewPager2 reports
 * as selected; HomeObserver registers it on the banner pager.
 */
package app.home.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PaymentFragment owner;

    public PageChangeListener(PaymentFragment paymentFragment) {
        this.owner = paymentFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        this.owner.currentPage = position;
    }
}
