package app.checkout2;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

import org.json.JSONException;

/**
 * Success branch of a customer request: parses the whole response into a customer.
 */
public final class ZoomboxResponseParser extends cf.i_2 implements bf.l_2 {
    public final bf.p<CustomerCRMZoombox, String, re.k_2> callback;

    public ZoomboxResponseParser(bf.p<? super CustomerCRMZoombox, ? super String, re.k_2> function2) {
        super(1);
        this.callback = (bf.p<CustomerCRMZoombox, String, re.k_2>) function2;
    }

    @Override
    public final Object f(Object obj) {
        g5.a apiResponse = (g5.a) obj;
        g3.b.k(apiResponse, "it");
        try {
            // Lets the checked JSONException catch below compile.
            if (false) {
                throw (JSONException) null;
            }
            this.callback.d(CustomerCRMZoombox.Companion.fromJson(apiResponse.b()), null);
        } catch (JSONException unused) {
            throw new re.d();
        }
        return re.k_2.a;
    }
}
