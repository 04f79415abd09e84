/*
 * Two final flags; the constructor takes allowRetry first, then allowCache.
 */
package app.session;

public final class Toggles {
    public final boolean allowCache;
    public final boolean allowRetry;

    public Toggles(boolean allowRetry, boolean allowCache) {
        this.allowRetry = allowRetry;
        this.allowCache = allowCache;
    }
}
