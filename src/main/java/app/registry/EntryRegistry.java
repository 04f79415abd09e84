/*
 * Holds a list of entries, each pairing a data class with a Glide Encoder for that class.
 */
package app.registry;

import java.util.ArrayList;

public final class EntryRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class TypedEntry<T> {
        public final Class<T> dataClass;
        public final com.bumptech.glide.load.Encoder<T> encoder;

        public TypedEntry(Class<T> cls, com.bumptech.glide.load.Encoder<T> encoder) {
            this.dataClass = cls;
            this.encoder = encoder;
        }
    }
}
