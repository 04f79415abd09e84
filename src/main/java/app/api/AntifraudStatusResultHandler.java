package app.api;

import com.caltanor.core.enums.AntifraudStatus;

/**
 * The callback takes a status and two strings. The parser and the error handler share it.
 */
public final class AntifraudStatusResultHandler extends cf.i_2 implements bf.q {
    public final bf.q<AntifraudStatus, String, String, re.k_2> $callback;

    public AntifraudStatusResultHandler(bf.q<? super AntifraudStatus, ? super String, ? super String, re.k_2> function3) {
        // The 3 passed to super equals the number of arguments c accepts.
        super(3);
        this.$callback = (bf.q<AntifraudStatus, String, String, re.k_2>) function3;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g3.b.k((c5.w_2) obj, "$noName_0");
        g3.b.k((c5.a0) obj2, "$noName_1");
        g3.b.k((j5.a) obj3, "result");
        u8.d.a0((j5.a) obj3, new AntifraudStatusParser(this.$callback));
        u8.d.I((j5.a) obj3, new AntifraudStatusErrorHandler(this.$callback));
        return re.k_2.a;
    }
}
