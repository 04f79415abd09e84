package app.transport;

/**
 * Passed only to tell BackendRequestValue's constructor apart from others; it carries nothing.
 */
public final class BackendRequestMarker {
}
