package app.checkout;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

/**
 * Only the third argument is used. The parser and the error handler share one callback, which
 * receives either parsed lists or an error.
 */
public final class ImpulseTopMiddleRequest extends cf.i_2 implements bf.q {
    public final bf.r_2<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, re.k_2> callback;

    @Override
    public final Object c(Object object, Object object2, Object object3) {
        j5.a result = (j5.a) object3;
        u8.d.a0(result, new ImpulseTopMiddleParser(callback));
        u8.d.I(result, new ImpulseErrorHandler(callback));
        return re.k_2.a;
    }

    public ImpulseTopMiddleRequest(bf.r_2<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, re.k_2> callback) {
        super(3);
        // This unchecked cast drops the wildcards. The callback is only ever called with these
        // exact types.
        this.callback = (bf.r_2<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, re.k_2>) (bf.r_2) callback;
    }
}
