package app.checkout;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

/**
 * Only the third argument is used. The parser and the error handler share one callback, so it
 * receives either parsed lists or an error.
 */
public final class ImpulseMiddleRequest extends cf.i_2 implements bf.q {
    public final bf.q<List<ImpulseRecommendation>, List<String>, String, re.k_2> callback;

    @Override
    public final Object c(Object object, Object object2, Object object3) {
        j5.a result = (j5.a) object3;
        u8.d.a0(result, new ImpulseMiddleParser(callback));
        u8.d.I(result, new ImpulseMiddleErrorHandler(callback));
        return re.k_2.a;
    }

    public ImpulseMiddleRequest(bf.q<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, re.k_2> callback) {
        super(3);
        this.callback = (bf.q<List<ImpulseRecommendation>, List<String>, String, re.k_2>) (bf.q) callback;
    }
}
