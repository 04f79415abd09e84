package app.checkout3;

import android.widget.EditText;

import java.util.List;

import collections.CollectionsUtil;
import functions.TwoArgFunction;
import lambdas.BaseLambda;
import outlines.ErrorChecks;
import results.NoResult;
import validation.FormError;

public final class FormErrorScroller extends BaseLambda implements TwoArgFunction {
    public final OnlinePaymentFormSheet outer;

    public FormErrorScroller(OnlinePaymentFormSheet outer) {
        super(2);
        this.outer = outer;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        EditText view = (EditText) obj;
        List errors = (List) obj2;
        // An empty error list changes nothing. Otherwise only the first error is shown, and the
        // scroll view moves to the anchor view's top.
        if (!ErrorChecks.checkedIsEmpty(view, "$noName_0", errors, "errors")) {
            FormError formError = (FormError) CollectionsUtil.first(errors);
            outer.getBinding().numberInput.setError(formError.message);
            outer.getBinding().scrollView.smoothScrollTo(0, outer.getBinding().anchorView.getTop());
        }
        return NoResult.INSTANCE;
    }
}
