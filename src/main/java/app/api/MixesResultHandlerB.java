package app.api;

import com.caltanor.core.products.model.Mix;

import java.util.List;

/**
 * Differs from MixesResultHandler only in wrapping MixListResultHandler and MixListErrorHandler.
 */
public final class MixesResultHandlerB extends cf.i_2 implements bf.q {
    public final bf.p<List<Mix>, String, re.k_2> $callback;

    public MixesResultHandlerB(bf.p<? super List<Mix>, ? super String, re.k_2> function2) {
        super(3);
        // Generic casts are erased, so a mistyped callback only fails when it is invoked.
        this.$callback = (bf.p<List<Mix>, String, re.k_2>) (bf.p) function2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g3.b.k((c5.w_2) obj, "$noName_0");
        g3.b.k((c5.a0) obj2, "$noName_1");
        g3.b.k((j5.a) obj3, "result");
        u8.d.a0((j5.a) obj3, new MixListResultHandler(this.$callback));
        u8.d.I((j5.a) obj3, new MixListErrorHandler(this.$callback));
        return re.k_2.a;
    }
}
