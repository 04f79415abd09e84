package app.core;

import android.os.Build;

import v8.t0_2;

/**
 * Sets a User-Agent header from the app name, config version and device build info, then passes
 * the request on.
 */
public final class UserAgentInterceptor extends cf.i_2 implements bf.l_2 {
    public final CoreApplication app;
    public final bf.l_2<c5.w_2, c5.w_2> next;

    public UserAgentInterceptor(CoreApplication app, bf.l_2<? super c5.w_2, ? extends c5.w_2> next) {
        super(1);
        this.app = app;
        this.next = (bf.l_2<c5.w_2, c5.w_2>) next;
    }

    @Override
    public final Object f(Object p1) {
        c5.w_2 req = (c5.w_2) p1;

        g3.b.k(req, "req");
        String appName = app.getApplicationContext().getString(caltanor.fgl.com.douglas.R.string.app_name);
        g3.b.j(appName, "applicationContext.getString(R.string.app_name)");
        AppConfig.ConfigHolder holder = AppConfig.holder;
        // holder.get() loads the stored config on first use. Version name and code come from its
        // info.
        CoreConfig info = holder.get().info;
        g3.b.i(info);
        String versionName = info.versionName;
        CoreConfig coreConfig = holder.get().info;
        g3.b.i(coreConfig);
        int versionCode = coreConfig.versionCode;
        String deviceId = Build.ID;
        String androidVersion = Build.VERSION.RELEASE;
        String manufacturer = Build.MANUFACTURER;
        String deviceModel = Build.MODEL;
        // Example: "App 1.2 (12) [Maker Model Android 13 Build/ABC123] ", ending in a space.
        String userAgent = appName + ' ' + versionName + " (" + versionCode + ") [" + manufacturer + ' ' + deviceModel + " Android " + androidVersion + " Build/" + deviceId + "] ";
        req.r(t0_2.x0(new re.e_2<>("User-Agent", userAgent)));
        bf.l_2<c5.w_2, c5.w_2> chain = this.next;
        return (c5.w_2) chain.f(req);
    }
}
