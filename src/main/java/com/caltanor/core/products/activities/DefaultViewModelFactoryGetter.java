package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import bf.a;

import cf.i_2;

// ── ViewModel factory on demand ──
public final class DefaultViewModelFactoryGetter extends i_2 implements a {

    public final ComponentActivity activity;

    public DefaultViewModelFactoryGetter(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
