package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reduces the loyalty response to one Boolean. FalseOnErrorHandler, which reports false, is
 * registered before LoyaltyFlagHandler; both share onResult.
 */
public final class LoyaltyStatusCallback extends Lambda implements Function3 {
    public final Function1<Boolean, Unit> onResult;

    public LoyaltyStatusCallback(Function1<? super Boolean, Unit> function1) {
        super(3);
        this.onResult = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Intrinsics.checkNotNullParameter((c5.w_2) obj, "$noName_0");
        Intrinsics.checkNotNullParameter((c5.a0) obj2, "$noName_1");
        j5.a apiResult = (j5.a) obj3;
        Intrinsics.checkNotNullParameter(apiResult, "result");
        u8.d.I(apiResult, new FalseOnErrorHandler(this.onResult));
        u8.d.a0(apiResult, new LoyaltyFlagHandler(this.onResult));
        return Unit.INSTANCE;
    }
}
