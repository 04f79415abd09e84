/*
 * Handles a user lookup for the query captured at construction. It dismisses the shared loading
 * dialog and then shows one of two confirmation dialogs. The not-found dialog offers an invite and
 * shows the query formatted by PhoneFormatter. The found dialog names the user, and its action is
 * a ProductListSendAction that carries the same query.
 */
package app.callbacks2;

import android.app.Dialog;

import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.UserProfile;
import app.ui.EditTextWatchers;

import app.dialogs.DialogHelper;
import kotlin.Unit;
import formatting.PhoneFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;

public final class InviteUserAction extends Lambda implements Function2 {
    public final ProductListDetailActivity productListDetail;
    public final String query;

    public InviteUserAction(ProductListDetailActivity productListDetailActivity, String str) {
        super(2);
        this.productListDetail = productListDetailActivity;
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserProfile userProfile = (UserProfile) obj;
        String str = (String) obj2;
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null) {
            boolean isShowing = dialog.isShowing();
            if (isShowing) {
                Dialog dialog2 = EditTextWatchers.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        // An error string and a null profile both take the not-found path, and that dialog's
        // action comes from ShareListSupplier.
        if (str != null || userProfile == null) {
            ProductListDetailActivity receiver$0 = this.productListDetail;
            DialogHelper.showDialog(receiver$0, receiver$0.getString(R.string.usuarioNaoEncontrado), receiver$0.getString(R.string.desejaConvidarPessoaNaoEncontrada, PhoneFormatter.format(this.query)), new ShareListSupplier(receiver$0));
        } else {
            ProductListDetailActivity receiver$02 = this.productListDetail;
            String name = userProfile.getName();
            // A profile without a name is shown with an empty string in the formatted message.
            if (name == null) {
                name = "";
            }
            DialogHelper.showDialog(receiver$02, receiver$02.getString(R.string.usuarioEncontrado), receiver$02.getString(R.string.desejaConvidarPessoa, name), new ProductListSendAction(receiver$02, this.query));
        }
        return Unit.INSTANCE;
    }
}
