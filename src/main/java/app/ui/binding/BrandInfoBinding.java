/*
 * Holds the views of the brand information screen. inflate builds the layout with no parent and
 * wraps it. The constructor then finds each named child by id and keeps it, without checking that
 * any lookup succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.douglas.R;

/**
 * Views of brand_info_activity. root is the contact block, which MarketInfoCallback hides when the
 * market has no phone or e-mail; rootView is the whole screen.
 */
public final class BrandInfoBinding {
    public final ScrollView rootView;
    public final Spinner marketSpinner;
    public final ViewPager2 photosPager;
    public final TabLayout tabLayout;
    public final TextView descriptionText;
    public final LinearLayout root;
    public final TextView phoneText;
    public final TextView secondPhoneText;
    public final TextView emailText;
    public final RatingBar deliveryRating;
    public final RatingBar qualityRating;
    public final RatingBar varietyRating;
    public final TextView operatingDaysText;
    public final RecyclerView paymentTypesList;
    public final View reviewsContainer;
    public final RecyclerView reviewsList;

    /**
     * findChildViewById returns null for an id it cannot find under rootView, so a field is null
     * whenever the layout lacks that id. Only the ScrollView cast can throw, and it requires the
     * layout's top view to be a ScrollView.
     */
    public BrandInfoBinding(View rootView) {
        this.rootView = (ScrollView) rootView;
        this.marketSpinner = ViewBindings.findChildViewById(rootView, R.id.marketSpinner);
        this.photosPager = ViewBindings.findChildViewById(rootView, R.id.photosPager);
        this.tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
        this.descriptionText = ViewBindings.findChildViewById(rootView, R.id.descriptionText);
        // Taken from the contactLayout id rather than from the top view.
        this.root = ViewBindings.findChildViewById(rootView, R.id.contactLayout);
        this.phoneText = ViewBindings.findChildViewById(rootView, R.id.phoneText);
        this.secondPhoneText = ViewBindings.findChildViewById(rootView, R.id.secondPhoneText);
        this.emailText = ViewBindings.findChildViewById(rootView, R.id.emailText);
        this.deliveryRating = ViewBindings.findChildViewById(rootView, R.id.deliveryRating);
        this.qualityRating = ViewBindings.findChildViewById(rootView, R.id.qualityRating);
        this.varietyRating = ViewBindings.findChildViewById(rootView, R.id.varietyRating);
        this.operatingDaysText = ViewBindings.findChildViewById(rootView, R.id.operatingDaysText);
        this.paymentTypesList = ViewBindings.findChildViewById(rootView, R.id.paymentTypesList);
        this.reviewsContainer = ViewBindings.findChildViewById(rootView, R.id.reviewsContainer);
        this.reviewsList = ViewBindings.findChildViewById(rootView, R.id.reviewsList);
    }

    public static BrandInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the top view's layout attributes get no
        // parent params, and the caller attaches rootView itself.
        return new BrandInfoBinding(inflater.inflate(R.layout.brand_info_activity, null, false));
    }
}
