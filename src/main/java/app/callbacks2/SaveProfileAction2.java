/*
 * Runs after a profile save returns and decides how to finish the edit screen, based on the CRM
 * module captured at construction. An error string shows a toast with the error and clears the
 * loading dialog. On success one company type makes the activity save the profile again with
 * false. A second type builds a customer map from the form and profile, then either registers a
 * new CRM customer after a password prompt or updates the existing one. Every other case shows a
 * success toast and closes the activity.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.enums.Gender;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import app.ui.EditTextWatchers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.checkout2.CrmApiClient;
import app.network.auth.AppUtilsKt;
import app.ui.binding.EditProfileBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;
import app.toast.ToastHolder;

public final class SaveProfileAction2 extends Lambda implements Function2 {
    /**
     * This may be null; a null module fails both company checks below and leads to the
     * success-toast path.
     */
    public final CRMModule crmModule;
    public final EditProfileActivity activity;

    public SaveProfileAction2(CRMModule crmModule, EditProfileActivity editProfileActivity) {
        super(2);
        this.crmModule = crmModule;
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserProfile userProfile = (UserProfile) obj;
        String str = (String) obj2;
        if (str == null) {
            CRMModule crmModule2 = this.crmModule;
            Boolean enableRegistering;
            // A null module or a null enableRegistering counts as enabled, so the result then
            // depends only on the company. A null module still fails here because its company is
            // taken as null.
            if (((crmModule2 == null || (enableRegistering = crmModule2.getEnableRegistering()) == null) ? true : enableRegistering.booleanValue()) && (crmModule2 == null ? null : crmModule2.getCompany()) == CRMCompany.MERCAFACIL) {
                // This branch leaves the loading dialog and the screen's closing to saveProfile.
                this.activity.saveProfile(false);
            } else {
                CRMModule crmModule3 = this.crmModule;
                Boolean enableRegistering2;
                // This is the same enabled-by-default test, matched against the second company.
                // When neither company matches, or registering is disabled, control goes to the
                // success toast.
                if (((crmModule3 == null || (enableRegistering2 = crmModule3.getEnableRegistering()) == null) ? true : enableRegistering2.booleanValue()) && (crmModule3 == null ? null : crmModule3.getCompany()) == CRMCompany.IZIO) {
                    EditProfileActivity editProfileActivity = this.activity;
                    // Binding is read again before each field, and a null at any read throws the
                    // uninitialized-property exception for "binding".
                    EditProfileBinding editProfileBinding = editProfileActivity.binding;
                    if (editProfileBinding != null) {
                        // The postal code is stripped of formatting before it is sent, while
                        // street, neighborhood, number, complement, city and state are sent as
                        // typed.
                        String zipCode = AppUtilsKt.stripFormatting(editProfileBinding.postalCode.getText().toString());
                        EditProfileBinding editProfileBinding2 = editProfileActivity.binding;
                        if (editProfileBinding2 != null) {
                            String street = editProfileBinding2.street.getText().toString();
                            EditProfileBinding editProfileBinding3 = editProfileActivity.binding;
                            if (editProfileBinding3 != null) {
                                String neighborhood = editProfileBinding3.neighborhood.getText().toString();
                                EditProfileBinding editProfileBinding4 = editProfileActivity.binding;
                                if (editProfileBinding4 != null) {
                                    String number = editProfileBinding4.number.getText().toString();
                                    EditProfileBinding editProfileBinding5 = editProfileActivity.binding;
                                    if (editProfileBinding5 != null) {
                                        String complement = editProfileBinding5.complement.getText().toString();
                                        EditProfileBinding editProfileBinding6 = editProfileActivity.binding;
                                        if (editProfileBinding6 != null) {
                                            String city = editProfileBinding6.city.getText().toString();
                                            EditProfileBinding editProfileBinding7 = editProfileActivity.binding;
                                            if (editProfileBinding7 != null) {
                                                String state = editProfileBinding7.state.getText().toString();
                                                // A null gender is sent as an empty string;
                                                // otherwise the gender's integer code is sent.
                                                Gender gender = editProfileActivity.profile.getGender();
                                                try {
                                                    // CPF and mobile number are stripped of formatting.
                                                    // The active and email flags are sent as 1 and the
                                                    // landline as null. The push id comes from
                                                    // preferences under PUSH_USER_ID_KEY. The birthday
                                                    // and customer-id puts below add keys to this same
                                                    // map.
                                                    Map data = MapsKt.mapOf(new Pair("nom_pessoa", editProfileActivity.profile.getName()), new Pair("cod_cpf", AppUtilsKt.stripFormatting(editProfileActivity.profile.getDocument())), new Pair("des_endereco", street), new Pair("des_nro_endereco", number), new Pair("des_complemento", complement), new Pair("des_nro_celular", AppUtilsKt.stripFormatting(editProfileActivity.profile.getPhoneNumber())), new Pair("dat_aniversario", editProfileActivity.profile.parseBirthDate()), new Pair("des_sexo", gender == null ? "" : Integer.valueOf(gender.getIzioValue())), new Pair("bol_ativo", Integer.valueOf(1)), new Pair("bol_utiliza_crm", Integer.valueOf(1)), new Pair("des_cep", zipCode), new Pair("des_cidade", city), new Pair("des_estado", state), new Pair("des_telefone_fixo", null), new Pair("des_bairro", neighborhood), new Pair("des_email", editProfileActivity.profile.getEmail()), new Pair("bol_email_cadastrado", Integer.valueOf(1)), new Pair("bol_email_valido", Integer.valueOf(1)), new Pair("des_device_id_push", editProfileActivity.preferences.getString("PUSH_USER_ID_KEY")));
                                                    // A missing birth date becomes an empty string,
                                                    // which the parser rejects with a ParseException
                                                    // caught below, so the loading dialog is cleared and
                                                    // nothing is sent.
                                                    String birthDate = editProfileActivity.profile.getBirthDate();
                                                    if (birthDate == null) {
                                                        birthDate = "";
                                                    }
                                                    Date date = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "br")).parse(birthDate);
                                                    if (date != null) {
                                                        // The date is read back in the device's default time
                                                        // zone, the same zone SimpleDateFormat used to parse
                                                        // it, so the day does not shift.
                                                        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                                                        calendar.setTime(date);
                                                        // MONTH is zero-based. "07/03/1990" gives dia 7 and
                                                        // mes 2.
                                                        data.put("dia_aniversario", Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                                                        data.put("mes_aniversario", Integer.valueOf(calendar.get(Calendar.MONTH)));
                                                    }
                                                    IzioCRMCustomer customer = editProfileActivity.crmCustomer;
                                                    // No CRM customer yet means a new registration. The
                                                    // loading dialog is hidden before the password
                                                    // prompt, and RegisterUserCallback receives the
                                                    // finished map.
                                                    if (customer == null) {
                                                        Dialog dialog = EditTextWatchers.loadingDialog;
                                                        if (dialog != null && dialog.isShowing()) {
                                                            Dialog dialog2 = EditTextWatchers.loadingDialog;
                                                            if (dialog2 != null) {
                                                                dialog2.dismiss();
                                                            }
                                                        }
                                                        editProfileActivity.requestPasswordThen(new RegisterUserCallback(editProfileActivity, data));
                                                    } else {
                                                        // An existing customer is updated by adding its id
                                                        // under cod_pessoa, and ProfileMessageHandler
                                                        // handles the reply.
                                                        data.put("cod_pessoa", customer.getId());
                                                        CrmApiClient.instance.updateCustomer(data, new ProfileMessageHandler(editProfileActivity));
                                                    }
                                                } catch (Exception unused) {
                                                    dismissLoadingDialog();
                                                    return Unit.INSTANCE;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Context applicationContext = this.activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    String message = this.activity.getString(R.string.perfilAtualizado);
                    // Cancel the toast still showing so messages replace each other instead of
                    // queueing. ToastHolder.currentToast always holds the latest one.
                    Toast lastToast = ToastHolder.currentToast;
                    if (lastToast != null) {
                        lastToast.cancel();
                    }
                    ToastHolder.currentToast = null;
                    Toast toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT);
                    ToastHolder.currentToast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    // The dialog is cleared before finish, so it is not left showing on the
                    // closing activity.
                    dismissLoadingDialog();
                    this.activity.finish();
                }
            }
        } else {
            Context applicationContext2 = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
            // For example, an error "timeout" gives a message that ends in "(timeout)".
            String message = "Ocorreram erros ao salvar seus dados (" + str + ")";
            Toast lastToast = ToastHolder.currentToast;
            if (lastToast != null) {
                lastToast.cancel();
            }
            ToastHolder.currentToast = null;
            // Save errors use a short toast here, while the review error callback uses a long one.
            Toast toast = Toast.makeText(applicationContext2, message, Toast.LENGTH_SHORT);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
            dismissLoadingDialog();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dismisses the shared loading dialog if it is showing and always sets the static field to
     * null, whereas the inline dismissals in the other callbacks keep the reference.
     */
    private static void dismissLoadingDialog() {
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        EditTextWatchers.loadingDialog = null;
    }
}
