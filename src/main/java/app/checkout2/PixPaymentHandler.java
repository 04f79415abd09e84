package app.checkout2;

import com.caltanor.core.model.PixInfo;

import helpers.ApiHelpers;

public final class PixPaymentHandler extends cf.i_2 implements bf.l_2 {
    public final bf.q<String, PixInfo, String, re.k_2> $callback;

    public PixPaymentHandler(bf.q<? super String, ? super PixInfo, ? super String, re.k_2> function3) {
        super(1);
        this.$callback = (bf.q<String, PixInfo, String, re.k_2>) function3;
    }

    /**
     * The error is handed to PixPaymentCoroutine. The callback runs from there, after this method
     * has already returned.
     */
    @Override
    public final Object f(Object o) {
        c5.o_2 apiError = (c5.o_2) o;
        ApiHelpers.launch(jf.v_2.a, new PixPaymentCoroutine(apiError, this.$callback, null));
        return re.k_2.a;
    }
}
