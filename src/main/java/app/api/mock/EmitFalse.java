/*
 * Error handler that ignores what the FuelError contains and reports false to a boolean callback.
 */
package app.api.mock;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.jvm.internal.Lambda;

public final class EmitFalse extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> $callback;

    public EmitFalse(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.$callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        // The error is used only for this null check; a null argument throws before the callback
        // runs.
        Intrinsics.checkNotNullParameter((FuelError) o, "it");
        this.$callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
