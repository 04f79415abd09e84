/*
 * Backs BackendRequest by storing the events and extras exactly as given. It gives them value
 * semantics: the events are compared with equals, and the extras are compared and hashed by
 * content through Arrays, not by reference.
 */
package app.transport;

import text.TextBuilder;

import com.google.android.datatransport.runtime.EventInternal;

import java.util.Arrays;

public final class BackendRequestValue extends BackendRequest {
    public final Iterable<EventInternal> events;
    public final byte[] extras;

    /**
     * The marker argument is not stored; the array reference is kept without copying.
     */
    public BackendRequestValue(Iterable events, byte[] extras, BackendRequestMarker marker) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public final Iterable<EventInternal> events() {
        return this.events;
    }

    @Override
    public final byte[] extras() {
        return this.extras;
    }

    @Override
    public final String toString() {
        return TextBuilder.start("BackendRequest{events=").append(this.events).append(", extras=").append(Arrays.toString(this.extras)).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendRequest) {
            BackendRequest backendRequest = (BackendRequest) obj;
            // When the other object is also this class, its extras field is read directly instead
            // of calling extras().
            return this.events.equals(backendRequest.events()) && Arrays.equals(this.extras, backendRequest instanceof BackendRequestValue ? ((BackendRequestValue) backendRequest).extras : backendRequest.extras());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the events hash with 1000003, multiplies by it, then xors in the content hash of
        // extras, so equal requests hash equally.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }
}
