package app.checkout;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

/**
 * Reports a request failure for the top-and-middle request. All three lists are null and the
 * error's localized message is passed as the fourth argument.
 */
public final class ImpulseErrorHandler extends cf.i_2 implements bf.l_2 {
    public final bf.r_2<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, re.k_2> callback;

    @Override
    public final Object f(Object object) {
        c5.o_2 error = (c5.o_2) object;
        callback.h(null, null, null, error.getLocalizedMessage());
        return re.k_2.a;
    }

    public ImpulseErrorHandler(bf.r_2<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, re.k_2> callback) {
        super(1);
        this.callback = (bf.r_2<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, re.k_2>) (bf.r_2) callback;
    }
}
