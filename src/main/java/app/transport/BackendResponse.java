/*
 * Abstract value type for a backend's reply: a status code plus how long to wait before the next
 * request.
 */
package app.transport;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendResponse {
    public static BackendResponse defaultResponse() {
        // The default has status 3 and a wait of -1 milliseconds.
        return new BackendResponseValue(3, -1);
    }

    public abstract long nextRequestWaitMillis();

    public abstract int status();
}
