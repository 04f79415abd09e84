/*
 * Passes a successful authorize response to the payment callback as the PicPay URL, the Pix info
 * and a null error message.
 */
package app.checkout2;

import com.caltanor.core.api.responses.MerconnectPayAuthorizeResponse;
import com.caltanor.core.model.PixInfo;

public final class PixResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit> pixCallback;

    public PixResponseHandler(kotlin.jvm.functions.Function3<? super String, ? super PixInfo, ? super String, kotlin.Unit> function3) {
        super(1);
        this.pixCallback = (kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit>) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        MerconnectPayAuthorizeResponse authorizeResponse = (MerconnectPayAuthorizeResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorizeResponse, "it");
        // The null third argument is what marks this call as success to the callback.
        this.pixCallback.invoke(authorizeResponse.getPicPayUrl(), authorizeResponse.getPixInfo(), null);
        return kotlin.Unit.INSTANCE;
    }
}
