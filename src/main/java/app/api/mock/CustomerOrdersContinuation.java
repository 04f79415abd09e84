package app.api.mock;

import com.caltanor.core.orders.model.Order;
import java.util.List;

@we.e_2(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getCustomerOrders$2$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CustomerOrdersContinuation extends we.g_2 implements bf.p {

    public final bf.p<List<Order>, String, re.k_2> callback;
    public final List<Order> orders;

    public CustomerOrdersContinuation(bf.p<? super List<Order>, ? super String, re.k_2> callback, List<Order> orders,
            ue.d<? super CustomerOrdersContinuation> completion) {
        super(completion);
        this.callback = (bf.p<List<Order>, String, re.k_2>) (bf.p) callback;
        this.orders = orders;
    }

    @Override
    public final Object d(Object p1, Object data) {
        jf.q scope = (jf.q) p1;
        ue.d completion = (ue.d) data;
        // Builds a fresh copy bound to the given completion and runs it immediately. The scope
        // argument is ignored.
        return new CustomerOrdersContinuation(this.callback, this.orders, completion).g(re.k_2.a);
    }

    @Override
    public final ue.d<re.k_2> a(Object data, ue.d<?> completion) {
        return (ue.d<re.k_2>) (ue.d) new CustomerOrdersContinuation(this.callback, this.orders, (ue.d) completion);
    }

    @Override
    public final Object g(Object p1) {
        v8.t0_2.P0(p1);
        this.callback.d(this.orders, null);
        return re.k_2.a;
    }
}
