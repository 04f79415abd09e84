package app.registry;

import java.util.ArrayList;

import q2.k_2;

public final class ResourceEncoderRegistry {
    public final ArrayList encoders = new ArrayList();

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final k_2<T> encoder;

        public EncoderEntry(Class<T> cls, k_2<T> encoder) {
            this.dataClass = cls;
            this.encoder = encoder;
        }
    }

    /**
     * Earlier entries win. The first entry whose class is cls or a supertype is returned, and null
     * when none matches.
     */
    public final synchronized <Z> k_2<Z> findEncoder(Class<Z> cls) {
        int size = encoders.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry entry = (EncoderEntry) encoders.get(i);
            if (entry.dataClass.isAssignableFrom(cls)) {
                return entry.encoder;
            }
        }
        return null;
    }
}
