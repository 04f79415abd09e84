package app.checkout2;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

/**
 * Result of fetchCartProblems: each problem is fixed in the cart (item removed or replaced), the
 * cart is redrawn, and the problems' messages go on to the adult filter. A failed check passes its
 * error message on instead, so the flow stops there.
 */
public final class CartProblemsListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final CartActivity activity;
    public final CartAdultFilter adultFilter;

    public CartProblemsListener(CartActivity activity, CartAdultFilter adultFilter) {
        super(2);
        this.activity = activity;
        this.adultFilter = adultFilter;
    }

    @Override
    public final Object invoke(Object value, Object error) {
        List<CartCheckingProblem> problems = (List<CartCheckingProblem>) value;
        String message = (String) error;
        if (message == null) {
            List<String> messages = CartProblemResolver.resolveCartProblems(problems);
            activity.refreshCartView();
            activity.updateTotals();
            message = messages == null || messages.isEmpty() ? null
                    : kotlin.collections.CollectionsKt.joinToString(messages, "\n", "", "", -1, "...", null);
        }
        adultFilter.invoke(message);
        return kotlin.Unit.INSTANCE;
    }
}
