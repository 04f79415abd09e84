/*
 * A factory that returns a fresh, empty ArrayList on every create call.
 */
package app.pool;

import java.util.ArrayList;

public final class ArrayListFactory implements FactoryPools.Factory {

    @Override
    public final Object create() {
        return new ArrayList<>();
    }
}
