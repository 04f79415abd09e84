package com.caltanor.core.activities;

import app.json.JsonEncoder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.checkout2.ShopAnalytics;
import caltanor.api.contract.MarketplaceApi;
import app.core.CoreApplication;
import auth.phone.PhoneAuthActivity;
import app.callbacks2.DiscountsLoadedHandler;
import app.callbacks2.FriendCampaignResultHandler;
import app.callbacks2.PendingReviewsAction;
import com.google.android.material.appbar.AppBarLayout;
import app.ui.binding.MarketMenuBinding;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.orders.activities.OrdersActivity;
import app.ui.EditTextWatchers;
import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;
import app.checkout3.LoadingDialog;
import com.google.gson.GsonBuilder;
import caltanor.fgl.com.douglas.R;
import app.api.ApiProvider;
import kotlin.text.StringsKt;
import app.toast.ToastHolder;
import androidx.viewbinding.ViewBindings;

/**
 * Menu screen for the current market. Most entries need a user with a non-blank name; otherwise
 * they start phone sign-in, and proceedWithPhone opens whatever pendingIntent holds.
 */
public final class MarketMenuActivity extends PhoneAuthActivity {
   public static final int DEFAULT_CODE = 0;
   public MarketMenuBinding binding;
   /**
    * Holds the last target set by a menu entry. It is cleared once opened after sign-in and by
    * entries that have no target.
    */
   public Intent pendingIntent;
   public final PreferencesStore preferences;

   public MarketMenuActivity() {
      // The store is captured once at construction; rate reads the pending review flag and the
      // last order id from it, while the other methods fetch the database again through
      // CoreApplication.state.
      this.preferences = CoreApplication.state.getDatabase();
   }

   /**
    * Requests the friend campaign for the current market and stored phone number. It clears
    * pendingIntent, so verifying the phone neither repeats the request nor opens an earlier target.
    */
   public final void friendCampaignInfo(View view) {
      String name = UserProfile.Companion.getCurrent().getName();
      // isBlank is true for a null name, an empty name or one made only of whitespace; for
      // example, a name of "  " counts as blank and leads to sign-in.
      boolean isBlank;
      if (name != null && !StringsKt.isBlank(name)) {
         isBlank = false;
      } else {
         isBlank = true;
      }

      // isBlank ^ true is plain negation, so this branch runs only for a user with a non-blank
      // name.
      if (isBlank ^ true) {
         CoreApplication.AppState state = CoreApplication.state;
         // The stored phone number is passed to the request unchanged.
         String phoneNumber = state.getDatabase().getString("MAIN_PHONE_NUMBER");

         try {
            // Uses the cached market, or loads it from the stored JSON.
            Market market;
            if (CrmModuleHolder.currentMarket != null) {
               market = CrmModuleHolder.currentMarket;
            } else {
               try {
                  PreferencesStore database = state.getDatabase();
                  // An empty stored string means no market was saved: market stays null and the
                  // cache is left unset, so a later call reads the store again.
                  if (database.getString("CURRENT_MARKET_V7").length() == 0) {
                     market = null;
                  } else {
                     String json = database.getString("CURRENT_MARKET_V7");
                     // The parsed market is written back to CrmModuleHolder.currentMarket, so
                     // later calls, onStart and goToCouponsInfo reuse it without parsing the JSON
                     // again.
                     market = new GsonBuilder().create().fromJson(json, Market.class);
                     CrmModuleHolder.currentMarket = market;
                  }
               } catch (Exception e) {
                  // A failed read or parse resets the shared cache to null; the request below
                  // still goes out, with an empty market id.
                  CrmModuleHolder.currentMarket = null;
                  market = CrmModuleHolder.currentMarket;
               }
            }

            MarketplaceApi api = ApiProvider.ApiHolder.getApi();
            String marketId;
            // A missing market and a market whose id is null both fall back to an empty id string.
            if (market == null || (marketId = market.getId()) == null) {
               marketId = "";
            }

            // FriendCampaignResultHandler receives this activity and handles the response; the
            // surrounding catch only logs exceptions thrown while the market is loaded or the
            // request is sent.
            api.fetchFriendCampaign(marketId, phoneNumber, null, new FriendCampaignResultHandler(this));
         } catch (Exception e) {
            e.printStackTrace();
         }
      } else {
         this.pendingIntent = null;
         this.startPhoneSignIn();
      }

   }

   /**
    * Unlike the card and orders entries, pendingIntent is set only when sign-in is needed, so a
    * direct open leaves any earlier pending target in place.
    */
   public final void goToMarketLists(View view) {
      Intent intent = new Intent((Context)this, ProductListActivity.class);
      String name = UserProfile.Companion.getCurrent().getName();
      boolean isBlank;
      if (name != null && !StringsKt.isBlank(name)) {
         isBlank = false;
      } else {
         isBlank = true;
      }

      if (isBlank ^ true) {
         this.startActivity(intent);
      } else {
         this.pendingIntent = intent;
         this.startPhoneSignIn();
      }

   }

   public final void goToCardListActivity(View view) {
      Intent intent = new Intent((Context)this, CardsActivity.class);
      // Set even when already signed in; it stays until a sign-in opens it or another entry clears it.
      this.pendingIntent = intent;
      String name = UserProfile.Companion.getCurrent().getName();
      boolean isBlank;
      if (name != null && !StringsKt.isBlank(name)) {
         isBlank = false;
      } else {
         isBlank = true;
      }

      if (isBlank ^ true) {
         this.startActivity(intent);
      } else {
         this.startPhoneSignIn();
      }

   }

   /**
    * Same order of steps as goToCardListActivity: the orders target is stored before the name
    * check, so it stays pending even after a direct open.
    */
   public final void meuPedido(View view) {
      Intent intent = new Intent((Context)this, OrdersActivity.class);
      this.pendingIntent = intent;
      String name = UserProfile.Companion.getCurrent().getName();
      boolean isBlank;
      if (name != null && !StringsKt.isBlank(name)) {
         isBlank = false;
      } else {
         isBlank = true;
      }

      if (isBlank ^ true) {
         this.startActivity(intent);
      } else {
         this.startPhoneSignIn();
      }

   }

   /**
    * For a signed-in user this shows a non-cancelable loading dialog, loads the market through the
    * same cache-or-store steps, and requests coupons for the market id and the user's document.
    */
   public final void goToCouponsInfo(View view) {
      String name = UserProfile.Companion.getCurrent().getName();
      boolean isBlank;
      if (name != null && !StringsKt.isBlank(name)) {
         isBlank = false;
      } else {
         isBlank = true;
      }

      if (isBlank ^ true) {
         LoadingDialog dialog = new LoadingDialog((Context)this, null, 1);
         // The dialog is kept in the static EditTextWatchers.loadingDialog, so code outside this
         // method can reach the same instance.
         EditTextWatchers.loadingDialog = dialog;
         dialog.setCancelable(false);
         // While the activity is finishing the dialog is not shown, but the coupon request below
         // is still sent.
         if (!this.isFinishing()) {
            dialog = EditTextWatchers.loadingDialog;
            if (dialog != null) {
               dialog.show();
            }
         }

         // Here a stored market is parsed only when the cache is empty; the market used below is
         // always read back from the cache afterwards.
         if (CrmModuleHolder.currentMarket == null) {
            try {
               PreferencesStore database = CoreApplication.state.getDatabase();
               boolean isEmpty = database.getString("CURRENT_MARKET_V7").length() == 0;
               if (!isEmpty) {
                  String json = database.getString("CURRENT_MARKET_V7");
                  Market parsed = new GsonBuilder().create().fromJson(json, Market.class);
                  CrmModuleHolder.currentMarket = parsed;
               }
            } catch (Exception e) {
               // A failed parse leaves the cache null, and the request then goes out with an empty
               // market id.
               CrmModuleHolder.currentMarket = null;
            }
         }

         Market market = CrmModuleHolder.currentMarket;
         String document = UserProfile.Companion.getCurrent().getDocument();
         MarketplaceApi api = ApiProvider.ApiHolder.getApi();
         String marketId;
         if (market == null || (marketId = market.getId()) == null) {
            marketId = "";
         }

         // DiscountsLoadedHandler receives this activity and handles the coupon response.
         api.fetchCoupons(marketId, document, new DiscountsLoadedHandler(this));
      } else {
         // Clearing the target means a successful sign-in opens nothing; the user has to tap the
         // entry again to load coupons.
         this.pendingIntent = null;
         this.startPhoneSignIn();
      }

   }

   /**
    * Opens with no name check, like goToHelp and goToProductSuggestion, and leaves pendingIntent
    * untouched.
    */
   public final void goToAboutMarket(View view) {
      Intent intent = new Intent((Context)this, MarketInfoActivity.class);
      this.startActivity(intent);
   }

   public final void goToFlipbooks(View view) {
      // The same module check as in onCreate, so a tap on the row opens flipbooks only when the
      // market has the module.
      if (CrmModuleHolder.hasModule(Module.FLIPBOOKS)) {
         Intent intent = new Intent((Context)this, FlipbooksActivity.class);
         // The boolean extra is set to true for the flipbooks screen to read.
         intent.putExtra("FROM_MENU_GERAL", true);
         this.startActivity(intent);
      } else {
         // Cancels the previous toast so repeated taps replace it rather than queueing.
         // ToastHolder.currentToast always points at the toast last shown.
         Toast toast = ToastHolder.currentToast;
         if (toast != null) {
            toast.cancel();
         }

         ToastHolder.currentToast = null;
         // The message comes from the naoHaEncartes string resource and uses the activity as its
         // context.
         toast = Toast.makeText((Context)this, this.getString(R.string.naoHaEncartes), Toast.LENGTH_SHORT);
         ToastHolder.currentToast = toast;
         if (toast != null) {
            toast.show();
         }
      }

   }

   public final void goToHelp(View view) {
      Intent intent = new Intent((Context)this, HelpActivity.class);
      this.startActivity(intent);
   }

   public final void goToProductSuggestion(View view) {
      Intent intent = new Intent((Context)this, ProductSuggestionActivity.class);
      this.startActivity(intent);
   }

   /**
    * When the pending review flag is set, the last stored order id goes to checkAntifraud and
    * PendingReviewsAction handles the result; otherwise a short toast replaces any earlier one.
    */
   public final void rate(View view) {
      boolean hasPendingReview = this.preferences.getBoolean("AVALIACAO_PENDENTE_KEY");
      if (hasPendingReview) {
         int orderId = this.preferences.getInt("LAST_ORDER_ID_V2");
         MarketplaceApi api = ApiProvider.ApiHolder.getApi();
         api.checkAntifraud(orderId, new PendingReviewsAction(this));
      } else {
         // This toast uses the application context, while goToFlipbooks builds its toast from the
         // activity.
         Context applicationContext = this.getApplicationContext();
         Toast toast = ToastHolder.currentToast;
         if (toast != null) {
            toast.cancel();
         }

         ToastHolder.currentToast = null;
         toast = Toast.makeText(applicationContext, "N\u00e3o h\u00e1 avalia\u00e7\u00f5es pendentes.", Toast.LENGTH_SHORT);
         ToastHolder.currentToast = toast;
         if (toast != null) {
            toast.show();
         }
      }

   }

   @Override
   public final void proceedWithPhone(String phoneNumber) {
      // The parameter is not used; only the stored target matters. The field is cleared before
      // startActivity, so a second call after the same sign-in opens nothing.
      Intent intent = this.pendingIntent;
      if (intent != null) {
         this.pendingIntent = null;
         this.startActivity(intent);
      }

   }

   public final void back(View view) {
      // Delegates to the normal back handling, so the header button and the system back key behave
      // the same.
      this.onBackPressed();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The root is inflated without a parent and is later cast to RelativeLayout, so the layout's
      // root element must be one.
      View root = this.getLayoutInflater().inflate(R.layout.market_menu_activity, null, false);
      // viewId always holds the id of the last lookup, so when a lookup returns null the exception
      // at the end names that view; for example, a missing toolbar leaves viewId at R.id.toolbar.
      int viewId = R.id.backInfoGerais;
      ImageButton backButton = (ImageButton)ViewBindings.findChildViewById(root, viewId);
      if (backButton != null) {
         viewId = R.id.flipbooksTableRow;
         TableRow flipbooksRow = (TableRow)ViewBindings.findChildViewById(root, viewId);
         if (flipbooksRow != null) {
            viewId = R.id.orders_text_view;
            TextView ordersTextView = (TextView)ViewBindings.findChildViewById(root, viewId);
            if (ordersTextView != null) {
               viewId = R.id.pagarMeCardView;
               TableRow pagarMeRow = (TableRow)ViewBindings.findChildViewById(root, viewId);
               if (pagarMeRow != null) {
                  viewId = R.id.toolbar;
                  Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(root, viewId);
                  if (toolbar != null) {
                     viewId = R.id.toolbarLayout;
                     AppBarLayout toolbarLayout = (AppBarLayout)ViewBindings.findChildViewById(root, viewId);
                     if (toolbarLayout != null) {
                        viewId = R.id.topLinearLayout;
                        LinearLayout topLayout = (LinearLayout)ViewBindings.findChildViewById(root, viewId);
                        if (topLayout != null) {
                           RelativeLayout rootLayout = (RelativeLayout)root;
                           // The binding is built only after all seven child views are found, so
                           // its fields are non-null when the rest of this method and onStart use
                           // them.
                           this.binding = new MarketMenuBinding(rootLayout, backButton, flipbooksRow, ordersTextView, pagarMeRow, toolbar, toolbarLayout, topLayout);
                           this.setContentView(rootLayout);
                           MarketMenuBinding currentBinding = this.binding;
                           if (currentBinding == null) {
                              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }

                           // The orders label is set from a string resource on each creation.
                           currentBinding.ordersTextView.setText(R.string.orders);
                           // The flipbooks row becomes visible only when the
                           // market has the module. goToFlipbooks repeats this check for the case
                           // where the row is still tapped.
                           if (CrmModuleHolder.hasModule(Module.FLIPBOOKS)) {
                              currentBinding = this.binding;
                              if (currentBinding == null) {
                                 kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              currentBinding.flipbooksTableRow.setVisibility(View.VISIBLE);
                           }

                           Intent intent = this.getIntent();
                           Context applicationContext = this.getApplicationContext();
                           String action = intent.getAction();
                           Uri data = intent.getData();
                           // A VIEW deep link restarts the app from the splash screen.
                           if (kotlin.jvm.internal.Intrinsics.areEqual("android.intent.action.VIEW", action) && data != null) {
                              // The flags clear the current task before the splash screen starts;
                              // this method still finishes and returns normally.
                              JsonEncoder.startActivityWithFlags(applicationContext, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                           }

                           return;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns viewId into its full
      // resource name for the message.
      String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(viewId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      Intent currentIntent = intent;
      Context applicationContext = this.getApplicationContext();
      String action = currentIntent.getAction();
      Uri data = currentIntent.getData();
      if (kotlin.jvm.internal.Intrinsics.areEqual("android.intent.action.VIEW", action) && data != null) {
         JsonEncoder.startActivityWithFlags(applicationContext, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      // The screen view is logged on every resume, including each return from a screen opened by
      // this menu.
      ShopAnalytics.INSTANCE.logScreenView("tela_menu_loja", this);
   }

   @Override
   public final void onStart() {
      super.onStart();
      // The market is loaded on every start with the same cache-or-store steps as
      // friendCampaignInfo, so the card row follows the market current at that moment.
      Market market;
      if (CrmModuleHolder.currentMarket != null) {
         market = CrmModuleHolder.currentMarket;
      } else {
         try {
            PreferencesStore database = CoreApplication.state.getDatabase();
            if (database.getString("CURRENT_MARKET_V7").length() == 0) {
               market = null;
            } else {
               String json = database.getString("CURRENT_MARKET_V7");
               market = new GsonBuilder().create().fromJson(json, Market.class);
               CrmModuleHolder.currentMarket = market;
            }
         } catch (Exception e) {
            CrmModuleHolder.currentMarket = null;
            market = CrmModuleHolder.currentMarket;
         }
      }

      // The card row is hidden only for a market without Pagar.me.
      if (market != null && !market.isPagarMeEnable()) {
         MarketMenuBinding currentBinding = this.binding;
         if (currentBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // GONE also removes the row from the layout; nothing in this class makes it visible
         // again, so it stays hidden for the life of this instance even if the market changes.
         currentBinding.pagarMeCardView.setVisibility(View.GONE);
      }

   }
}
