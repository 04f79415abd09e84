package app.api.mock;

import analytics.Analytics;
import com.caltanor.core.model.DeliveryMethod;
import java.util.List;

@we.e_2(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getDeliveryMethodsForMarket$1$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DeliveryMethodsContinuation extends we.g_2 implements bf.p {

    public final bf.p<List<DeliveryMethod>, String, re.k_2> callback;
    public final List<DeliveryMethod> methods;


    public DeliveryMethodsContinuation(bf.p<? super List<DeliveryMethod>, ? super String, re.k_2> callback,
            List<DeliveryMethod> methods, ue.d<? super DeliveryMethodsContinuation> completion) {
        super(completion);
        this.callback = (bf.p<List<DeliveryMethod>, String, re.k_2>) (bf.p) callback;
        this.methods = methods;
    }

    @Override
    public final Object d(Object p1, Object data) {
        jf.q scope = (jf.q) p1;
        ue.d completion = (ue.d) data;
        // Each run gets a fresh copy bound to the given completion. The scope argument is unused.
        return new DeliveryMethodsContinuation(this.callback, this.methods, completion).g(re.k_2.a);
    }

    @Override
    public final ue.d<re.k_2> a(Object data, ue.d<?> completion) {
        return (ue.d<re.k_2>) (ue.d) new DeliveryMethodsContinuation(this.callback, this.methods, (ue.d) completion);
    }

    @Override
    public final Object g(Object p1) {
        v8.t0_2.P0(p1);
        this.callback.d(this.methods, null);
        // Tracked only after the callback returns, so a throwing callback suppresses the event.
        Analytics.instance.track();
        return re.k_2.a;
    }
}
