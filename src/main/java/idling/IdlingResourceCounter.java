package idling;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the network requests in flight, so tests can wait until the app is idle.
 */
public final class IdlingResourceCounter {
    public static final IdlingResourceCounter INSTANCE = new IdlingResourceCounter();

    private final AtomicInteger count = new AtomicInteger();

    private IdlingResourceCounter() {
    }

    public void increment() {
        count.incrementAndGet();
    }

    /** Marks one request finished; never goes below zero. */
    public void decrement() {
        count.updateAndGet(n -> n > 0 ? n - 1 : 0);
    }

    public boolean isIdle() {
        return count.get() == 0;
    }
}
