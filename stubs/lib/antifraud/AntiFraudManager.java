// Stand-in for the device-fingerprint anti-fraud SDK the checkout uses (its jar is obfuscated in
// the app and not served by the registries reachable here). One manager per process, made with
// the market's anti-fraud app code; started on the payment screen, it collects the device data
// under each checkout's session id, and stops with the screen. Here it only keeps that state.
package antifraud;

import android.content.Context;

public final class AntiFraudManager {
    private static AntiFraudManager instance;

    public final String appCode;
    public Context context;
    public boolean running;
    public String sessionId;

    private AntiFraudManager(String appCode) {
        this.appCode = appCode;
    }

    /** The process-wide manager, created with the first app code given; it then collects for {@code context}. */
    public static synchronized AntiFraudManager getInstance(Context context, String appCode) {
        if (instance == null) {
            instance = new AntiFraudManager(appCode);
        }
        instance.context = context;
        return instance;
    }

    public void start() throws AntiFraudException {
        if (appCode == null || appCode.isEmpty()) {
            throw new AntiFraudException("No anti-fraud app code");
        }
        running = true;
    }

    public void collectDeviceInformation(String sessionId) throws AntiFraudException {
        if (!running) {
            throw new AntiFraudException("Anti-fraud collection not started");
        }
        this.sessionId = sessionId;
    }

    public void stop() {
        running = false;
    }
}
