package app.transport;

import events.Event;

/**
 * Persists events and sends batched requests to a backend.
 */
public interface EventStore {
    Event persist(Event event);

    BackendResponse send(BackendRequest backendRequest);
}
