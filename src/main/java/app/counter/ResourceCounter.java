/*
 * Holds a public atomic integer counter that starts at zero; the constructor checks a fixed
 * resource name before finishing.
 */
package app.counter;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

public final class ResourceCounter {
    public final AtomicInteger counter = new AtomicInteger(0);

    public ResourceCounter() {
        String resourceName = "GLOBAL";
        if (TextUtils.isEmpty(resourceName)) {
            throw new IllegalArgumentException("resourceName cannot be empty or null!");
        }
    }
}
