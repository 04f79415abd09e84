/*
 * Dialog-button handler with three actions, chosen by type. Type 0 opens a second dialog on
 * ProductDetailActivity for naming a new shopping list; DialogClickHandler2 handles its save
 * button and DialogShowHandler its show event. Type 1 makes LoginCRMActivity load its options. Any
 * other type runs a no-argument callback.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import app.ui.binding.DialogInputBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.toast.ToastHolder;

import caltanor.fgl.com.douglas.R;

public final class ProductDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public ProductDialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0: {
                ProductDetailActivity productDetailActivity = (ProductDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
                int i2 = ProductDetailActivity.DEFAULT_POSITION;
                PreferencesStore preferencesStore = CoreApplication.state.getDatabase();
                AlertDialog.Builder builder = new AlertDialog.Builder(productDetailActivity, R.style.AppCompatAlertDialogStyle);
                DialogInputBinding inflate = DialogInputBinding.inflate(productDetailActivity.getLayoutInflater());
                LinearLayout linearLayout = inflate.root;
                builder.setView(linearLayout);
                // The inflated edit field is handed to the save handler, so the typed name can be
                // read when the button is clicked.
                EditText editText = inflate.editDialog;
                Intrinsics.checkNotNullExpressionValue(editText, "dialogBinding.editDialog");
                builder.setTitle(R.string.listaDeCompras);
                builder.setMessage(R.string.criaListaMessage);
                builder.setPositiveButton(R.string.save_list, new DialogClickHandler2(editText, productDetailActivity, preferencesStore, 1));
                // A null listener makes the negative button simply close the dialog.
                builder.setNegativeButton(R.string.cancelar, null);
                Dialog dialog = builder.create();
                // The show listener is set before show() is called, so it runs for this first
                // display.
                dialog.setOnShowListener(new DialogShowHandler(productDetailActivity, dialog, 0));
                dialog.show();
                // The hint toast appears after the dialog. Any exception it throws is printed, and
                // the dialog stays up.
                try {
                    ToastHolder.show(productDetailActivity, productDetailActivity.getString(R.string.criaListaMessage));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            case 1: {
                LoginCRMActivity loginCRMActivity = (LoginCRMActivity) this.target;
                Intrinsics.checkNotNullParameter(loginCRMActivity, "this$0");
                int i3 = LoginCRMActivity.DEFAULT_STATE;
                loginCRMActivity.loadZoomboxOptions();
                return;
            }
            default: {
                Function0 function0 = (Function0) this.target;
                Intrinsics.checkNotNullParameter(function0, "$callback");
                // The callback must be non-null; a null one throws at the check above.
                function0.invoke();
                return;
            }
        }
    }
}
