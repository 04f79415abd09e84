/*
 * Abstract value type bundling the inputs a TransportFactory uses to build an EventStore: the
 * application context, a backend name, and uptime and wall clocks.
 */
package app.transport;

import android.content.Context;

import com.google.auto.value.AutoValue;

import com.google.android.datatransport.runtime.time.Clock;

@AutoValue
public abstract class CreationContext {
    public abstract Context applicationContext();

    public abstract String backendName();

    public abstract Clock uptimeClock();

    public abstract Clock wallClock();
}
