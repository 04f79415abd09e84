package app.events;

/**
 * A source of screen events. Listener marks the objects that take them; it declares no calls of its
 * own, so an implementer only keeps what the events act on (PhoneVerifyFragmentHolder keeps its
 * fragment).
 */
public interface EventSource {

    interface Listener {
    }
}
