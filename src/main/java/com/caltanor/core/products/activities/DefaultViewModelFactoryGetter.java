/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked;
 * ProductsActivity passes it to ViewModelLazy as the factory getter, so the factory is read only
 * when the view model is first needed.
 */
package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// ── ViewModel factory on demand ──
public final class DefaultViewModelFactoryGetter extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public DefaultViewModelFactoryGetter(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
