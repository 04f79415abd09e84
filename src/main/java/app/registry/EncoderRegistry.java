/*
 * Groups transcoder entries into named buckets, with keys recording each bucket name in the order
 * it was first requested. getBucket creates buckets lazily and hands back the live list for
 * callers to fill. findTranscoders walks the buckets in that order. Both methods synchronize on
 * the registry.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

public final class EncoderRegistry {
    public final ArrayList keys = new ArrayList();
    public final HashMap entries = new HashMap();

    public static final class TranscoderEntry<T, R> {
        public final Class<T> fromClass;
        public final Class<R> toClass;
        public final ResourceDecoder<T, R> transcoder;

        public TranscoderEntry(Class<T> cls, Class<R> cls2, ResourceDecoder<T, R> transcoder) {
            this.fromClass = cls;
            this.toClass = cls2;
            this.transcoder = transcoder;
        }
    }

    /**
     * Collects each distinct toClass of an entry that accepts cls as input and whose output can be
     * assigned to cls2, in bucket order and then entry order. For example, entries String→Integer
     * and Object→Integer in one bucket yield [Integer] once for findTranscoders(String, Number).
     */
    public final synchronized <T, R> List<Class<R>> findTranscoders(Class<T> cls, Class<R> cls2) {
        ArrayList<Class<R>> arrayList;
        arrayList = new ArrayList();
        for (String str : (ArrayList<String>) this.keys) {
            List<TranscoderEntry> list = (List) this.entries.get(str);
            if (list != null) {
                for (TranscoderEntry entry : list) {
                    if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass) && !arrayList.contains(entry.toClass)) {
                        arrayList.add(entry.toClass);
                    }
                }
            }
        }
        return arrayList;
    }

    public final synchronized List<TranscoderEntry<?, ?>> getBucket(String str) {
        // The name is added only once, so keys stays free of duplicates and keeps first-request
        // order.
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        List<TranscoderEntry<?, ?>> list = (List) this.entries.get(str);
        // The new list is stored before it is returned, so later calls return the same instance
        // and entries added by the caller are seen by findTranscoders.
        if (list == null) {
            ArrayList arrayList = new ArrayList();
            this.entries.put(str, arrayList);
            return arrayList;
        }
        return list;
    }
}
