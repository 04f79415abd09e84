package app.api.mock;

import base.Unit;

import checks.Intrinsics;

import functions.Function1;

import json.ApiResponse;

import lambdas.Lambda;

/**
 * Ignores the response body and always reports true.
 */
public final class EmitTrue extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> $callback;

    public EmitTrue(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.$callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is only cast and checked for null, never read.
        Intrinsics.checkNotNullParameter((ApiResponse) o, "it");
        this.$callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
