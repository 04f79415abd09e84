/*
 * Keeps one app configuration for the whole process, restored from the JSON saved under CONFIG in
 * the preferences store. ConfigHolder.get loads it on first use and caches it in instance, and
 * load falls back to a blank AppConfig when the text is empty, parses to null or fails to parse.
 */
package app.core;

import android.util.Log;
import com.google.gson.GsonBuilder;

public final class AppConfig {
    public CoreConfig info;

    public static AppConfig instance;

    public static final ConfigHolder holder = new ConfigHolder();

    public static final class ConfigHolder {
        public final void load() {
            String json = CoreApplication.state.getDatabase().getString("CONFIG");
            AppConfig config;
            try {
                // Only the parsing sits inside the try, so reading the store above can still throw
                // if the store has not been set up yet.
                boolean notEmpty = json.length() > 0;
                if (notEmpty) {
                    Log.d("SINGLETONS", kotlin.jvm.internal.Intrinsics.stringPlus("Recovering Config with json: ", json));
                    GsonBuilder builder = new GsonBuilder();
                    config = builder.create().fromJson(json, AppConfig.class);
                    if (config == null) {
                        config = new AppConfig();
                    }
                } else {
                    config = new AppConfig();
                }
            } catch (Exception error) {
                config = new AppConfig();
            }
            instance = config;
        }

        public final synchronized AppConfig get() {
            if (instance == null) {
                load();
            }
            AppConfig appConfig = instance;
            kotlin.jvm.internal.Intrinsics.checkNotNull(appConfig);
            return appConfig;
        }
    }
}
