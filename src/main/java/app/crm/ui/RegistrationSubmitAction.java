/*
 * The checks run in a fixed order: CPF, email match, password length, password match, then the
 * four consent switches. The first failure shows one toast and stops, and nothing is sent until
 * all of them pass. Each accepted field is written into the activity's fieldViews map, which may
 * also hold the profession entries from ProfessionSelectListener. The whole map is wrapped under
 * cliente as the JSON body, and the reply goes to ZoomboxRegisterCallback through
 * ZoomboxResultHandler.
 */
package app.crm.ui;

import android.text.Editable;
import android.widget.Toast;

import app.checkout2.CrmLogoutSource;
import app.checkout2.ZoomboxResultHandler;
import app.core.AppConfig;
import app.core.CoreConfig;
import app.json.JsonEncoder;
import com.github.kittinunf.fuel.core.Method;
import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;
import app.toast.ToastHolder;
import app.ui.binding.FormLayoutBinding;
import app.helpers.ApiHelpers;
import kotlin.collections.MapsKt;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import java.util.LinkedHashMap;
import java.util.Map;

// Validates the registration form and posts the collected fields to the zoombox register endpoint.
public final class RegistrationSubmitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Registration activity whose binding supplies every value and whose fieldViews map collects
     * the request body across attempts.
     */
    public final ZoomboxUserRegistrationActivity activity;

    @Override
    public final Object invoke(Object formContext) {
        // The FormContext argument is only null-checked; every value is read from the activity's
        // binding instead.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((app.form.FormContext) formContext, "it");
        ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = this.activity;
        FormLayoutBinding binding = zoomboxUserRegistrationActivity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The name is stored before any validation runs, so even an attempt that fails on the CPF
        // leaves the latest name in fieldViews.
        Editable text = binding.inputEight.getText();
        if (!(text == null || kotlin.text.StringsKt.isBlank(text))) {
            // fieldViews lives on the activity, so entries survive a failed attempt. A field
            // cleared before the next submit has its earlier entry removed.
            LinkedHashMap<String, Object> linkedHashMap = this.activity.fieldViews;
            String valueOf = String.valueOf(binding.inputEight.getText());
            linkedHashMap.put("nome", valueOf);
        } else {
            this.activity.fieldViews.remove("nome");
        }
        // Validity is decided on the CPF without formatting, and that same stripped text is what
        // gets stored under cpfcnpj, so a CPF typed with dots and a dash is sent as digits only.
        String valueOf2 = String.valueOf(binding.inputFive.getText());
        if (!ApiHelpers.isValidCpf(AppUtilsKt.stripFormatting(valueOf2))) {
            // Each failure toast first cancels the one held in ToastHolder.currentToast, then
            // stores and shows the new one, so only the newest message is on screen.
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            ToastHolder.currentToast = Toast.makeText(zoomboxUserRegistrationActivity, "CPF inv\u00e1lido.", Toast.LENGTH_LONG);
            Toast toast2 = ToastHolder.currentToast;
            if (toast2 != null) {
                toast2.show();
            }
        } else {
            // cpfcnpj is written as soon as the CPF passes, so a later failure in this attempt
            // still leaves it in fieldViews.
            this.activity.fieldViews.put("cpfcnpj", AppUtilsKt.stripFormatting(valueOf2));
            // A blank birth date removes nascimento, so an earlier value does not go out with this
            // submit.
            Editable text2 = binding.inputOne.getText();
            if (!(text2 == null || kotlin.text.StringsKt.isBlank(text2))) {
                LinkedHashMap<String, Object> linkedHashMap2 = this.activity.fieldViews;
                String valueOf3 = String.valueOf(binding.inputOne.getText());
                linkedHashMap2.put("nascimento", valueOf3);
            } else {
                this.activity.fieldViews.remove("nascimento");
            }
            // A blank inputSeven skips to the final else branch, which shows the same
            // email-mismatch toast as a real mismatch.
            Editable text3 = binding.inputSeven.getText();
            if (!(text3 == null || kotlin.text.StringsKt.isBlank(text3))) {
                String valueOf4 = String.valueOf(binding.inputSeven.getText());
                // inputFour is compared by exact string equality, so a difference in case or a
                // trailing space counts as a mismatch.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(valueOf4, String.valueOf(binding.inputFour.getText()))) {
                    Toast toast3 = ToastHolder.currentToast;
                    if (toast3 != null) {
                        toast3.cancel();
                    }
                    ToastHolder.currentToast = null;
                    ToastHolder.currentToast = Toast.makeText(zoomboxUserRegistrationActivity, "Os emails devem ser iguais.", Toast.LENGTH_LONG);
                    Toast toast4 = ToastHolder.currentToast;
                    if (toast4 != null) {
                        toast4.show();
                    }
                } else {
                    this.activity.fieldViews.put("email", valueOf4);
                    // length() counts the password's characters, and the count must reach the
                    // activity's maxFields. The toast text names a minimum of 4 digits whatever
                    // maxFields holds.
                    if (binding.inputTwelve.length() < this.activity.maxFields) {
                        Toast toast5 = ToastHolder.currentToast;
                        if (toast5 != null) {
                            toast5.cancel();
                        }
                        ToastHolder.currentToast = null;
                        ToastHolder.currentToast = Toast.makeText(zoomboxUserRegistrationActivity, "A senha deve ter no m\u00ednimo 4 d\u00edgitos.", Toast.LENGTH_LONG);
                        Toast toast6 = ToastHolder.currentToast;
                        if (toast6 != null) {
                            toast6.show();
                        }
                    } else if (!kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(binding.inputTwelve.getText()), String.valueOf(binding.inputEleven.getText()))) {
                        Toast toast7 = ToastHolder.currentToast;
                        if (toast7 != null) {
                            toast7.cancel();
                        }
                        ToastHolder.currentToast = null;
                        ToastHolder.currentToast = Toast.makeText(zoomboxUserRegistrationActivity, "As senhas devem ser iguais.", Toast.LENGTH_LONG);
                        Toast toast8 = ToastHolder.currentToast;
                        if (toast8 != null) {
                            toast8.show();
                        }
                    } else {
                        Editable text4 = binding.inputTwelve.getText();
                        // Passing the length and match checks does not rule out a blank password:
                        // with maxFields at 4, four spaces typed in both fields get through yet
                        // are blank, so senha is removed instead of sent.
                        if (!(text4 == null || kotlin.text.StringsKt.isBlank(text4))) {
                            LinkedHashMap<String, Object> linkedHashMap3 = this.activity.fieldViews;
                            String valueOf5 = String.valueOf(binding.inputTwelve.getText());
                            linkedHashMap3.put("senha", valueOf5);
                        } else {
                            this.activity.fieldViews.remove("senha");
                        }
                        Editable text5 = binding.inputThirteen.getText();
                        if (!(text5 == null || kotlin.text.StringsKt.isBlank(text5))) {
                            LinkedHashMap<String, Object> linkedHashMap4 = this.activity.fieldViews;
                            String valueOf6 = String.valueOf(binding.inputThirteen.getText());
                            // The phone is read from inputThirteen and stored without formatting,
                            // and a blank phone removes celular.
                            linkedHashMap4.put("celular", AppUtilsKt.stripFormatting(valueOf6));
                        } else {
                            this.activity.fieldViews.remove("celular");
                        }
                        // The document and address fields that follow are copied as they are,
                        // blanks included, with no validation. String.valueOf turns a null text
                        // into the string "null".
                        this.activity.fieldViews.put("rg", String.valueOf(binding.inputSix.getText()));
                        this.activity.fieldViews.put("telefone", String.valueOf(binding.inputSeventeen.getText()));
                        this.activity.fieldViews.put("cep", String.valueOf(binding.inputFourteen.getText()));
                        this.activity.fieldViews.put("estado", String.valueOf(binding.inputFifteen.getText()));
                        this.activity.fieldViews.put("cidade", String.valueOf(binding.inputTwo.getText()));
                        this.activity.fieldViews.put("bairro", String.valueOf(binding.inputNine.getText()));
                        this.activity.fieldViews.put("rua", String.valueOf(binding.inputSixteen.getText()));
                        this.activity.fieldViews.put("number", String.valueOf(binding.inputTen.getText()));
                        this.activity.fieldViews.put("complemento", String.valueOf(binding.inputThree.getText()));
                        // The four switches are checked in order: notifications, offers, campaign
                        // terms, then privacy policy. Each one stores its state only after it
                        // passes, so every flag that is sent holds true.
                        if (!binding.detailsSwitch.isChecked()) {
                            Toast toast9 = ToastHolder.currentToast;
                            if (toast9 != null) {
                                toast9.cancel();
                            }
                            ToastHolder.currentToast = null;
                            ToastHolder.currentToast = Toast.makeText(zoomboxUserRegistrationActivity, "\u00c9 necess\u00e1rio aceitar receber notifica\u00e7\u00f5es!", Toast.LENGTH_LONG);
                            Toast toast10 = ToastHolder.currentToast;
                            if (toast10 != null) {
                                toast10.show();
                            }
                        } else {
                            this.activity.fieldViews.put("recebernotificacao", Boolean.valueOf(binding.detailsSwitch.isChecked()));
                            if (!binding.optionsSwitch.isChecked()) {
                                Toast toast11 = ToastHolder.currentToast;
                                if (toast11 != null) {
                                    toast11.cancel();
                                }
                                ToastHolder.currentToast = null;
                                ToastHolder.currentToast = Toast.makeText(zoomboxUserRegistrationActivity, "\u00c9 necess\u00e1rio aceitar receber e-mails de ofertas!", Toast.LENGTH_LONG);
                                Toast toast12 = ToastHolder.currentToast;
                                if (toast12 != null) {
                                    toast12.show();
                                }
                            } else {
                                this.activity.fieldViews.put("receberoferta", Boolean.valueOf(binding.optionsSwitch.isChecked()));
                                if (!binding.mainSwitch.isChecked()) {
                                    Toast toast13 = ToastHolder.currentToast;
                                    if (toast13 != null) {
                                        toast13.cancel();
                                    }
                                    ToastHolder.currentToast = null;
                                    ToastHolder.currentToast = Toast.makeText(zoomboxUserRegistrationActivity, "\u00c9 necess\u00e1rio aceitar a campanha e os termos do regulamento!", Toast.LENGTH_LONG);
                                    Toast toast14 = ToastHolder.currentToast;
                                    if (toast14 != null) {
                                        toast14.show();
                                    }
                                } else {
                                    this.activity.fieldViews.put("aceite", Boolean.valueOf(binding.mainSwitch.isChecked()));
                                    if (!binding.settingsSwitch.isChecked()) {
                                        Toast toast15 = ToastHolder.currentToast;
                                        if (toast15 != null) {
                                            toast15.cancel();
                                        }
                                        ToastHolder.currentToast = null;
                                        ToastHolder.currentToast = Toast.makeText(zoomboxUserRegistrationActivity, "\u00c9 necess\u00e1rio aceitar a pol\u00edtica de privacidade!", Toast.LENGTH_LONG);
                                        Toast toast16 = ToastHolder.currentToast;
                                        if (toast16 != null) {
                                            toast16.show();
                                        }
                                    } else {
                                        this.activity.fieldViews.put("politicaprivacidade", Boolean.valueOf(binding.settingsSwitch.isChecked()));
                                        LinkedHashMap<String, Object> fieldViews = this.activity.fieldViews;
                                        // The body has the shape {"cliente": fieldViews}, so every
                                        // entry gathered so far, including the profession entries
                                        // if one was chosen, is nested under cliente.
                                        Map userMap = MapsKt.mapOf(new kotlin.Pair<>("cliente", fieldViews));
                                        CrmLogoutSource crmLogoutSource = CrmLogoutSource.instance;
                                        ZoomboxRegisterCallback zoomboxRegisterCallback = new ZoomboxRegisterCallback(this.activity);
                                        AppConfig.ConfigHolder configHolder = AppConfig.holder;
                                        // configHolder.get().info must be set by now. With brandId
                                        // 12 the URL is {serverUrl}/zoombox/register?brand_id=12.
                                        CoreConfig coreConfig = configHolder.get().info;
                                        kotlin.jvm.internal.Intrinsics.checkNotNull(coreConfig);
                                        int brandId = coreConfig.brandId;
                                        CoreConfig coreConfig2 = configHolder.get().info;
                                        kotlin.jvm.internal.Intrinsics.checkNotNull(coreConfig2);
                                        String url = coreConfig2.serverUrl + "/zoombox/register?brand_id=" + brandId;
                                        // The map is turned into a JSON string at this point, and
                                        // that string is the body posted below.
                                        String body = JsonEncoder.toJsonString(userMap, "JSONObject(userMap).toString()");
                                        // The POST goes to the URL built above, and
                                        // ZoomboxResultHandler passes the reply on to the callback
                                        // bound to this activity.
                                        RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.requestWithBody$default(url, Method.POST, body, 4), new ZoomboxResultHandler(zoomboxRegisterCallback));
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Reached only when the first email field is blank; it shows the email-mismatch
                // toast and nothing more.
                Toast toast17 = ToastHolder.currentToast;
                if (toast17 != null) {
                    toast17.cancel();
                }
                ToastHolder.currentToast = null;
                ToastHolder.currentToast = Toast.makeText(zoomboxUserRegistrationActivity, "Os emails devem ser iguais.", Toast.LENGTH_LONG);
                Toast toast18 = ToastHolder.currentToast;
                if (toast18 != null) {
                    toast18.show();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * super(1) declares the arity of this one-argument lambda.
     */
    public RegistrationSubmitAction(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        super(1);
        this.activity = zoomboxUserRegistrationActivity;
    }
}
