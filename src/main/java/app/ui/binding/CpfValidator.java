/*
 * Inflates offers_products_fragment and resolves eighteen child views by id in a fixed order,
 * storing them in final fields. It fails fast with a NullPointerException that names the first id
 * not found. Several fields are second or third references to one view object, so state set
 * through any of them is seen through the others. The constructor can also be called directly with
 * views found some other way; getRoot returns the inflated ViewGroup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.uzairiqbal.circulartimerview.CircularTimerView;

import caltanor.fgl.com.douglas.R;

/**
 * Views of offers_products_fragment, the catalog home of PaymentFragment. Several views are read
 * under two or three names: the banner pager (hangUpContactView2, pager), the mixes list
 * (hangUpContactView, recyclerView, productList) and the loading indicator (mTextViewChar1,
 * spinnerView).
 */
public final class CpfValidator {
    public final ViewGroup rootView;
    /**
     * mTextViewChar1 and spinnerView are both set from the activityIndicator argument, so they are
     * one view.
     */
    public final View mTextViewChar1;
    public final View spinnerView;
    public final View topContainer;
    public final ViewPager2 hangUpContactView2;
    public final ViewPager2 pager;
    public final TabLayout mTabLayout2;
    /**
     * hangUpContactView, recyclerView and productList all hold the productsRecyclerView argument,
     * so an adapter set through one is the adapter seen through all three.
     */
    public final RecyclerView hangUpContactView;
    public final RecyclerView recyclerView;
    public final RecyclerView productList;
    public final View pixAndCaptureUpContainer;
    public final View pixContainer;
    /**
     * Holds the pixOrderNumberText view.
     */
    public final TextView ConstraintTextView;
    public final CircularTimerView timer;
    public final TextView timerText;
    public final TextView pixQrCodeText;
    /**
     * valueItemNameText holds copyPixCodeButton and label holds openPixButton. Both are typed as
     * plain View, so only View methods such as setOnClickListener are available without a cast.
     */
    public final View valueItemNameText;
    public final View label;
    public final View captureUpContainer;
    public final TextView orderNumberLabel;
    public final TextView captureUpPriceLabel;
    public final View captureUpPrimaryAction;
    public final View captureUpSecondaryAction;

    public CpfValidator(ViewGroup rootView, View activityIndicator, View topContainer, ViewPager2 bannerViewPager,
            TabLayout bannerTabLayout, RecyclerView productsRecyclerView, View pixAndCaptureUpContainer, View pixContainer,
            TextView pixOrderNumberText, CircularTimerView timer, TextView timerText, TextView pixQrCodeText,
            View copyPixCodeButton, View openPixButton, View captureUpContainer, TextView orderNumberLabel,
            TextView captureUpPriceLabel, View captureUpPrimaryAction, View captureUpSecondaryAction) {
        this.rootView = rootView;
        this.mTextViewChar1 = activityIndicator;
        this.spinnerView = activityIndicator;
        this.topContainer = topContainer;
        this.hangUpContactView2 = bannerViewPager;
        this.pager = bannerViewPager;
        this.mTabLayout2 = bannerTabLayout;
        this.hangUpContactView = productsRecyclerView;
        this.recyclerView = productsRecyclerView;
        this.productList = productsRecyclerView;
        this.pixAndCaptureUpContainer = pixAndCaptureUpContainer;
        this.pixContainer = pixContainer;
        this.ConstraintTextView = pixOrderNumberText;
        this.timer = timer;
        this.timerText = timerText;
        this.pixQrCodeText = pixQrCodeText;
        this.valueItemNameText = copyPixCodeButton;
        this.label = openPixButton;
        this.captureUpContainer = captureUpContainer;
        this.orderNumberLabel = orderNumberLabel;
        this.captureUpPriceLabel = captureUpPriceLabel;
        this.captureUpPrimaryAction = captureUpPrimaryAction;
        this.captureUpSecondaryAction = captureUpSecondaryAction;
    }

    public final ViewGroup getRoot() {
        return rootView;
    }

    public static CpfValidator inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters. The returned view
        // stays detached until the caller adds it.
        View root = inflater.inflate(R.layout.offers_products_fragment, parent, false);
        // Each position in this array is the index read back at construction: activityIndicator is
        // views[0], bannerViewPager is views[2] (cast to ViewPager2), and captureUpSecondaryAction
        // is views[17]. Inserting an id anywhere shifts every later index, so the constructor call
        // must change with it.
        int[] ids = {R.id.activityIndicator, R.id.topContainer, R.id.bannerViewPager, R.id.bannerTabLayout,
                R.id.productsRecyclerView, R.id.pixAndCaptureUpContainer, R.id.pixContainer, R.id.pixOrderNumberText,
                R.id.timer, R.id.timerText, R.id.pixQrCodeText, R.id.copyPixCodeButton, R.id.openPixButton,
                R.id.captureUpContainer, R.id.orderNumberLabel, R.id.captureUpPriceLabel, R.id.captureUpPrimaryAction,
                R.id.captureUpSecondaryAction};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches below root. The loop throws at the first null, so one
            // exception reports only one missing id even if several are absent.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast assumes the view with that id has the matching class; a mismatch, such as a
        // plain TextView at R.id.timer, throws ClassCastException here. The root cast needs the
        // layout's top view to be a ViewGroup.
        return new CpfValidator((ViewGroup) root, views[0], views[1], (ViewPager2) views[2], (TabLayout) views[3],
                (RecyclerView) views[4], views[5], views[6], (TextView) views[7], (CircularTimerView) views[8],
                (TextView) views[9], (TextView) views[10], views[11], views[12], views[13], (TextView) views[14],
                (TextView) views[15], views[16], views[17]);
    }
}
