/*
 * Failure side of a mixes request that reports an empty list instead of null: the wrapped callback
 * gets Kotlin's shared EmptyList and the error's localized message, so a receiver can iterate the
 * list without a null check.
 */
package app.api;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class MixesErrorCallback2 extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesErrorCallback2(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke((List) EmptyList.INSTANCE, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
