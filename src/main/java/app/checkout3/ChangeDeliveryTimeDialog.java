/*
 * A dialog that loads the market's schedule for rescheduling an order and lists each returned day
 * as a section of times. The constructor does all the setup: layout, full-width window, binding,
 * confirm button and the schedule request. When the reply comes, showTimes hides the spinner,
 * shows any message and builds one OperatingTimeSectionAdapter per day. Each section gets
 * selectedTime and a listener that holds this dialog, and every section is kept in sections.
 */
package app.checkout3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orders.model.Order;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiProvider;
import app.observers.ClickDispatcher;
import app.ui.adapter.OperatingTimeSectionAdapter;
import caltanor.fgl.com.douglas.R;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.DeliveryTimeBinding;

/**
 * New delivery time for a placed order: the store's free times for a reschedule of this order, one
 * section per day. A tapped time is selected (OperatingTimeSelected); confirm (ClickDispatcher
 * case 14) hands it to onSelected and closes.
 */
public final class ChangeDeliveryTimeDialog extends Dialog {
    public static final int DEFAULT_INDEX = 0;
    public final Context context;
    public final Order order;
    public final Function1<OperatingTime, Unit> onSelected;
    public final List<OperatingTimeSectionAdapter> sections = new ArrayList<>();
    public DeliveryTimeBinding binding;
    /**
     * Null until a time is tapped; the confirm case reads it from here.
     */
    public OperatingTime selectedTime;

    public ChangeDeliveryTimeDialog(Activity activity, Order order, Function1<? super OperatingTime, Unit> onSelected) {
        super(activity);
        this.context = activity;
        this.order = order;
        this.onSelected = (Function1<OperatingTime, Unit>) onSelected;
        // The no-title feature must be requested before setContentView, so the order of these two
        // calls matters.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.change_delivery_time_dialog);
        if (getWindow() != null) {
            // The window fills the width, and its height follows the content.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding = new DeliveryTimeBinding(findViewById(R.id.recyclerView), findViewById(R.id.confirmButton));
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The confirm dispatcher gets this dialog, so it can read selectedTime and onSelected.
        binding.confirmButton.setOnClickListener(new ClickDispatcher(this, 14));
        // The request sends the order id and the order's market id as text; the first two filters
        // are null.
        ApiProvider.ApiHolder.getApi().fetchMarketSchedule(null, null, order.getId(), String.valueOf(order.getMarketId()),
                (days, message, error) -> {
                    // An error replaces the server message in the same text view, for example
                    // error "timeout" and message "ok" show "timeout"; days are still listed if
                    // any came.
                    showTimes(days, error != null ? error : message);
                    return Unit.INSTANCE;
                });
    }

    private void showTimes(List<? extends OperatingDay> days, String message) {
        findViewById(R.id.progressBar).setVisibility(View.GONE);
        TextView messageView = findViewById(R.id.messageTextView);
        // A null or empty message leaves the text view in its layout state.
        if (message != null && !message.isEmpty()) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        }
        // Without days only the spinner is hidden, and the list stays without an adapter.
        if (days == null) {
            return;
        }
        SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
        for (OperatingDay day : days) {
            // Each section gets selectedTime as it is when the sections are built, and shares one
            // listener type bound to this dialog.
            OperatingTimeSectionAdapter section = new OperatingTimeSectionAdapter(day, context, selectedTime, new OperatingTimeSelected(this));
            sections.add(section);
            adapter.addSection(section);
        }
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
    }
}
