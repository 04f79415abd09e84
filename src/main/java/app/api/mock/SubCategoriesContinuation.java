/*
 * Delivers a stored list of sub-categories to a callback from inside a coroutine, with a null
 * message, then decrements IdlingResourceCounter once per run.
 */
package app.api.mock;

import idling.IdlingResourceCounter;
import com.caltanor.core.products.model.Category;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getSubCategories$1$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SubCategoriesContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function2<List<Category>, String, kotlin.Unit> callback;
    // Passed unchanged as the callback's first argument.
    public final List<Category> categories;


    public SubCategoriesContinuation(kotlin.jvm.functions.Function2<? super List<Category>, ? super String, kotlin.Unit> callback, List<Category> categories,
            kotlin.coroutines.Continuation<? super SubCategoriesContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.callback = (kotlin.jvm.functions.Function2<List<Category>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
        this.categories = categories;
    }

    // Runs the body immediately on a new instance with the given completion; the scope is unused.
    @Override
    public final Object invoke(Object p1, Object data) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) data;
        return new SubCategoriesContinuation(this.callback, this.categories, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Lets the coroutine runtime get a copy with the same callback and list and a new completion.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object data, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SubCategoriesContinuation(this.callback, this.categories, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // A failed resumption value is rethrown, so neither the callback nor the decrement runs.
        kotlin.ResultKt.throwOnFailure(p1);
        this.callback.invoke(this.categories, null);
        // Placed after the callback, so a callback that throws leaves the counter unchanged.
        IdlingResourceCounter.INSTANCE.decrement();
        return kotlin.Unit.INSTANCE;
    }
}
