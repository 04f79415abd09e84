package app.checkout2;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

/**
 * Routes a customer request result: errors go to ZoomboxCustomerHandler, responses to
 * ZoomboxResponseParser.
 */
public final class ZoomboxResultHandler extends cf.i_2 implements bf.q {
    public final bf.p<CustomerCRMZoombox, String, re.k_2> callback;

    public ZoomboxResultHandler(bf.p<? super CustomerCRMZoombox, ? super String, re.k_2> function2) {
        super(3);
        this.callback = (bf.p<CustomerCRMZoombox, String, re.k_2>) function2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        c5.w_2 apiRequest = (c5.w_2) obj;
        c5.a0 apiResponseInfo = (c5.a0) obj2;
        j5.a apiResult = (j5.a) obj3;
        g3.b.k(apiRequest, "$noName_0");
        g3.b.k(apiResponseInfo, "$noName_1");
        g3.b.k(apiResult, "result");
        // Both handlers report to the same callback as a customer or an error text.
        u8.d.I(apiResult, new ZoomboxCustomerHandler(this.callback));
        u8.d.a0(apiResult, new ZoomboxResponseParser(this.callback));
        return re.k_2.a;
    }
}
