/*
 * A resetter that clears the list it is given; a non-List object causes a ClassCastException.
 */
package app.pool;

import java.util.List;

public final class ListResetter implements FactoryPools.Resetter {

    @Override
    public final void reset(Object object) {
        ((List) object).clear();
    }
}
