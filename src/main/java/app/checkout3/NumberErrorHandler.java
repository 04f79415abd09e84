package app.checkout3;

import android.widget.EditText;

import java.util.List;

import collections.CollectionsUtil;
import functions.TwoArgFunction;
import lambdas.BaseLambda;
import outlines.ErrorChecks;
import results.NoResult;
import validation.FormError;

public final class NumberErrorHandler extends BaseLambda implements TwoArgFunction {
    public final CardPaymentFragment outer;

    public NumberErrorHandler(CardPaymentFragment cardPaymentFragment) {
        super(2);
        this.outer = cardPaymentFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        // An empty list does nothing. Otherwise only the first error is shown, and the scroll view
        // moves to x 0 and to the number container's top.
        if (!ErrorChecks.checkedIsEmpty(editText, "$noName_0", list, "errors")) {
            FormError formError = (FormError) CollectionsUtil.first(list);
            outer.getBinding().numberInput.setError(formError.message);
            outer.getBinding().scrollView.smoothScrollTo(0, outer.getBinding().numberContainer.getTop());
        }
        return NoResult.INSTANCE;
    }
}
