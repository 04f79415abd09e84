package app.checkout2;

import com.caltanor.core.model.PixInfo;

/**
 * Failure of a payment authorization: the callback gets no link and no Pix data, only the error
 * message.
 */
public final class PaymentFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit> pixCallback;

    public PaymentFailureHandler(kotlin.jvm.functions.Function3<? super String, ? super PixInfo, ? super String, kotlin.Unit> function3) {
        super(1);
        this.pixCallback = (kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit>) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        Exception error = (Exception) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
        this.pixCallback.invoke(null, null, error.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
