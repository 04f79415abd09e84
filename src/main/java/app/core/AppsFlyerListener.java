/*
 * Each of the four AppsFlyer callbacks writes one debug line under the APPSFLYER tag. The map or
 * error text is appended by string concatenation, so a map is logged as its toString output.
 */
package app.core;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

/**
 * AppsFlyer attribution listener registered by CaltanorApplication; it only logs what AppsFlyer
 * reports.
 */
public final class AppsFlyerListener implements AppsFlyerConversionListener {
    @Override
    public void onConversionDataSuccess(Map<String, Object> data) {
        Log.d("APPSFLYER", "conversion: " + data);
    }

    @Override
    public void onConversionDataFail(String error) {
        Log.d("APPSFLYER", "conversion failed: " + error);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> data) {
        Log.d("APPSFLYER", "attribution: " + data);
    }

    @Override
    public void onAttributionFailure(String error) {
        Log.d("APPSFLYER", "attribution failed: " + error);
    }
}
