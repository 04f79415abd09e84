package app.api;

import com.caltanor.core.orders.model.Order;

import java.util.List;

/**
 * OrdersSuccessCallback and OrdersErrorCallback wrap the same list-and-String callback instance.
 */
public final class OrdersResultHandler extends cf.i_2 implements bf.q {
    public final bf.p<List<Order>, String, re.k_2> $callback;

    public OrdersResultHandler(bf.p<? super List<Order>, ? super String, re.k_2> function2) {
        super(3);
        this.$callback = (bf.p<List<Order>, String, re.k_2>) (bf.p) function2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g3.b.k((c5.w_2) obj, "$noName_0");
        g3.b.k((c5.a0) obj2, "$noName_1");
        g3.b.k((j5.a) obj3, "result");
        u8.d.a0((j5.a) obj3, new OrdersSuccessCallback(this.$callback));
        u8.d.I((j5.a) obj3, new OrdersErrorCallback(this.$callback));
        return re.k_2.a;
    }
}
