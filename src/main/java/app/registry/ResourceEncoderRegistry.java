/*
 * Keeps an ordered list that pairs data classes with Glide ResourceEncoders and looks up an
 * encoder by resource class.
 */
package app.registry;

import java.util.ArrayList;

import com.bumptech.glide.load.ResourceEncoder;

public final class ResourceEncoderRegistry {
    public final ArrayList encoders = new ArrayList();

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> encoder;

        public EncoderEntry(Class<T> cls, ResourceEncoder<T> encoder) {
            this.dataClass = cls;
            this.encoder = encoder;
        }
    }

    /**
     * Returns the first entry's encoder whose dataClass is cls or a supertype of it, so list order
     * decides between overlapping entries; returns null when none match.
     */
    public final synchronized <Z> ResourceEncoder<Z> findEncoder(Class<Z> cls) {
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
