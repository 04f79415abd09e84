/*
 * Builds the registration form on a FormBuilder. It binds six fields, each with a label and a
 * singleton configurator, five of them from the activity's FormLayoutBinding and the phone field
 * by view id. It then registers RegistrationSubmitAction as the submit handler. The binding must
 * be set before this runs, or the uninitialized-property exception is thrown.
 */
package app.crm.ui;

import app.ui.binding.FormLayoutBinding;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import caltanor.fgl.com.douglas.R;

public final class RegistrationFormAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ZoomboxUserRegistrationActivity activity;

    @Override
    public final Object invoke(Object form) {
        app.form.FormBuilder formBuilder = (app.form.FormBuilder) form;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formBuilder, "$this$form");
        FormLayoutBinding binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formBuilder.addField(binding.inputFive, "CPF", false, CpfFieldConfigurator.INSTANCE);
        // Celular is registered by view id through FormBuilder.input rather than by a binding
        // field like the others.
        app.form.FormBuilder.input(formBuilder, R.id.phoneNumberEditText, "Celular", PhoneFieldConfigurator.INSTANCE);
        formBuilder.addField(binding.inputSeven, "Email", false, EmailFieldConfigurator.INSTANCE);
        formBuilder.addField(binding.inputTwelve, "Senha", false, PasswordFieldConfigurator.INSTANCE);
        formBuilder.addField(binding.inputEight, "Nome completo", false, FullNameFieldConfigurator.INSTANCE);
        formBuilder.addField(binding.inputOne, "Data de nascimento", false, BirthDateFieldConfig.INSTANCE);
        // The submit action gets the same activity and reads the values from its binding, not from
        // the FormBuilder.
        formBuilder.onSubmit(new RegistrationSubmitAction(this.activity));
        return kotlin.Unit.INSTANCE;
    }

    public RegistrationFormAction(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        super(1);
        this.activity = zoomboxUserRegistrationActivity;
    }
}
