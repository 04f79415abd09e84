package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import bf.a;

import cf.i_2;

/**
 * Supplies the activity's ViewModelStore when the lazy view model is first read.
 */
public final class ViewModelStoreGetter extends i_2 implements a {

    public final ComponentActivity activity;

    public ViewModelStoreGetter(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
