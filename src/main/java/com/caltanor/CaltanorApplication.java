/*
 * Sets up process-wide configuration and third-party SDKs when the application process starts. It
 * installs a fresh CoreConfig in the shared AppConfig holder and writes AppConfig.instance to the
 * preferences store under CONFIG as pretty-printed JSON that keeps null fields. It starts
 * AppsFlyer only when a dev key is configured, then initializes OneSignal push handling. The push
 * user id from the device state is logged and stored under PUSH_USER_ID_KEY. If the inherited db
 * store is null, the method throws before any SDK is touched.
 */
package com.caltanor;

import android.content.Context;
import android.util.Log;

import app.checkout.PreferencesStore;
import app.core.AppConfig;
import app.core.AppsFlyerListener;
import app.core.CoreApplication;
import app.core.CoreConfig;

import callbacks.IndexedHandlerAdapter;
import callbacks.IntListenerAdapter;

import com.appsflyer.AppsFlyerLib;
import com.onesignal.OneSignal;

import com.google.gson.GsonBuilder;

import com.onesignal.OSDeviceState;

public final class CaltanorApplication extends CoreApplication {
   @Override
   public final void onCreate() {
      // The db field is read only after the parent's onCreate has run.
      super.onCreate();
      CoreConfig config = new CoreConfig();
      AppConfig.ConfigHolder companion = AppConfig.holder;
      companion.get().info = config;
      PreferencesStore store = db;
      if (store != null) {
         GsonBuilder mapper = new GsonBuilder();
         mapper.serializeNulls();
         mapper.setPrettyPrinting();
         store.putString("CONFIG", mapper.create().toJson(AppConfig.instance));
         CoreConfig currentConfig = companion.get().info;
         kotlin.jvm.internal.Intrinsics.checkNotNull(currentConfig);
         boolean hasDevKey;
         // An empty key (length 0) skips attribution setup entirely; init and start are called as
         // a pair only when a key exists.
         if (currentConfig.appsFlyerDevKey.length() <= 0) {
            hasDevKey = false;
         } else {
            hasDevKey = true;
         }

         if (hasDevKey) {
            currentConfig = companion.get().info;
            kotlin.jvm.internal.Intrinsics.checkNotNull(currentConfig);
            String devKey = currentConfig.appsFlyerDevKey;
            AppsFlyerLib.getInstance().init(devKey, new AppsFlyerListener(), this);
            AppsFlyerLib.getInstance().start(this);
         }

         // The device state read below depends on that call; without it, the state and
         // the stored user id are both null.
         OneSignal.initWithContext(this);
         currentConfig = companion.get().info;
         kotlin.jvm.internal.Intrinsics.checkNotNull(currentConfig);
         OneSignal.setAppId(currentConfig.oneSignalAppId);
         OneSignal.setNotificationWillShowInForegroundHandler(new IntListenerAdapter(this, 11));
         OneSignal.setNotificationOpenedHandler(new IndexedHandlerAdapter(this, 9));

         OSDeviceState deviceState = OneSignal.getDeviceState();

         String userId;
         if (deviceState == null) {
            userId = null;
         } else {
            userId = deviceState.getUserId();
         }

         StringBuilder message = new StringBuilder();
         message.append("User:");
         message.append(userId);
         Log.d("debug", message.toString());
         store = db;
         if (store != null) {
            store.putString("PUSH_USER_ID_KEY", userId);
         } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
         }
      } else {
         // A null store throws UninitializedPropertyAccessException naming db, so the throw null
         // after it is never reached.
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("db");
         throw null;
      }
   }
}
