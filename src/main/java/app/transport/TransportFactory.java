/*
 * Creates an EventStore from the values carried in a CreationContext.
 */
package app.transport;

public interface TransportFactory {
    EventStore create(CreationContext creationContext);
}
