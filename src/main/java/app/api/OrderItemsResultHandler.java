package app.api;

import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

public final class OrderItemsResultHandler extends cf.i_2 implements bf.q {
    public final bf.p<List<OrderItem>, String, re.k_2> $callback;

    public OrderItemsResultHandler(bf.p<? super List<OrderItem>, ? super String, re.k_2> function2) {
        super(3);
        // The raw intermediate cast only silences generic checks. Because of erasure, no type test
        // happens here.
        this.$callback = (bf.p<List<OrderItem>, String, re.k_2>) (bf.p) function2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g3.b.k((c5.w_2) obj, "$noName_0");
        g3.b.k((c5.a0) obj2, "$noName_1");
        g3.b.k((j5.a) obj3, "result");
        u8.d.a0((j5.a) obj3, new OrderItemsParser(this.$callback));
        u8.d.I((j5.a) obj3, new OrderItemsErrorHandler(this.$callback));
        return re.k_2.a;
    }
}
