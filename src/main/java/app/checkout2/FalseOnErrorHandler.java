package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

/**
 * Reports false to onResult for any FuelError it receives and ignores its content. A null argument
 * throws before onResult runs.
 */
public final class FalseOnErrorHandler extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> onResult;

    public FalseOnErrorHandler(Function1<? super Boolean, Unit> onResult) {
        super(1);
        this.onResult = (Function1<Boolean, Unit>) onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FuelError) obj, "it");
        this.onResult.invoke(false);
        return Unit.INSTANCE;
    }
}
