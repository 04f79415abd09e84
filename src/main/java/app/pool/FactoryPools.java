package app.pool;

import android.util.Log;

/**
 * Provides factory methods for {@link androidx.core.util.Pools.Pool} instances that create new instances of the given type when they
 * run out.
 */
public final class FactoryPools {
    private static final String TAG = "FactoryPools";

    /** A no-op Resetter implementation. */
    public static final Resetter<Object> EMPTY_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /**
     * Returns a new {@link androidx.core.util.Pools.Pool} of the given size and the given factory to use to create new
     * instances when the pool is empty.
     *
     * @param size The maximum number of instances that will be kept in the pool.
     * @param factory The factory to use to create new instances.
     * @param <T> The type of object that will be kept in the pool.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> create(int size, Factory<T> factory) {
        // Uses the no-op resetter, so released objects go back into the pool unchanged.
        return new FactoryPool<T>(new androidx.core.util.Pools.SynchronizedPool<T>(size), factory, (Resetter) EMPTY_RESETTER);
    }

    /** A pool that creates new objects with its factory and resets objects released to it. */
    public static final class FactoryPool<T> implements androidx.core.util.Pools.Pool<T> {
        public final androidx.core.util.Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(androidx.core.util.Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /** Takes an object from the pool, creating a new one if the pool is empty. */
        @Override
        public final T acquire() {
            // A null from the inner pool means it is empty, so a new object comes from the
            // factory.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // The check avoids building the log string unless verbose logging is enabled.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // The flag is cleared on every hand-out, whether the object is reused or new. A state
            // that is not a ReleaseGuard causes a ClassCastException.
            if (result instanceof Poolable) {
                ((PoolState.ReleaseGuard) ((Poolable) result).getState()).released = false;
            }
            return result;
        }

        /** Resets the object and returns it to the pool. */
        @Override
        public final boolean release(T instance) {
            // The released flag is set before reset and before the object goes back to the pool.
            if (instance instanceof Poolable) {
                ((PoolState.ReleaseGuard) ((Poolable) instance).getState()).released = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    /**
     * Allows implementations of objects coming out of the pool to be tracked and verified.
     */
    public interface Poolable {
        /**
         * Returns the object's state object, which tracks whether it has been released.
         */
        PoolState getState();
    }

    /**
     * Cleans up an object's state before it is returned to the pool.
     *
     * @param <T> The type of object(s) to reset.
     */
    public interface Resetter<T> {

        /**
         * Resets the given object to "empty" state so that it can be re-used.
         *
         * @param object The item to reset.
         */
        void reset(T object);
    }

    /**
     * Creates new instances when the pool is empty.
     *
     * @param <T> The type of object that is created.
     */
    public interface Factory<T> {
        T create();
    }
}
