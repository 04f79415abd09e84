package app.checkout;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

/**
 * Reports a request failure for the middle request. Both lists are null and the error's localized
 * message is the third argument.
 */
public final class ImpulseMiddleErrorHandler extends cf.i_2 implements bf.l_2 {
    public final bf.q<List<ImpulseRecommendation>, List<String>, String, re.k_2> callback;

    @Override
    public final Object f(Object object) {
        c5.o_2 error = (c5.o_2) object;
        callback.c(null, null, error.getLocalizedMessage());
        return re.k_2.a;
    }

    public ImpulseMiddleErrorHandler(bf.q<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, re.k_2> callback) {
        super(1);
        this.callback = (bf.q<List<ImpulseRecommendation>, List<String>, String, re.k_2>) (bf.q) callback;
    }
}
