/*
 * Success handler that ignores the JSON body and reports true to a boolean callback.
 */
package app.api.mock;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.jvm.internal.Lambda;

public final class EmitTrue extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> $callback;

    public EmitTrue(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.$callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        // A null body throws here; otherwise the body is never read.
        Intrinsics.checkNotNullParameter((FuelJson) o, "it");
        this.$callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
