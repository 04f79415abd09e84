/*
 * Both constructors take no action on their arguments; instances hold no fields.
 */
package app.session;

public final class SessionParams {
    public SessionParams(String authToken, String region, String locale,
            String deviceId, boolean debugMode) {
    }

    public SessionParams() {
    }
}
