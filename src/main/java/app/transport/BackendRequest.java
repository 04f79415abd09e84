package app.transport;

import com.google.auto.value.AutoValue;

import events.Event;

/**
 * Value type pairing a batch of events with opaque extra bytes.
 */
@AutoValue
public abstract class BackendRequest {
    public abstract Iterable<Event> events();

    public abstract byte[] extras();
}
