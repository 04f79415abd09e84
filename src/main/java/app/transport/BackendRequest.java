/*
 * AutoValue value type that pairs a batch of transport events with an extras byte array for one
 * send.
 */
package app.transport;

import com.google.auto.value.AutoValue;

import com.google.android.datatransport.runtime.EventInternal;

@AutoValue
public abstract class BackendRequest {
    public abstract Iterable<EventInternal> events();

    public abstract byte[] extras();
}
