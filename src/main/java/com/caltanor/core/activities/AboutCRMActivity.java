/*
 * Shows club information: a title from the CRM module and a set of tabs whose texts come from the
 * backend. onCreate builds the view binding and sets the title. Each onResume clears the tabs,
 * resolves a market id, shows a blocking loading dialog and requests market app info. The callback
 * dismisses the dialog, keeps only entries whose codename is about_crm, adds one tab per entry,
 * shows the first entry's text, and installs a tab listener over the same filtered list. onCreate,
 * onResume and the callback all reach the views through the binding field.
 */
package com.caltanor.core.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.ApiProvider;

import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;
import app.checkout2.ShopAnalytics;
import app.checkout3.LoadingDialog;
import app.core.AppConfig;
import app.core.CoreApplication;
import app.core.CoreConfig;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.crm.CRMModule;

import app.util.ActivityBinding;

import app.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.gson.GsonBuilder;

import caltanor.fgl.com.douglas.R;

import androidx.viewbinding.ViewBindings;
import app.ui.EditTextWatchers;

public final class AboutCRMActivity extends BaseActivity {
   public ActivityBinding binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater inflater = this.getLayoutInflater();
      View root = inflater.inflate(R.layout.about_crm_activity, null, false);
      // The lookup order decides which id appears in the error; for example, a layout that has the
      // description but no image reports R.id.imgAbout.
      int missingId = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(root, R.id.descriptionTextView);
      if (descriptionTextView != null) {
         missingId = R.id.imgAbout;
         ImageView aboutImageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imgAbout);
         if (aboutImageView != null) {
            missingId = R.id.infoTabLayout;
            TabLayout infoTabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.infoTabLayout);
            if (infoTabLayout != null) {
               missingId = R.id.titleTextView;
               TextView titleTextView = (TextView) ViewBindings.findChildViewById(root, R.id.titleTextView);
               if (titleTextView != null) {
                  missingId = R.id.toolbar;
                  Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                  if (toolbar != null) {
                     missingId = R.id.toolbarLayout;
                     AppBarLayout toolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, R.id.toolbarLayout);
                     if (toolbarLayout != null) {
                        // Slot mapping used in this class: firstView is the description text,
                        // thirdView the tab layout, fourthView the title text.
                        this.binding = new ActivityBinding((ConstraintLayout) root, descriptionTextView, aboutImageView, infoTabLayout, titleTextView, toolbar, toolbarLayout, 1);
                        this.setContentView(this.binding.getRoot());
                        CRMModule module = CrmModuleHolder.getModule();
                        ActivityBinding currentBinding = this.binding;
                        if (currentBinding == null) {
                           kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        } else {
                           String clubName;
                           // With no module the title is set to null.
                           if (module == null) {
                              clubName = null;
                           } else {
                              clubName = module.getClubName();
                           }

                           ((TextView) currentBinding.fourthView).setText(clubName);
                           return;
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Logged on every resume, so coming back to this screen logs the screen view again.
      ShopAnalytics.INSTANCE.logScreenView("tela_informacoes_clube", this);
      ActivityBinding currentBinding = this.binding;
      if (currentBinding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         ((TabLayout) currentBinding.thirdView).removeAllTabs();
         // Uses the cached market, else reads it from the stored JSON.
         Market market = CrmModuleHolder.currentMarket;
         if (market == null) {
            try {
               PreferencesStore store = CoreApplication.state.getDatabase();
               // An empty stored string skips parsing and leaves market null; a parse failure also
               // clears the cache, so the next call tries the read again.
               if (store.getString("CURRENT_MARKET_V7").length() != 0) {
                  String marketJson = store.getString("CURRENT_MARKET_V7");
                  market = new GsonBuilder().create().fromJson(marketJson, Market.class);
                  CrmModuleHolder.currentMarket = market;
               }
            } catch (Exception e) {
               CrmModuleHolder.currentMarket = null;
               market = null;
            }
         }

         String marketId;
         if (market == null) {
            marketId = null;
         } else {
            marketId = market.getId();
         }

         // Falls back to the configured numeric market id as text, for example 12 becomes "12";
         // checkNotNull throws if no config has been installed.
         if (marketId == null) {
            CoreConfig config = AppConfig.holder.get().info;
            kotlin.jvm.internal.Intrinsics.checkNotNull(config);
            marketId = String.valueOf(config.marketId);
         }

         LoadingDialog loadingDialog = new LoadingDialog(this, null, 1);
         // The dialog is kept in the static EditTextWatchers.loadingDialog, the same slot BarScannerActivity
         // uses; the callback dismisses whatever it holds.
         EditTextWatchers.loadingDialog = loadingDialog;
         // Not cancelable, so the user cannot close it; only a dismiss call on the shared slot
         // does.
         loadingDialog.setCancelable(false);
         // The dialog is shown only while the activity is not finishing, but it stays in the
         // shared slot either way.
         if (!this.isFinishing()) {
            loadingDialog = EditTextWatchers.loadingDialog;
            if (loadingDialog != null) {
               loadingDialog.show();
            }
         }

         final class MarketAppInfoCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            public MarketAppInfoCallback() {
               super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
               List infos = (List) first;
               String error = (String) second;
               // Runs before the error check, so the dialog is dismissed on failure as well as on
               // success, and only if it is showing.
               Dialog dialog = EditTextWatchers.loadingDialog;
               if (dialog != null && dialog.isShowing()) {
                  Dialog shownDialog = EditTextWatchers.loadingDialog;
                  if (shownDialog != null) {
                     shownDialog.dismiss();
                  }
               }

               // On an error or a null list nothing else changes, so the tabs cleared in onResume
               // stay empty.
               if (error == null && infos != null) {
                  ArrayList<MarketAppInfo> crmInfos = new ArrayList<>();
                  Iterator iterator = infos.iterator();
                  while (iterator.hasNext()) {
                     Object item = iterator.next();
                     // areEqual treats a null codename as unequal instead of throwing.
                     if (kotlin.jvm.internal.Intrinsics.areEqual(((MarketAppInfo) item).getCodename(), "about_crm")) {
                        crmInfos.add((MarketAppInfo) item);
                     }
                  }

                  AboutCRMActivity activity = AboutCRMActivity.this;
                  // Tabs are added in list order, so tab position i corresponds to crmInfos index
                  // i.
                  for (MarketAppInfo info : crmInfos) {
                     ActivityBinding viewBinding = activity.binding;
                     if (viewBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     TabLayout tabLayout = (TabLayout) viewBinding.thirdView;
                     TabLayout.Tab tab = tabLayout.newTab();
                     tab.setText(info.getTitle());
                     tabLayout.addTab(tab);
                  }

                  // If no entry matched, the description keeps whatever text it already had.
                  MarketAppInfo firstInfo = kotlin.collections.CollectionsKt.firstOrNull(crmInfos);
                  if (firstInfo != null) {
                     ActivityBinding viewBinding = AboutCRMActivity.this.binding;
                     if (viewBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     ((TextView) viewBinding.firstView).setText(firstInfo.getText());
                  }

                  AboutCRMActivity listenerActivity = AboutCRMActivity.this;
                  ActivityBinding viewBinding = listenerActivity.binding;
                  if (viewBinding == null) {
                     kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  ((TabLayout) viewBinding.thirdView).clearOnTabSelectedListeners();
                  ((TabLayout) viewBinding.thirdView).addOnTabSelectedListener(new AboutCRMTabListener(listenerActivity, crmInfos));
               }

               return kotlin.Unit.INSTANCE;
            }
         }

         // The callback receives the info list and an error string, and treats a non-null error as
         // failure.
         ApiProvider.ApiHolder.getApi().fetchMarketAppInfo(marketId, new MarketAppInfoCallback());
      }
   }

   /**
    * Handler for an on-screen back control; it behaves like the system back press.
    */
   public final void back(View view) {
      this.onBackPressed();
   }
}
