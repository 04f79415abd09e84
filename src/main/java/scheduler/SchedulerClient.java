package scheduler;

import java.util.concurrent.Executor;

/**
 * Runs a piece of scheduled work on its executor (ScannerUpdateTask kind 1 hands it a
 * CallbackTask).
 */
public final class SchedulerClient {
    public final Executor executor;
    public final Runnable work;

    public SchedulerClient(Executor executor, Runnable work) {
        this.executor = executor;
        this.work = work;
    }
}
