/*
 * Shows a two-page swipeable tutorial with tab indicators. onCreate inflates the layout and checks
 * each required child view in a fixed order. It wraps the views in an ActivityBinding, sizes the
 * card to a fraction of the screen height, and wires the pager adapter, the tab mediator and a
 * page-change listener, all through the stored binding. The page list is built once in the
 * constructor and passed to the adapter. If a child view is missing, setup stops with a
 * NullPointerException that names that view.
 */
package com.caltanor.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import app.core.TutorialPageListener;
import app.core.TutorialPagerAdapter;
import app.network.auth.DisplayUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.util.ActivityBinding;
import kotlin.collections.CollectionsKt;

import app.ui.BaseActivity;

import java.util.List;

import caltanor.fgl.com.douglas.R;

import strategy.TutorialTabStrategy;

import tutorial.TutorialPage;

import androidx.viewbinding.ViewBindings;

public final class TutorialAppActivity extends BaseActivity {
   public static final int DEFAULT_PAGE = 0;
   public ActivityBinding tutorialBinding;
   /**
    * Set at the very start of onCreate from the application-wide state, before the parent's
    * onCreate runs.
    */
   public PreferencesStore database;
   public List<TutorialPage> tutorialPages;

   public TutorialAppActivity() {
      // Two pages, built from the identifiers passed to TutorialPage; the pager and tabs show them
      // in this list order.
      List<TutorialPage> pages = CollectionsKt.listOf(new TutorialPage[]{new TutorialPage("tela1"), new TutorialPage("tela2")});
      this.tutorialPages = pages;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      PreferencesStore store = CoreApplication.state.getDatabase();
      this.database = store;
      super.onCreate(savedInstanceState);
      View root = this.getLayoutInflater().inflate(R.layout.tutorial_app_activity, null, false);
      // missingId always holds the id of the view being looked up, so if the chain of checks
      // stops, the error names exactly that view; for example, a layout without a skip button
      // leaves missingId at R.id.skipButton.
      int missingId = R.id.detailTutorialCardView;
      FrameLayout cardView = (FrameLayout) ViewBindings.findChildViewById(root, R.id.detailTutorialCardView);
      if (cardView != null) {
         missingId = R.id.okButton;
         Button okButton = (Button) ViewBindings.findChildViewById(root, R.id.okButton);
         if (okButton != null) {
            missingId = R.id.skipButton;
            TextView skipButton = (TextView) ViewBindings.findChildViewById(root, R.id.skipButton);
            if (skipButton != null) {
               missingId = R.id.tabLayout;
               TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabLayout);
               if (tabLayout != null) {
                  missingId = R.id.titleTextView;
                  TextView titleTextView = (TextView) ViewBindings.findChildViewById(root, R.id.titleTextView);
                  if (titleTextView != null) {
                     missingId = R.id.view_pager;
                     ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.view_pager);
                     if (viewPager != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        // The binding's generic slots follow constructor order after the root:
                        // firstView is the card, fourthView the tab layout, sixthView the pager;
                        // the casts below rely on that mapping.
                        this.tutorialBinding = new ActivityBinding(rootLayout, cardView, okButton, skipButton, tabLayout, titleTextView, viewPager, 4);
                        this.setContentView(this.tutorialBinding.getRoot());
                        ActivityBinding binding = this.tutorialBinding;
                        if (binding == null) {
                           kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bindingTutorial");
                           throw null;
                        }

                        ViewGroup.LayoutParams layoutParams = ((FrameLayout) binding.firstView).getLayoutParams();
                        // The card takes 30% of the screen height.
                        double scaledHeight = (double) ((Number) DisplayUtils.metrics(this).getSecond()).intValue() * 0.3D;
                        int height = (int) scaledHeight;
                        // The new height is applied only when the card already has layout params.
                        if (layoutParams != null) {
                           layoutParams.height = height;
                        }

                        binding = this.tutorialBinding;
                        if (binding == null) {
                           kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bindingTutorial");
                           throw null;
                        }

                        ((FrameLayout) binding.firstView).setLayoutParams(layoutParams);
                        binding = this.tutorialBinding;
                        if (binding == null) {
                           kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bindingTutorial");
                           throw null;
                        }

                        ViewPager2 pager = (ViewPager2) binding.sixthView;
                        List<TutorialPage> pages = this.tutorialPages;
                        // The adapter is set before the mediator attaches, because the mediator
                        // builds its tabs from the pager's adapter.
                        pager.setAdapter(new TutorialPagerAdapter(pages));
                        binding = this.tutorialBinding;
                        if (binding == null) {
                           kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bindingTutorial");
                           throw null;
                        }

                        TabLayout tabs = (TabLayout) binding.fourthView;
                        ViewPager2 tabsPager = (ViewPager2) binding.sixthView;
                        TutorialTabStrategy strategy = TutorialTabStrategy.INSTANCE;
                        (new TabLayoutMediator(tabs, tabsPager, strategy)).attach();
                        binding = this.tutorialBinding;
                        if (binding == null) {
                           kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bindingTutorial");
                           throw null;
                        }

                        ((ViewPager2) binding.sixthView).registerOnPageChangeCallback(new TutorialPageListener(this));
                        return;
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the required view lookups returned null.
      String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
