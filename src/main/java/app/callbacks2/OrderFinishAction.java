package app.callbacks2;

import com.caltanor.core.activities.OrderFinalizationActivity;

public final class OrderFinishAction extends cf.i_2 implements bf.a {

    public OrderFinishAction(OrderFinalizationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        // Closes the screen without setting a result.
        this.activity.finish();
        return re.k_2.a;
    }

    public final OrderFinalizationActivity activity;

}
