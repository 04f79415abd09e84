package app.checkout2;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

/**
 * Error branch of a customer request: never delivers a customer.
 */
public final class ZoomboxCustomerHandler extends cf.i_2 implements bf.l_2 {
    public final bf.p<CustomerCRMZoombox, String, re.k_2> callback;

    public ZoomboxCustomerHandler(bf.p<? super CustomerCRMZoombox, ? super String, re.k_2> function2) {
        super(1);
        this.callback = (bf.p<CustomerCRMZoombox, String, re.k_2>) function2;
    }

    @Override
    public final Object f(Object obj) {
        c5.o_2 apiError = (c5.o_2) obj;
        g3.b.k(apiError, "it");
        // Passes a null customer and apiError.t.b_3 converted to text as the message.
        this.callback.d(null, String.valueOf(apiError.t.b_3));
        return re.k_2.a;
    }
}
