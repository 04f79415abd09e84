/*
 * Stores the root and up to six positional views, then sets the named fields from variant in the
 * constructor. Each named field is set only for its own variant and is null otherwise. bind builds
 * variant 0 from five looked-up header views and leaves sixthView null. Variant 4 casts its views
 * to TextView and ViewPager2, so a wrong view type fails during construction.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.douglas.R;

/**
 * Shared view holder of several layouts, told apart by variant: 1 about_crm_activity,
 * 2 installments_bottom_sheet, 3 document_validation_dialog, 4 tutorial_app_activity, and (from bind) 0 the navigation header of
 * products_activity. The views are untyped, so callers cast; positional names (firstView ...) are
 * also read under the names the layouts give them.
 */
public final class ActivityBinding {
    /**
     * Selects which named fields the constructor fills. A value outside 0 to 4 leaves every named
     * field null and sets only the positional ones.
     */
    public final int variant;
    public final ViewGroup rootView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    // about_crm_activity
    public final View infoText;
    // installments_bottom_sheet
    public final View contentRecyclerView;
    public final View continueButton;
    public final View refuseButton;
    // document_validation_dialog (variant 3; continueButton and refuseButton as well)
    public final View documentInput;
    // tutorial_app_activity (variant 4)
    public final android.widget.TextView skipText;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView nextButton;
    // navigation header of products_activity
    public final View headerLayout;
    public final View logoImage;
    public final View marketNameText;
    public final View deliveryMethodText;
    public final View addressText;
    public final View changeHintText;

    public ActivityBinding(ViewGroup rootView, View firstView, View secondView, View thirdView, View fourthView,
            View fifthView, View sixthView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        // For example, variant 3 maps firstView to documentInput, secondView to continueButton and
        // thirdView to refuseButton, and leaves infoText and contentRecyclerView null.
        this.infoText = variant == 1 ? firstView : null;
        this.contentRecyclerView = variant == 2 ? firstView : null;
        this.continueButton = variant == 2 || variant == 3 ? secondView : null;
        this.refuseButton = variant == 2 || variant == 3 ? thirdView : null;
        this.documentInput = variant == 3 ? firstView : null;
        // Each cast is evaluated only when variant is 4, so other variants may pass views of any
        // type. A mismatched view in variant 4 throws ClassCastException here.
        this.skipText = variant == 4 ? (android.widget.TextView) thirdView : null;
        this.viewPager = variant == 4 ? (androidx.viewpager2.widget.ViewPager2) sixthView : null;
        this.descriptionText = variant == 4 ? (android.widget.TextView) fifthView : null;
        this.nextButton = variant == 4 ? (android.widget.TextView) secondView : null;
        // In variant 0 the root itself is the header, so headerLayout and rootView are the same
        // view.
        this.headerLayout = variant == 0 ? rootView : null;
        this.logoImage = variant == 0 ? firstView : null;
        this.marketNameText = variant == 0 ? secondView : null;
        this.deliveryMethodText = variant == 0 ? thirdView : null;
        this.addressText = variant == 0 ? fourthView : null;
        this.changeHintText = variant == 0 ? fifthView : null;
    }

    public final ViewGroup getRoot() {
        return rootView;
    }

    /**
     * Binds the navigation header (headerLayout) of products_activity.
     */
    public static ActivityBinding bind(View header) {
        // The order of ids matters: each index becomes a positional slot, and the constructor
        // reads slots 0 to 4 as logo, market name, delivery method, address and change hint.
        int[] ids = {R.id.logoImage, R.id.marketNameText, R.id.deliveryMethodText, R.id.addressText, R.id.changeHintText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(header, ids[i]);
            if (views[i] == null) {
                // The first missing id stops the loop, and the message names it by its
                // package-qualified resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(header.getResources().getResourceName(ids[i])));
            }
        }
        // sixthView is null because the header has only five views. The cast requires header to be
        // a ViewGroup.
        return new ActivityBinding((ViewGroup) header, views[0], views[1], views[2], views[3], views[4], null, 0);
    }
}
