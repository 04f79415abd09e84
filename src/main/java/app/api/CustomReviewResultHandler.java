package app.api;

import com.caltanor.core.model.customreviews.CustomReview;

/**
 * The callback takes a review and a String. Both handlers share it.
 */
public final class CustomReviewResultHandler extends cf.i_2 implements bf.q {
    public final bf.p<CustomReview, String, re.k_2> $callback;

    public CustomReviewResultHandler(bf.p<? super CustomReview, ? super String, re.k_2> function2) {
        super(3);
        this.$callback = (bf.p<CustomReview, String, re.k_2>) function2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g3.b.k((c5.w_2) obj, "$noName_0");
        // Unlike the sibling handlers, this keeps the response and passes it only to
        // CustomReviewNotFoundHandler.
        c5.a0 apiResponseInfo = (c5.a0) obj2;
        g3.b.k(apiResponseInfo, "response");
        g3.b.k((j5.a) obj3, "result");
        u8.d.a0((j5.a) obj3, new CustomReviewHandler(this.$callback));
        u8.d.I((j5.a) obj3, new CustomReviewNotFoundHandler(apiResponseInfo, this.$callback));
        return re.k_2.a;
    }
}
