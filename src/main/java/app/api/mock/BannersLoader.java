/*
 * Runs as a coroutine body that hands a fixed list of banners to a callback with a null error,
 * then decrements the shared idling counter once. create copies the callback and banner list into
 * a fresh instance bound to the given continuation. invoke builds that instance and runs
 * invokeSuspend with Unit. invokeSuspend does its work in one pass without suspending.
 */
package app.api.mock;

import com.caltanor.core.orders.model.Banner;

import java.util.List;

import idling.IdlingResourceCounter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getBanners$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class BannersLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function2<List<Banner>, String, Unit> callback;
    public final List<Banner> banners;

    public BannersLoader(Function2<? super List<Banner>, ? super String, Unit> callback, List<Banner> banners, Continuation<? super BannersLoader> continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<Banner>, String, Unit>) callback;
        this.banners = banners;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BannersLoader(this.callback, this.banners, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannersLoader) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed result holds a failure it is rethrown here, so neither the callback nor
        // the decrement runs.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.banners, null);
        // The decrement comes after the callback, so a callback that throws leaves the counter
        // unchanged.
        IdlingResourceCounter.INSTANCE.decrement();
        return Unit.INSTANCE;
    }
}
