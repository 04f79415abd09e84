/*
 * Plain holder of an application context with wall and uptime clocks, the same pieces as
 * CreationContext but without a backend name.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

public final class CreationContextHolder {
    public final Context applicationContext;
    public final Clock uptimeClock;
    public final Clock wallClock;

    /**
     * The wall clock comes before the uptime clock here, so passing them in the other order
     * silently swaps the two time bases.
     */
    public CreationContextHolder(Context context, Clock wallClock, Clock uptimeClock) {
        this.applicationContext = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }
}
