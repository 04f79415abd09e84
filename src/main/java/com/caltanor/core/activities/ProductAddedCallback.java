package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A cart product was added to or its preferences changed from the cart screen: the list and the
 * totals are redrawn.
 */
public final class ProductAddedCallback extends Lambda implements Function0 {
    public final CartActivity activity;

    public ProductAddedCallback(CartActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.refreshCartView();
        activity.updateTotals();
        return Unit.INSTANCE;
    }
}
