/*
 * Success handler that discards the JSON response body and calls the string callback with null.
 */
package app.api.mock;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.jvm.internal.Lambda;

public final class EmitString extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public EmitString(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((FuelJson) o, "it");
        // The callback receives null whatever the response contained.
        this.$callback.invoke(null);
        return Unit.INSTANCE;
    }
}
