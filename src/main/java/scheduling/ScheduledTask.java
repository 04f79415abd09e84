/*
 * Abstract named task with a daemon flag, a timeout that starts at -1, and an OkHttp TaskQueue
 * field that starts null. Subclasses supply computeDelay, and toString returns the name.
 */
package scheduling;

import okhttp3.internal.concurrent.TaskQueue;

public abstract class ScheduledTask {

    public final String name;
    public final boolean daemon;
    public long timeoutMillis;
    public TaskQueue group;



    public ScheduledTask(String name, boolean daemon) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(name, "name");
        this.name = name;
        this.daemon = daemon;
        timeoutMillis = -1;
    }

    public abstract long computeDelay();


    @Override
    public final String toString() {
        return this.name;
    }

}
