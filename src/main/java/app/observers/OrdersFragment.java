/*
 * Shows the order list held by an OrderItemsViewModel and sends each card's three actions to other
 * screens. onViewCreated wires the back button, the list and its placeholders, then starts
 * observing the list. The observer sets the spinner, the empty text and the adapter on each new
 * list. onResume asks the view model to refresh, so the observer fires again each time the screen
 * returns. The three private handlers return Unit so they can be passed to OrderListAdapter as
 * Kotlin function values.
 */
package app.observers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import java.util.List;

import app.checkout3.ConfirmDialog;
import app.core.ShowReviewDialog;
import app.orders.OrderItemsViewModel;
import app.ui.adapter.OrderListAdapter;
import caltanor.fgl.com.douglas.R;
import kotlin.Unit;

/**
 * The list part of OrdersActivity: the customer's orders (OrderItemsViewModel), newest first. A
 * card opens OrderDetailActivity; its buttons rate the order (ConfirmDialog, then the store's
 * custom review) or open the order's chat. The list is fetched again whenever the screen returns.
 */
public final class OrdersFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    public OrderItemsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.orders_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.backButton).setOnClickListener(new ClickDispatcher(this, 1));
        RecyclerView recyclerView = view.findViewById(R.id.ordersRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        View progressBar = view.findViewById(R.id.progressBar);
        View emptyText = view.findViewById(R.id.emptyTextView);
        // The view model is scoped to this fragment, so it outlives configuration changes but not
        // the fragment. It is assigned here because onViewCreated runs before onResume, which
        // calls refresh on it.
        viewModel = new ViewModelProvider(this).get(OrderItemsViewModel.class);
        ((MutableLiveData<List<Order>>) viewModel.items.getValue()).observe(getViewLifecycleOwner(), orders -> {
            // Any delivery hides the spinner, a null list included.
            progressBar.setVisibility(View.GONE);
            boolean empty = orders == null || orders.isEmpty();
            emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
            // A null or empty list drops the adapter, so old cards do not stay behind the empty
            // text; otherwise a new adapter is built on each update.
            recyclerView.setAdapter(empty ? null
                    : new OrderListAdapter(orders, this::openOrder, this::rateOrder, this::openChat, true));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.refresh();
    }

    private Unit openOrder(Order order) {
        Intent intent = new Intent(requireContext(), OrderDetailActivity.class);
        intent.putExtra("order_description", order);
        startActivity(intent);
        return Unit.INSTANCE;
    }

    private Unit rateOrder(Order order) {
        FragmentActivity activity = requireActivity();
        // The market id goes to both dialogs as a string, and the review dialog also gets the
        // order id as a string.
        String marketId = String.valueOf(order.getMarketId());
        new ConfirmDialog(activity, marketId, order.getNumber(),
                new ShowReviewDialog(activity, marketId, String.valueOf(order.getId()))).show();
        return Unit.INSTANCE;
    }

    private Unit openChat(Order order) {
        Intent intent = new Intent(requireContext(), ChatActivity.class);
        // market_id is sent as a string, while order_id and order_number keep the types their
        // getters return, so the chat screen has to read each one with the matching extra getter.
        intent.putExtra("market_id", String.valueOf(order.getMarketId()));
        intent.putExtra("order_id", order.getId());
        intent.putExtra("order_number", order.getNumber());
        startActivity(intent);
        return Unit.INSTANCE;
    }
}
