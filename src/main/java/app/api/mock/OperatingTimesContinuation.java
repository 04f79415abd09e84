package app.api.mock;

import analytics.Analytics;
import com.caltanor.core.model.OperatingDay;
import java.util.List;

@we.e_2(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getOperatingTimes$1$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class OperatingTimesContinuation extends we.g_2 implements bf.p {

    public final bf.q<List<OperatingDay>, String, String, re.k_2> callback;
    public final List<OperatingDay> days;
    public final String marketId;


    public OperatingTimesContinuation(bf.q<? super List<OperatingDay>, ? super String, ? super String, re.k_2> callback,
            List<OperatingDay> days, String marketId, ue.d<? super OperatingTimesContinuation> completion) {
        super(completion);
        this.callback = (bf.q<List<OperatingDay>, String, String, re.k_2>) (bf.q) callback;
        this.days = days;
        this.marketId = marketId;
    }

    @Override
    public final Object d(Object p1, Object data) {
        jf.q scope = (jf.q) p1;
        ue.d completion = (ue.d) data;
        return new OperatingTimesContinuation(this.callback, this.days, this.marketId, completion).g(re.k_2.a);
    }

    @Override
    public final ue.d<re.k_2> a(Object data, ue.d<?> completion) {
        return (ue.d<re.k_2>) (ue.d) new OperatingTimesContinuation(this.callback, this.days, this.marketId, (ue.d) completion);
    }

    @Override
    public final Object g(Object p1) {
        v8.t0_2.P0(p1);
        // The argument order is days, marketId, null. Both later parameters are String, so
        // swapping them would still compile.
        this.callback.c(this.days, this.marketId, null);
        Analytics.instance.track();
        return re.k_2.a;
    }
}
