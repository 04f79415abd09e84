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
import com.onesignal.OSSubscriptionState;
import com.onesignal.OneSignal;
import com.onesignal.r2_2;
import com.onesignal.s0_2;
import com.onesignal.u2_2;

import json.JsonMapper;

import push.DeviceState;

public final class CaltanorApplication extends CoreApplication {
   @Override
   public final void onCreate() {
      super.onCreate();
      CoreConfig config = new CoreConfig();
      AppConfig.Companion companion = AppConfig.Companion;
      // The config is installed first, because the JSON snapshot and the AppsFlyer and OneSignal
      // setup below all read it.
      companion.getInstance().info = config;
      PreferencesStore store = db;
      // Without a db the method ends by throwing, before any SDK is initialized.
      if (store != null) {
         JsonMapper mapper = new JsonMapper();
         mapper.serializeNulls = true;
         mapper.prettyPrinting = true;
         store.putString("CONFIG", mapper.build().toJson(AppConfig.current));
         CoreConfig currentConfig = companion.getInstance().info;
         g3.b.i(currentConfig);
         boolean hasDevKey;
         // An empty dev key skips AppsFlyer entirely; init and start run only with a non-empty
         // key.
         if (currentConfig.appsFlyerDevKey.length() <= 0) {
            hasDevKey = false;
         } else {
            hasDevKey = true;
         }

         if (hasDevKey) {
            currentConfig = companion.getInstance().info;
            g3.b.i(currentConfig);
            String devKey = currentConfig.appsFlyerDevKey;
            AppsFlyerLib.getInstance().init(devKey, new AppsFlyerListener(), this);
            AppsFlyerLib.getInstance().start(this);
         }

         // The device state read below depends on OneSignal.b_3; when it is null, the state and
         // the stored user id are both null.
         OneSignal.initWithContext(this);
         currentConfig = companion.getInstance().info;
         g3.b.i(currentConfig);
         OneSignal.setAppId(currentConfig.oneSignalAppId);
         OneSignal.n = new IntListenerAdapter(this, 11);
         OneSignal.o = new IndexedHandlerAdapter(this, 9);
         if (OneSignal.p) {
            OneSignal.h();
         }

         Context appContext = OneSignal.b_3;
         DeviceState deviceState;
         if (appContext == null) {
            OneSignal.v.b("OneSignal.initWithContext has not been called. Could not get OSDeviceState");
            deviceState = null;
         } else {
            OSSubscriptionState subscriptionState = OneSignal.n(appContext);
            r2_2 permissionState = OneSignal.l(OneSignal.b_3);
            s0_2 emailState = OneSignal.k(OneSignal.b_3);
            u2_2 smsState = OneSignal.m(OneSignal.b_3);
            deviceState = new DeviceState(subscriptionState, permissionState, emailState, smsState);
         }

         String userId;
         if (deviceState == null) {
            userId = null;
         } else {
            userId = deviceState.userId;
         }

         StringBuilder message = new StringBuilder();
         message.append("User:");
         message.append(userId);
         Log.d("debug", message.toString());
         store = db;
         if (store != null) {
            // The user id is written even when it is null.
            store.putString("PUSH_USER_ID_KEY", userId);
         } else {
            g3.b.y("db");
            throw null;
         }
      } else {
         g3.b.y("db");
         throw null;
      }
   }
}
