package app.api;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

/**
 * The callback takes operating days plus two strings. The parser and the error handler below both
 * wrap this same callback instance.
 */
public final class OperatingDaysResultHandler extends cf.i_2 implements bf.q {
    public final bf.q<List<OperatingDay>, String, String, re.k_2> $callback;

    public OperatingDaysResultHandler(bf.q<? super List<OperatingDay>, ? super String, ? super String, re.k_2> function3) {
        super(3);
        this.$callback = (bf.q<List<OperatingDay>, String, String, re.k_2>) (bf.q) function3;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g3.b.k((c5.w_2) obj, "$noName_0");
        g3.b.k((c5.a0) obj2, "$noName_1");
        g3.b.k((j5.a) obj3, "result");
        u8.d.a0((j5.a) obj3, new OperatingDayListParser(this.$callback));
        u8.d.I((j5.a) obj3, new OperatingDayErrorHandler(this.$callback));
        return re.k_2.a;
    }
}
