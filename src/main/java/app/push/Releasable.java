/*
 * Marker type that is Closeable and adds no members of its own.
 */
package app.push;

import java.io.Closeable;

public interface Releasable extends Closeable {
}
