/*
 * View model for one order's detail screen, holding the order and two lazily created live data
 * values. The first read of getItems() starts a request for that order's items. OrderItemsHandler
 * answers it, copying the result into the order's own item list and into the live data. The first
 * read of getCapture() starts a capture lookup keyed by the last order id stored in preferences,
 * and CaptureResultHandler answers it. Lazy caches each live data after its first read, so each
 * request starts at most once per view model.
 */
package app.orders;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiProvider;
import app.core.CoreApplication;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class OrderDetailViewModel extends ViewModel {

    public final Lazy capture;

    public final Lazy items;
    public final Order order;

    public OrderDetailViewModel(Order order) {
        this.order = order;
        // order must be non-null because its list is replaced right away; the handlers clear and
        // refill this same list in place.
        order.setOrderItems(new ArrayList());
        this.items = kotlin.LazyKt.lazy(new Function0<MutableLiveData<List<OrderItem>>>() {
            @Override
            public MutableLiveData<List<OrderItem>> invoke() {
                MutableLiveData<List<OrderItem>> mutableLiveData = new MutableLiveData<>();
                // A missing order would fall back to id 0, but the constructor has already
                // dereferenced order by this point.
                ApiProvider.ApiHolder.getApi().fetchOrderItems(OrderDetailViewModel.this.order != null ? OrderDetailViewModel.this.order.getId() : 0, new OrderItemsHandler(OrderDetailViewModel.this));
                return mutableLiveData;
            }
        });
        this.capture = kotlin.LazyKt.lazy(new Function0<MutableLiveData<CaptureUpResponse>>() {
            @Override
            public MutableLiveData<CaptureUpResponse> invoke() {
                MutableLiveData<CaptureUpResponse> mutableLiveData = new MutableLiveData<>();
                // The request uses the stored last order id, not the id of this view model's
                // order.
                int i = CoreApplication.state.getDatabase().getInt("LAST_ORDER_ID_V2");
                try {
                    ApiProvider.ApiHolder.getApi().fetchCaptureUp(String.valueOf(i), new CaptureResultHandler(OrderDetailViewModel.this));
                } catch (Exception unused) {
                    // failures are ignored; the live data simply stays empty
                }
                return mutableLiveData;
            }
        });
    }

    public final MutableLiveData<CaptureUpResponse> getCapture() {
        // The cast is needed because capture is declared as a raw Lazy.
        return (MutableLiveData) this.capture.getValue();
    }

    /**
     * The first call creates the live data and sends the items request; later calls return the
     * cached instance.
     */
    public final MutableLiveData<List<OrderItem>> getItems() {
        return (MutableLiveData) this.items.getValue();
    }
}
