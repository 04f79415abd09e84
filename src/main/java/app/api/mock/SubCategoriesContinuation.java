package app.api.mock;

import analytics.Analytics;
import com.caltanor.core.products.model.Category;
import java.util.List;

@we.e_2(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getSubCategories$1$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SubCategoriesContinuation extends we.g_2 implements bf.p {

    public final bf.p<List<Category>, String, re.k_2> callback;
    public final List<Category> categories;


    public SubCategoriesContinuation(bf.p<? super List<Category>, ? super String, re.k_2> callback, List<Category> categories,
            ue.d<? super SubCategoriesContinuation> completion) {
        super(completion);
        this.callback = (bf.p<List<Category>, String, re.k_2>) (bf.p) callback;
        this.categories = categories;
    }

    @Override
    public final Object d(Object p1, Object data) {
        jf.q scope = (jf.q) p1;
        ue.d completion = (ue.d) data;
        // Each run uses a fresh copy bound to the given completion. The scope argument is unused.
        return new SubCategoriesContinuation(this.callback, this.categories, completion).g(re.k_2.a);
    }

    @Override
    public final ue.d<re.k_2> a(Object data, ue.d<?> completion) {
        return (ue.d<re.k_2>) (ue.d) new SubCategoriesContinuation(this.callback, this.categories, (ue.d) completion);
    }

    @Override
    public final Object g(Object p1) {
        v8.t0_2.P0(p1);
        this.callback.d(this.categories, null);
        // Runs only after the callback returns. If the callback throws, no event is tracked.
        Analytics.instance.track();
        return re.k_2.a;
    }
}
