package callbacks;

import scheduler.SchedulerClient;

/**
 * Runs a SchedulerClient's work; posted on the client's executor by ScannerUpdateTask (kind 1).
 */
public final class CallbackTask implements Runnable {
    public final SchedulerClient client;
    public final int kind;

    public CallbackTask(SchedulerClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.work.run();
    }
}
