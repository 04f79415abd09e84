/*
 * Dialog click listener whose action depends on kind. Kind 0 saves an EditText's text as a cart
 * preference for a product. Kind 1 hides the soft keyboard for an EditText. Any other kind
 * forwards the clicked index and the matching list item to an optional callback. target and
 * payload hold the objects that each kind casts back out.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.state.CartManager;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.products.model.Product;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Note the argument order: obj becomes target and obj2 becomes payload. Kind 0 expects an
     * EditText and a Product, and other kinds expect a Function2 (may be null) and a List.
     */
    public DialogClickListener3(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Fixes the kind to 1. The manager is stored as payload and the EditText as target, which
     * matches the casts in the kind 1 case.
     */
    public DialogClickListener3(InputMethodManager inputMethodManager, EditText editText) {
        this.kind = 1;
        this.payload = inputMethodManager;
        this.target = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                EditText editText = (EditText) target;
                Product product = (Product) payload;
                int i2 = ProductDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(editText, "$input");
                Intrinsics.checkNotNullParameter(product, "$product");
                // The text is read when the button is clicked, so it holds what the user typed
                // into the dialog's input field.
                CartManager.Companion.getInstance().setPreference(editText.getText().toString(), product);
                return;
            case 1:
                ((InputMethodManager) payload).hideSoftInputFromWindow(((EditText) target).getWindowToken(), 0);
                return;
            default:
                Function2 function2 = (Function2) target;
                List list = (List) payload;
                Intrinsics.checkNotNullParameter(list, "$list");
                if (function2 != null) {
                    // i is the clicked position, used both as the callback's first argument and as
                    // the list index. If i is out of the list's range, list.get throws.
                    function2.invoke(Integer.valueOf(i), list.get(i));
                    return;
                }
                return;
        }
    }
}
