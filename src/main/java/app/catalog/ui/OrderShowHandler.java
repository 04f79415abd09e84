/*
 * Callback for an order lookup: with no error and a non-null response, the response is stored in
 * the view model's lastPixOrderId holder; otherwise nothing is logged and the previous value
 * stays.
 */
package app.catalog.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.caltanor.core.model.OrderShowResponse;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class OrderShowHandler extends Lambda implements Function2 {
    public final CatalogViewModel $viewModel;

    public OrderShowHandler(CatalogViewModel catalogViewModel) {
        super(2);
        this.$viewModel = catalogViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        OrderShowResponse orderShowResponse = (OrderShowResponse) obj;
        if (((String) obj1) == null && orderShowResponse != null) {
            this.$viewModel.getLastPixOrderId().setValue(orderShowResponse);
        }
        return Unit.INSTANCE;
    }
}
