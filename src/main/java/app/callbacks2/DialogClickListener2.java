/*
 * Dialog button handler that reads an EditText's text and, by type, saves it as a cart preference
 * for a product or passes it to a callback. Type 0 stores the text through the CartManager
 * singleton and redraws the CartActivity list. Every other type forwards non-empty text to an
 * optional Function1 and shows a short empty-field toast otherwise, through the shared ToastHolder
 * slot.
 */
package app.callbacks2;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.toast.ToastHolder;
import app.state.CartManager;
import app.ui.binding.CartBinding;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.products.model.Product;

import caltanor.fgl.com.douglas.R;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    /**
     * The payload type depends on type. Type 0 needs a Product and a CartActivity context; any
     * other value needs a Function1 callback or null.
     */
    public DialogClickListener2(EditText input, Object payload, Context context, int type) {
        this.type = type;
        this.input = input;
        this.payload = payload;
        this.context = context;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
              {
                EditText inputField = this.input;
                // These casts throw ClassCastException if type 0 was constructed with another
                // payload or context type.
                Product product = (Product)this.payload;
                CartActivity cartActivity = (CartActivity)this.context;
                int defaultFlag = CartActivity.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputField, "$input");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "$product");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                CartManager cart = CartManager.Companion.getInstance();
                // The text is stored as it is, including an empty string; this branch has no
                // emptiness check.
                cart.setPreference(inputField.getText().toString(), product);
                CartBinding binding = cartActivity.binding;
                if (binding != null) {
                    // The whole adapter is refreshed, since the row of the changed product is not
                    // known here.
                    RecyclerView.Adapter adapter = binding.cartRecyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                break;
            }
            default:
              {
                EditText inputField = this.input;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.payload;
                Context ctx = this.context;
                String text = inputField.getText().toString();
                boolean notEmpty;
                // Only a zero-length string counts as empty; whitespace such as a single space is
                // passed to the callback.
                if (text.length() > 0) {
                    notEmpty = true;
                } else {
                    notEmpty = false;
                }

                if (notEmpty) {
                    // With a null callback, non-empty text is dropped with no feedback.
                    if (callback != null) {
                        callback.invoke(text);
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "context");
                    Toast toast = ToastHolder.currentToast;
                    if (toast != null) {
                        toast.cancel();
                    }

                    // Cancelling and clearing the shared slot before making the new toast keeps at
                    // most one ToastHolder toast on screen.
                    ToastHolder.currentToast = null;
                    ToastHolder.currentToast = Toast.makeText(ctx, (CharSequence)ctx.getString(R.string.campoVazio), Toast.LENGTH_SHORT);
                    toast = ToastHolder.currentToast;
                    if (toast != null) {
                        toast.show();
                    }
                }
              }
        }

    }

    public final int type;
    public final EditText input;
    public final Object payload;
    public final Context context;
}
