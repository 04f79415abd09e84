/*
 * Final-field holder that pairs a timestamp and SessionParams with an i8_2 payload and Toggles. It
 * implements SessionProvider by returning the stored payload and toggles; timestamp and params are
 * reachable only as public fields.
 */
package app.session;

import a7.i8_2;

public final class SessionSnapshot implements SessionProvider {
    public final i8_2 payload;
    public final SessionParams params;
    public final long timestamp;
    public final Toggles flags;

    public SessionSnapshot(long timestamp, SessionParams params, i8_2 payload,
            Toggles flags) {
        this.timestamp = timestamp;
        this.params = params;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final i8_2 getData() {
        return this.payload;
    }

    @Override
    public final Toggles getToggles() {
        return this.flags;
    }
}
