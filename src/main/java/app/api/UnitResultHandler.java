package app.api;

/**
 * The callback takes no arguments. BytesCompletionHandler and FuelErrorCompletionHandler both wrap
 * it.
 */
public final class UnitResultHandler extends cf.i_2 implements bf.q {
    public final bf.a<re.k_2> $callback;

    public UnitResultHandler(bf.a<re.k_2> function0) {
        super(3);
        this.$callback = function0;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g3.b.k((c5.w_2) obj, "$noName_0");
        g3.b.k((c5.a0) obj2, "$noName_1");
        g3.b.k((j5.a) obj3, "result");
        u8.d.a0((j5.a) obj3, new BytesCompletionHandler(this.$callback));
        u8.d.I((j5.a) obj3, new FuelErrorCompletionHandler(this.$callback));
        return re.k_2.a;
    }
}
