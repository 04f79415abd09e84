package app.core;

import android.util.Log;

import testing.IdlingResourceCounter;

/**
 * Increments IdlingResourceCounter once per request. It then hands the same request to next and
 * returns next's result.
 */
public final class IdlingResourceInterceptor extends cf.i_2 implements bf.l_2 {
    public final bf.l_2<c5.w_2, c5.w_2> next;

    public IdlingResourceInterceptor(bf.l_2<? super c5.w_2, ? extends c5.w_2> next) {
        super(1);
        this.next = (bf.l_2<c5.w_2, c5.w_2>) next;
    }

    @Override
    public final Object f(Object p1) {
        c5.w_2 req = (c5.w_2) p1;

        g3.b.k(req, "req");
        Log.d("IDLING_RESOURCES", "Incremented for: ".concat(String.valueOf(req.s())));
        IdlingResourceCounter.INSTANCE.increment();
        bf.l_2<c5.w_2, c5.w_2> chain = this.next;
        return (c5.w_2) chain.f(req);
    }
}
