/*
 * Continues the CPF login after the customer lookup. A found customer's CPF, e-mail and birth date
 * are sent with the chosen password as a JSON body to the CRM's password creation path. The
 * response goes through AuthResultHandler to PasswordUpdateHandler, which logs in on success. A
 * null customer instead closes the shared loading dialog and shows a long error Toast, replacing
 * any Toast held in ToastHolder.
 */
package app.crm.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import app.ui.EditTextWatchers;

import app.checkout.CrmModuleHolder;
import app.checkout2.AuthResultHandler;
import app.json.JsonEncoder;
import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;
import app.toast.ToastHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * Result of the customer lookup by CPF. When a customer is found, posts the
 * new password to the CRM's password creation endpoint; otherwise dismisses
 * the progress dialog and shows a Toast.
 */
public final class CustomerLookupHandler extends Lambda implements Function1 {
    public final String password;
    public final LoginCRMActivity activity;
    public final String cpf;

    public CustomerLookupHandler(String password, LoginCRMActivity activity, String cpf) {
        super(1);
        this.password = password;
        this.activity = activity;
        this.cpf = cpf;
    }

    @Override
    public final Object invoke(Object o) {
        IzioCRMCustomer customer = (IzioCRMCustomer) o;
        Unit result;
        if (customer == null) {
            // A null result marks the lookup failure for the error block below.
            result = null;
        } else {
            PasswordUpdateHandler updateHandler = new PasswordUpdateHandler(activity, cpf, password);
            String userCpf = customer.getCpf();
            String email = customer.getEmail();
            String birthDate = customer.getBirthDate();
            // CPF, birth date and password must be non-null or these checks throw. The e-mail is
            // not checked and may go into the body as null.
            Intrinsics.checkNotNullParameter(userCpf, "userCpf");
            Intrinsics.checkNotNullParameter(birthDate, "userBirthdate");
            Intrinsics.checkNotNullParameter(password, "passwordToCreate");
            CRMModule module = CrmModuleHolder.getModule();
            String baseUrl;
            // Without a module or base URL the path is used alone, so an empty base gives just
            // "/PessoaRest/api/Pessoa/CriarSenha/{tokenAutenticacao}".
            if (module == null || (baseUrl = module.getBaseURL()) == null) {
                baseUrl = "";
            }

            String url = Intrinsics.stringPlus(baseUrl, "/PessoaRest/api/Pessoa/CriarSenha/{tokenAutenticacao}");
            Pair[] parameters = new Pair[]{
                    new Pair<>("cod_cpf", userCpf),
                    new Pair<>("des_email", email),
                    new Pair<>("dat_aniversario", birthDate),
                    new Pair<>("nom_senha", password)
            };
            String body = JsonEncoder.toJsonString(MapsKt.mapOf(parameters), "JSONObject(parameters).toString()");
            CRMModule tokenModule = CrmModuleHolder.getModule();
            // The module is read again for the token, which is passed as null when no module is
            // set.
            RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.postJsonWithToken(url, tokenModule == null ? null : tokenModule.getToken(), body), new AuthResultHandler(updateHandler));
            result = Unit.INSTANCE;
        }

        if (result == null) {
            Context ctx = activity;
            Dialog prog = EditTextWatchers.loadingDialog;
            if (prog != null && prog.isShowing()) {
                Dialog current = EditTextWatchers.loadingDialog;
                if (current != null) current.dismiss();
            }

            Intrinsics.checkNotNullParameter(ctx, "context");

            // Cancelling the stored Toast first keeps a single error message on screen. The new
            // Toast is saved so the next caller can cancel it.
            Toast toast = ToastHolder.currentToast;
            if (toast != null) toast.cancel();
            ToastHolder.currentToast = null;

            Toast newToast = Toast.makeText(ctx, "Ocorreram erros ao atualizar sua senha.", Toast.LENGTH_LONG);
            ToastHolder.currentToast = newToast;
            if (newToast != null) newToast.show();
        }

        return Unit.INSTANCE;
    }
}
