/*
 * Click listener that moves the tutorial's ViewPager2 one page forward with a smooth scroll.
 */
package app.core;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.TutorialAppActivity;

/**
 * "Próximo" on the tutorial: shows the next page.
 */
public final class NextPageClickHandler implements View.OnClickListener {
    public final TutorialAppActivity activity;
    public final int kind;

    public NextPageClickHandler(TutorialAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ViewPager2 pager = activity.tutorialBinding.viewPager;
        // ViewPager2 clamps the index to the adapter's range, so a click on the last page leaves
        // the pager where it is.
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }
}
