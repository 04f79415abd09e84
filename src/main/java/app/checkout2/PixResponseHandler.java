package app.checkout2;

import com.caltanor.core.api.responses.MerconnectPayAuthorizeResponse;
import com.caltanor.core.model.PixInfo;

/**
 * On success, passes the payment URL and Pix info to the callback. The third argument, the
 * message, is null, which marks the call as successful.
 */
public final class PixResponseHandler extends cf.i_2 implements bf.l_2 {
    public final bf.q<String, PixInfo, String, re.k_2> pixCallback;

    public PixResponseHandler(bf.q<? super String, ? super PixInfo, ? super String, re.k_2> function3) {
        super(1);
        this.pixCallback = (bf.q<String, PixInfo, String, re.k_2>) function3;
    }

    @Override
    public final Object f(Object obj) {
        MerconnectPayAuthorizeResponse authorizeResponse = (MerconnectPayAuthorizeResponse) obj;
        g3.b.k(authorizeResponse, "it");
        this.pixCallback.c(authorizeResponse.getPicPayUrl(), authorizeResponse.getPixInfo(), null);
        return re.k_2.a;
    }
}
