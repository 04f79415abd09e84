/*
 * Fuel request interceptor that sets a User-Agent header from the app name, the stored version
 * name and code, and device build data, then passes the request on. It reads AppConfig through its
 * holder, so the first request may trigger loading the stored config.
 */
package app.core;

import android.os.Build;

import kotlin.collections.MapsKt;
import com.github.kittinunf.fuel.core.Request;

public final class UserAgentInterceptor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CoreApplication app;
    public final kotlin.jvm.functions.Function1<Request, Request> next;

    public UserAgentInterceptor(CoreApplication app, kotlin.jvm.functions.Function1<? super Request, ? extends Request> next) {
        super(1);
        this.app = app;
        this.next = (kotlin.jvm.functions.Function1<Request, Request>) next;
    }

    @Override
    public final Object invoke(Object p1) {
        Request req = (Request) p1;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(req, "req");
        String appName = app.getApplicationContext().getString(caltanor.fgl.com.douglas.R.string.app_name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appName, "applicationContext.getString(R.string.app_name)");
        AppConfig.ConfigHolder holder = AppConfig.holder;
        CoreConfig info = holder.get().info;
        // Throws if the loaded config has no info, as with the blank AppConfig used when nothing
        // is stored.
        kotlin.jvm.internal.Intrinsics.checkNotNull(info);
        String versionName = info.versionName;
        CoreConfig coreConfig = holder.get().info;
        kotlin.jvm.internal.Intrinsics.checkNotNull(coreConfig);
        int versionCode = coreConfig.versionCode;
        String deviceId = Build.ID;
        String androidVersion = Build.VERSION.RELEASE;
        String manufacturer = Build.MANUFACTURER;
        String deviceModel = Build.MODEL;
        // With app name Shop, version 2.1, code 21, maker X, model Y, Android 12 and build ID AB1
        // this gives "Shop 2.1 (21) [X Y Android 12 Build/AB1] ", ending in a space.
        String userAgent = appName + ' ' + versionName + " (" + versionCode + ") [" + manufacturer + ' ' + deviceModel + " Android " + androidVersion + " Build/" + deviceId + "] ";
        req.header(MapsKt.mapOf(new kotlin.Pair<>("User-Agent", userAgent)));
        kotlin.jvm.functions.Function1<Request, Request> chain = this.next;
        return chain.invoke(req);
    }
}
