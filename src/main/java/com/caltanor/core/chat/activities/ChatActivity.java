package com.caltanor.core.chat.activities;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseActivity;
import caltanor.fgl.com.douglas.R;

/**
 * The chat of one order with its store. Opened from a chat notification (extras market_id,
 * order_id, order_number, force_firebase_chat), from the cart and from order editing.
 */
public class ChatActivity extends BaseActivity {
    public String marketId;
    public int orderId;
    public String orderNumber;
    public boolean forceFirebaseChat;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        marketId = getIntent().getStringExtra("market_id");
        orderId = getIntent().getIntExtra("order_id", 0);
        orderNumber = getIntent().getStringExtra("order_number");
        forceFirebaseChat = getIntent().getBooleanExtra("force_firebase_chat", false);
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (orderNumber != null && orderNumber.length() > 0) {
            setTitle("Pedido #" + orderNumber);
        }
    }
}
