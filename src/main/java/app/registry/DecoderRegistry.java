package app.registry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import n3.i_2;

import t2.k_2;
import t2.u_2;

public final class DecoderRegistry {
    public static final u_2<?, ?, ?> emptyDecoder;
    public final s.a<i_2, u_2<?, ?, ?>> decoders = new s.a<>();
    /**
     * The AtomicReference lets the last key be read and replaced without holding a lock.
     */
    public final AtomicReference<i_2> lastKey = new AtomicReference<>();

    static {
        List emptyList = Collections.emptyList();
        k_2 emptyPath = new k_2(Object.class, Object.class, Object.class,
                emptyList, new n8.e_2(), null);
        emptyDecoder = new u_2(Object.class, Object.class, Object.class,
                Collections.singletonList(emptyPath), null);
    }
}
