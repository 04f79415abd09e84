package app.core;

/**
 * Core configuration of the app.
 */
public final class CoreConfig {

    // The application identifier
    public final String applicationId;

    // The main url to be used by the core.
    public final String serverUrl;

    // The client-id from the client role in OAuth server
    public final String oAuthClientId;

    // The client-secret from the client role in OAuth server
    public final String oAuthClientSecret;

    // The url of the payment service
    public final String shopPayUrl;

    // AppsFlyer dev key
    public final String appsFlyerDevKey;

    // Brand ID
    public final int brandId;

    // The id of the market to be used by the app
    public final int marketId;

    // The DDD (phone area code)
    public final String areaCode;

    // Whether the test mode is on
    public final boolean testMode;

    // Whether the requests are mocked
    public final boolean mockRequests;

    // The version code
    public final int versionCode;

    // The version name
    public final String versionName;

    // The OneSignal ID
    public final String oneSignalAppId;

    /**
     * Creates the core configuration
     */
    public CoreConfig() {
        // All fields are final and set only here, so every instance built by this constructor
        // equals every other and has the same hash.
        applicationId = "com.example.storeapp";
        serverUrl = "https://www.storeapi.example";
        oAuthClientId = "";
        oAuthClientSecret = "";
        shopPayUrl = "";
        appsFlyerDevKey = "";
        // marketId is also sent as a string extra by ClickHandler when opening product details, so
        // 196 travels as "196".
        brandId = 112;
        marketId = 196;
        areaCode = "859";

        // Test info
        testMode = false;
        mockRequests = false;

        versionCode = 1000;
        versionName = "8.4.1";
        oneSignalAppId = "YOUR_ONESIGNAL_APP_ID";
    }

    // Overrides the hash code function
    @Override
    public int hashCode() {
        // Every String field is dereferenced here, so a null in any of them throws
        // NullPointerException; the constructor sets none to null. A field added to equals must be
        // added here too, in a fixed order, so that equal configs hash alike.
        int result = applicationId.hashCode();
        result = 31 * result + serverUrl.hashCode();
        result = 31 * result + oAuthClientId.hashCode();
        result = 31 * result + oAuthClientSecret.hashCode();
        result = 31 * result + shopPayUrl.hashCode();
        result = 31 * result + appsFlyerDevKey.hashCode();
        // Each step is 31 * result + field and wraps on int overflow; for example, a running value
        // r becomes 31 * r + 112 with brandId 112.
        result = 31 * result + brandId;
        result = 31 * result + marketId;
        result = 31 * result + areaCode.hashCode();
        // Booleans contribute 1 for true and 0 for false.
        result = 31 * result + (testMode ? 1 : 0);
        result = 31 * result + (mockRequests ? 1 : 0);
        result = 31 * result + versionCode;
        result = 31 * result + versionName.hashCode();
        result = 31 * result + oneSignalAppId.hashCode();
        return result;
    }

    // Overrides the equals function
    @Override
    public boolean equals(Object other) {
        // Compares identities
        if (this == other)
            return true;

        // Compares types
        if (!(other instanceof CoreConfig))
            return false;

        // Compares the application identifiers
        if (!kotlin.jvm.internal.Intrinsics.areEqual(applicationId, ((CoreConfig) other).applicationId))
            return false;

        // The field checks run in the same order as in hashCode and stop at the first mismatch.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(serverUrl, ((CoreConfig) other).serverUrl))
            return false;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(oAuthClientId, ((CoreConfig) other).oAuthClientId))
            return false;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(oAuthClientSecret, ((CoreConfig) other).oAuthClientSecret))
            return false;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(shopPayUrl, ((CoreConfig) other).shopPayUrl))
            return false;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(appsFlyerDevKey, ((CoreConfig) other).appsFlyerDevKey))
            return false;

        if (brandId != ((CoreConfig) other).brandId)
            return false;

        if (marketId != ((CoreConfig) other).marketId)
            return false;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(areaCode, ((CoreConfig) other).areaCode))
            return false;

        if (!(testMode == ((CoreConfig) other).testMode))
            return false;

        if (!(mockRequests == ((CoreConfig) other).mockRequests))
            return false;

        if (!(versionCode == ((CoreConfig) other).versionCode))
            return false;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(versionName, ((CoreConfig) other).versionName))
            return false;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(oneSignalAppId, ((CoreConfig) other).oneSignalAppId))
            return false;

        // Returns true
        return true;
    }

    // Overrides the string function
    @Override
    public String toString() {
        // areaCode is printed under the label ddd, so searches of this output must use that name.
        return "CaltanorCoreConfig(" +
                "applicationId=" + applicationId +
                ", serverUrl=" + serverUrl +
                ", oAuthClientId=" + oAuthClientId +
                ", oAuthClientSecret=" + oAuthClientSecret +
                ", shopPayUrl=" + shopPayUrl +
                ", appsFlyerDevKey=" + appsFlyerDevKey +
                ", brandId=" + brandId +
                ", marketId=" + marketId +
                ", ddd=" + areaCode +
                ", testMode=" + testMode +
                ", mockRequests=" + mockRequests +
                ", versionCode=" + versionCode +
                ", versionName=" + versionName +
                ", oneSignalAppId=" + oneSignalAppId +
                ')';
    }
}
