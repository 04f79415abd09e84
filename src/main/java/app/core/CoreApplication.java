/*
 * Sets up the application process and routes taps on push notifications. onCreate stores a weak
 * application context, registers the activity tracker, creates the preferences store and installs
 * the Fuel interceptors, and AppState reads these shared statics back, throwing while they are
 * unset. handleNotificationOpened picks a target from the notification's extra data: a product
 * page when a url is given, the chat screen for chat_message, a confirm dialog leading to a review
 * for a pending review, or else the address screen when the app is not in focus.
 * handleReceivedNotification passes notifications that arrive while the app runs to
 * HandleNotificationCoroutine on the main thread.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.chat.activities.ChatActivity;
import com.onesignal.OSNotification;

import app.checkout3.ConfirmDialog;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.checkout.ActivityTracker;
import app.checkout2.LoginSession;
import app.checkout.PreferencesStore;
import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor;
import com.github.kittinunf.fuel.core.interceptors.LogResponseInterceptor;

public class CoreApplication extends Application {

    /**
     * Weak so the static does not keep the Context alive; getContext throws if onCreate has not
     * set it or the reference has been cleared.
     */
    public static WeakReference<Context> appContext;
    /**
     * Registered in onCreate, and AppState.getCurrentActivity reads its currentActivity field.
     */
    public static final ActivityTracker lifecycleCallbacks = new ActivityTracker();

    /**
     * Set in onCreate, and getDatabase throws while it is still null.
     */
    public static PreferencesStore db;
    public static String lastNotificationTag;
    // The visitor/device UUID, read lazily from UNIQUE_DEVICE_ID by its users.
    public static String uniqueDeviceId;

    public static final AppState state = new AppState();

    @Override
    public void onCreate() {
        super.onCreate();
        CoreApplication.appContext = new WeakReference<Context>(getApplicationContext());

        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        Context ctx = CoreApplication.appContext.get();
        if (ctx != null)
            CoreApplication.db = new PreferencesStore(ctx);

        // Besides request and response logging, InterceptorFactory adds the User-Agent header and
        // IdlingInterceptorFactory adds the idling counter to each request.
        FuelManager.Companion.getInstance().addRequestInterceptor(LogRequestInterceptor.INSTANCE);
        FuelManager.Companion.getInstance().addResponseInterceptor((kotlin.jvm.functions.Function1) LogResponseInterceptor.INSTANCE);
        FuelManager.Companion.getInstance().addRequestInterceptor(new InterceptorFactory(this));
        FuelManager.Companion.getInstance().addRequestInterceptor(IdlingInterceptorFactory.instance);
        // Reads the store created above, so this line has to stay after the store is set.
        LoginSession.crmUserId = state.getDatabase().getString("CRM_USER_ID");
    }

    public final void handleNotificationOpened(OSNotification notification) {
        Log.d("NOTIFICATION_OPENED", "Notification: ".concat(String.valueOf(notification)));
        String orderNumber = "";
        String marketId = "";
        String productUrl = "";
        String messageType = "";
        String orderId = "";
        Integer chatId = null;
        // With no extra data every field stays empty and chatId stays null, which sends the tap to
        // the last branch.
        JSONObject data = notification.getAdditionalData();
        if (data != null) {
            // chatId stays null when chat_id is missing or null in data.
            chatId = data.isNull("chat_id") ? null : Integer.valueOf(data.optInt("chat_id"));
            orderNumber = data.optString("order_number", "");
            marketId = data.optString("market_id", "");
            orderId = data.optString("order_id", "");
            productUrl = data.optString("url", "");
            messageType = data.optString("type", "");
        }
        Log.d("NOTIFICATION_OPENED", "orderNumber: ".concat(String.valueOf(orderNumber)));
        Log.d("NOTIFICATION_OPENED", "marketId: ".concat(String.valueOf(marketId)));
        Log.d("NOTIFICATION_OPENED", "orderId: ".concat(String.valueOf(orderId)));
        Log.d("NOTIFICATION_OPENED", "url: ".concat(String.valueOf(productUrl)));
        Log.d("NOTIFICATION_OPENED", "messageType: ".concat(String.valueOf(messageType)));
        // A url wins over any type: a chat_message that also carries a non-empty url still opens
        // the product page.
        boolean hasUrl = productUrl.length() > 0;
        Intent intent = null;
        if (hasUrl) {
            Intent productIntent = new Intent(getApplicationContext(), ProductDetailActivity.class);
            // NEW_TASK is needed here because the activity is started from the application
            // context, not from an activity.
            productIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            productIntent.setData(Uri.parse(productUrl));

            intent = productIntent;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(messageType, "chat_message")) {
            Log.d("NOTIFICATION_OPENED", "OPENED CHAT");
            Integer orderIdInteger = kotlin.text.StringsKt.toIntOrNull(orderId);
            boolean isAppInFocus = data.optBoolean("isAppInFocus");
            // A missing chat_id sets force_firebase_chat to true.
            boolean forceFirebaseChat = chatId == null;

            if (!isAppInFocus) {
                Log.d("NOTIFICATION_OPENED", "APP NOT IN FOCUS");
                intent = new Intent(getApplicationContext(), ChatActivity.class);
            } else {
                Activity curr = state.getCurrentActivity();
                // In focus with no tracked activity, or when the chat screen is already showing,
                // nothing is started.
                if (curr == null || curr instanceof ChatActivity) {
                    intent = null;
                } else {
                    intent = new Intent(curr, ChatActivity.class);
                }
            }
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            }
            if (intent != null) {
                intent.putExtra("market_id", marketId);
            }

            // These three extras are added only when order_id parses as an int: "123" adds them,
            // while "" or "abc" does not.
            if (orderIdInteger != null) {
                if (intent != null) {
                    intent.putExtra("order_id", orderIdInteger.intValue());
                }
                if (intent != null) {
                    intent.putExtra("order_number", orderNumber);
                }
                if (intent != null) {
                    intent.putExtra("force_firebase_chat", forceFirebaseChat);
                }
            }
            if (intent == null) {
                return;
            }
            Log.d("NOTIFICATION_OPENED", "STARTING CHAT INTENT");
            startActivity(intent);
            return;
        } else {
            boolean pendingReview = state.getDatabase().getBoolean("AVALIACAO_PENDENTE_KEY");
            // The review path needs the pending flag plus a non-empty market id, order number and
            // order id; ShowReviewDialog is handed to ConfirmDialog for the review step.
            boolean hasMarketOrderAndId = pendingReview && marketId.length() > 0 && orderNumber.length() > 0 && orderId.length() > 0;
            if (hasMarketOrderAndId) {
                Activity curr = state.getCurrentActivity();
                // A dialog needs a live activity, so a missing or finishing one drops the tap.
                if (curr == null || curr.isFinishing()) {
                    return;
                }
                ShowReviewDialog showReviewDialog = new ShowReviewDialog(curr, marketId, orderId);
                ConfirmDialog confirmDialog = new ConfirmDialog(curr, marketId, orderNumber, showReviewDialog);
                confirmDialog.show();
                return;
            }
            // Without a url, a chat message or a review, the address screen opens only when the
            // app is not in focus; otherwise the tap does nothing.
            if (data == null || !data.optBoolean("isAppInFocus")) {
                Intent targetIntent = new Intent(getApplicationContext(), AddressActivity.class);
                targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(targetIntent);
                return;
            }
            return;
        }
        // Reached only from the url branch, because every other branch returns before this line.
        startActivity(intent);
    }

    /**
     * Shows a notification received while the app runs as a dialog over the current activity.
     * HandleNotificationCoroutine runs on the main thread.
     */
    public final void handleReceivedNotification(OSNotification notification) {
        JSONObject data = notification.getAdditionalData();
        // Missing data gives an empty type and a null body becomes empty, so the coroutine gets
        // non-null strings for both.
        String type = data == null ? "" : data.optString("type", "");
        String body = notification.getBody() == null ? "" : notification.getBody();
        // GlobalScope with the main dispatcher runs the dialog work on the UI thread, not bound to
        // the lifetime of any activity.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) new HandleNotificationCoroutine(type, notification.getTitle(), body, this, notification, null));
    }

    /**
     * getContext and getDatabase throw instead of returning null, so callers need not check for
     * null but must run after onCreate.
     */
    public static final class AppState {
        public final Context getContext() {
            WeakReference<Context> weakReference = CoreApplication.appContext;
            if (weakReference == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            Context context = weakReference.get();
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            return context;
        }

        public final PreferencesStore getDatabase() {
            PreferencesStore preferencesStore = CoreApplication.db;
            if (preferencesStore == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("db");
            }
            return preferencesStore;
        }

        public final Activity getCurrentActivity() {
            return CoreApplication.lifecycleCallbacks.currentActivity;
        }
    }
}
