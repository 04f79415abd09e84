package app.pool;

/**
 * Tracks whether a pooled object has been released to its pool.
 */
public abstract class PoolState {

    /** A PoolState that keeps a flag set while the object is released. */
    public static final class ReleaseGuard extends PoolState {
        /**
         * Volatile, so a flag set on one thread is seen by checkNotReleased on another.
         */
        public volatile boolean released;

        /** Throws if the object has already been released to the pool. */
        public final void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
