package com.caltanor.core.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import caltanor.fgl.com.douglas.R;

/**
 * Opened by the API's error routing when the server answers 503: shows the maintenance message
 * until the user leaves.
 */
public final class MaintenanceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maintenance_activity);
    }
}
