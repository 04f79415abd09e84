/*
 * Function1 for EditProfileActivity that submits the user map held in nested to the CRM
 * person-insert endpoint. It shows a non-cancelable loading dialog and builds the URL from the
 * CRMModule in CrmModuleHolder. It posts the map as JSON, and the reply goes to
 * CustomerUpdateResultHandler wrapping an EditProfileMessageAction that also gets the password.
 */
package app.callbacks2;

import android.app.Activity;
import android.app.Dialog;

import app.checkout.CrmModuleHolder;
import app.checkout2.CustomerUpdateResultHandler;
import app.checkout3.LoadingDialog;
import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;
import app.json.JsonEncoder;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.crm.CRMModule;

import java.util.Map;
import app.ui.EditTextWatchers;

public final class RegisterUserCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {


    public RegisterUserCallback(EditProfileActivity activity, Map<String, ? extends Object> nested) {
        super(1);
        this.activity = activity;
        this.nested = nested;
    }

    @Override
    public Object invoke(Object value) {
        String password = (String) value;
        // A null password leaves the map unchanged. Otherwise the password is stored under
        // nom_senha, so the map must be mutable or put throws.
        if (password != null) {
            ((Map) this.nested).put("nom_senha", password);
        }
        Activity context = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // This replaces whatever dialog the shared static slot held; AddressFillHandler reads the
        // same slot to dismiss it.
        EditTextWatchers.loadingDialog = new LoadingDialog(context, null, 1);
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        // Showing a dialog on a finishing activity fails, so the show is skipped then, though the
        // dialog is still stored.
        if (!context.isFinishing()) {
            dialog = EditTextWatchers.loadingDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        Map<String, ? extends Object> user = this.nested;
        EditProfileMessageAction messageAction = new EditProfileMessageAction(this.activity, password);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
        CRMModule module = CrmModuleHolder.getModule();
        String url;
        if (module != null) {
            url = module.getBaseURL();
        } else {
            url = null;
        }
        // Without a module the base is empty, so the request goes to the bare path, and the token
        // passed below is null too.
        if (url == null) {
            url = "";
        }
        url = kotlin.jvm.internal.Intrinsics.stringPlus(url, "/PessoaRest/api/Pessoa/InserirPessoa/{tokenAutenticacao}");
        module = CrmModuleHolder.getModule();
        RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.postJsonWithToken(url, module != null ? module.getToken() : null, JsonEncoder.toJsonString(user, "JSONObject(user).toString()")), new CustomerUpdateResultHandler(messageAction));
        return kotlin.Unit.INSTANCE;
    }

    public final EditProfileActivity activity;
    public final Map<String, ? extends Object> nested;

}
