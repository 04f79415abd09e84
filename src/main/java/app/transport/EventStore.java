/*
 * Contract for a backend: persist takes and returns one event, and send turns a batched
 * BackendRequest into a BackendResponse.
 */
package app.transport;

import com.google.android.datatransport.runtime.EventInternal;

public interface EventStore {
    EventInternal persist(EventInternal event);

    BackendResponse send(BackendRequest backendRequest);
}
