/*
 * Startup screen that resets a few stored values, asks the API for update flags and then routes
 * the user: on an error or no update it opens the address screen and finishes, and on any update
 * it shows a blocking update dialog. VIEW deep links are checked at creation and on each new
 * intent and may show a toast naming the linked market. The launched flag, the intent flags and
 * the logout extra decide in onCreate whether the screen proceeds or closes at once. Toasts go
 * through the shared ToastHolder.currentToast so a new one cancels the previous.
 */
package com.caltanor.core.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

import app.api.ApiProvider;
import app.ui.BaseActivity;
import app.callbacks2.DialogClickListener4;
import app.callbacks2.SplashLogoutClickListener;
import app.core.CoreApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;
import app.checkout.PreferencesStore;
import app.toast.ToastHolder;

public final class SplashActivity extends BaseActivity {
   public static final int DEFAULT_ARG;
   /**
    * Set to true in onCreate once the startup path is taken; read in the same check that decides
    * whether to close early.
    */
   public boolean launched;
   /**
    * Taken from CoreApplication.state at construction, so it is ready before onCreate reads the
    * stored address or removes cached data.
    */
   public final PreferencesStore preferences;

   public SplashActivity() {
      this.preferences = CoreApplication.state.getDatabase();
   }

   /**
    * Uses the application context to start AddressActivity, then finishes the splash so back does
    * not return to it.
    */
   public static final void openAddress(SplashActivity activity) {
      Objects.requireNonNull(activity);
      activity.startActivity(new Intent(activity.getApplicationContext(), AddressActivity.class));
      activity.finish();
   }

   public final void handleDeepLink(Intent intent) {
      String action = intent.getAction();
      Uri data = intent.getData();
      // Only ACTION_VIEW intents carrying a URI are handled; any other intent is ignored.
      if (Intrinsics.areEqual("android.intent.action.VIEW", action) && data != null) {
         Log.i("link", data.toString());
         CharSequence nameParameter = data.getQueryParameter("name");
         // A non-empty name query parameter wins; for example ?name=Central gives Central, while a
         // missing or empty name falls back to the R.string.market text.
         String marketName = nameParameter != null && nameParameter.length() > 0
                 ? data.getQueryParameter("name") : getString(R.string.market);
         // Only hint about the linked market when no address has been chosen yet
         if (this.preferences.getString("CURRENT_USER_ADDRESS_V8").length() == 0) {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            String message = getApplicationContext().getString(R.string.linkMercado, marketName);
            // Any toast still held is cancelled and the holder cleared before the new one is
            // stored, so only one link toast is on screen.
            Toast current = ToastHolder.currentToast;
            if (current != null) {
               current.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT);
            ToastHolder.currentToast = toast;
            if (toast != null) {
               toast.show();
            }
         }
      }
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is Activity.RESULT_OK. Any other result for request 123 opens AddressActivity with the
      // "logout" extra.
      if (requestCode == 123 && resultCode != -1) {
         Intent addressIntent = new Intent(this.getApplicationContext(), AddressActivity.class);
         // CLEAR_TOP closes activities above an existing AddressActivity instance in the task
         // rather than stacking another one.
         addressIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         addressIntent.putExtra("logout", true);
         this.startActivity(addressIntent);
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Reset on every creation of this screen, before the startup request is sent.
      CoreApplication.state.getDatabase().putBoolean("DID_PERFORM_FIRST_MARKET_INFO_REQUEST", Boolean.FALSE);
      // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT; the screen proceeds unless it was already
      // launched and was brought back to front by such an intent.
      if (!this.launched || this.getIntent() == null || (this.getIntent().getFlags() & 131072) == 0) {
         this.launched = true;
         // An intent with the logout extra closes this screen right away, without fetching flags
         // or handling a deep link.
         if (this.getIntent().getBooleanExtra("logout", false)) {
            this.finish();
         } else {
            final PreferencesStore store = this.preferences;
            Objects.requireNonNull(store);
            // Removes the cached FLIPBOOKS_JSON2 entry; apply writes asynchronously, so the call
            // does not wait for disk.
            store.prefs.edit().remove("FLIPBOOKS_JSON2").apply();
            // The reply arrives in StartupCallback, which chooses between the address screen and
            // the update dialog.
            ApiProvider.ApiHolder.getApi().fetchFlags(new StartupCallback());
            Intent intent = this.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            // The deep link toast is handled right after the flag request is started, not after
            // its reply.
            this.handleDeepLink(intent);
         }
      } else {
         this.finish();
      }

   }

   @Override
   public final void onNewIntent(Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      super.onNewIntent(intent);
      // Deep links in later intents to a running instance get the same toast handling as the first
      // one.
      this.handleDeepLink(intent);
   }

   static {
      DEFAULT_ARG = 0;
   }

   /**
    * Result of fetchFlags. An error shows a connection toast and opens the address screen. A
    * mandatory or optional update shows the update dialog. Otherwise the address screen opens.
    */
   final class StartupCallback extends Lambda implements Function3 {
      StartupCallback() {
         super(3);
      }

      @Override
      public final Object invoke(Object mandatory, Object optional, Object error) {
         // The generic arguments are unboxed to booleans; a null mandatory or optional value would
         // throw NullPointerException here.
         this.invoke((boolean) mandatory, (boolean) optional, (String) error);
         return Unit.INSTANCE;
      }

      public final void invoke(boolean mandatory, boolean optional, String error) {
         // An error outranks the update flags: the user is told about the connection problem and
         // sent on to the address screen.
         if (error != null) {
            Context context = SplashActivity.this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            Toast current = ToastHolder.currentToast;
            if (current != null) {
               current.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(context, context.getString(R.string.problemasInternet), Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
               toast.show();
            }
            SplashActivity.openAddress(SplashActivity.this);
            return;
         }

         // Mandatory and optional updates share one dialog; the mandatory flag only reaches the
         // negative button's listener.
         if (mandatory || optional) {

               SplashActivity activity = SplashActivity.this;
               int defaultArg = SplashActivity.DEFAULT_ARG;
               Objects.requireNonNull(activity);
               final AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);

               String appName = activity.getString(R.string.app_name);
               Intrinsics.checkNotNullExpressionValue(appName, "getString(R.string.app_name)");

               String title = activity.getString(R.string.updateDialogTitle, appName);
               Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.updateDialogTitle, appName)");

               String message = activity.getString(R.string.updateDialogMessage, appName);
               Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.updateDialogMessage, appName)");

               // Not cancelable, so back or an outside touch cannot close it and the user must
               // pick a button.
               dialog.setCancelable(false);
               dialog.setTitle(title);
               dialog.setMessage(message);

               dialog.setPositiveButton(R.string.textAtualizarAgora, new DialogClickListener4(activity, 1));

               // SplashLogoutClickListener receives the mandatory flag, the only point where the
               // two kinds of update are told apart here.
               dialog.setNegativeButton(R.string.depois, new SplashLogoutClickListener(mandatory, activity));

               final AlertDialog alertDialog = dialog.create();
               alertDialog.show();

               // The same message is also shown as a toast; any exception from it is printed and
               // ignored so the dialog stays up.
               try {
                  ToastHolder.show(activity.getApplicationContext(), message);
               } catch (Exception e) {
                  e.printStackTrace();
               }

               return;
         }

         // Reached only with no error and neither update flag set.
         SplashActivity.openAddress(SplashActivity.this);
      }
   }
}
