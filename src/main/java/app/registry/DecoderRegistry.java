/*
 * Keeps a map from MultiClassKey to LoadPath and an atomic reference to a key, plus one shared
 * static LoadPath built once at class load.
 */
package app.registry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

public final class DecoderRegistry {
    public static final LoadPath<?, ?, ?> emptyDecoder;
    public final androidx.collection.ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> decoders = new androidx.collection.ArrayMap<>();
    public final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();

    static {
        List emptyList = Collections.emptyList();
        // A DecodePath from Object to Object with an empty decoder list and a UnitTranscoder,
        // wrapped as the single path of emptyDecoder.
        DecodePath emptyPath = new DecodePath(Object.class, Object.class, Object.class,
                emptyList, new com.bumptech.glide.load.resource.transcode.UnitTranscoder(), null);
        emptyDecoder = new LoadPath(Object.class, Object.class, Object.class,
                Collections.singletonList(emptyPath), null);
    }
}
