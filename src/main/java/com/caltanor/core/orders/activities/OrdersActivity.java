package com.caltanor.core.orders.activities;

import android.os.Bundle;

import app.observers.OrdersFragment;
import app.ui.BaseActivity;
import caltanor.fgl.com.douglas.R;

/**
 * "My orders": hosts OrdersFragment, the customer's order history. The fragment sits on the back
 * stack so that its back button (ClickDispatcher case 1) pops it; an empty stack closes the screen.
 */
public final class OrdersActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orders_activity);
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ordersContainer, new OrdersFragment())
                    .addToBackStack(null)
                    .commit();
        }
    }
}
