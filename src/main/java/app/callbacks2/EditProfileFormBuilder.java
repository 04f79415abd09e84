/*
 * Builds the edit-profile form through a FormBuilder receiver. Five inputs are registered, each
 * with a view id, a display label and a per-field configurator, and a SaveProfileAction bound to
 * the activity is set as the submit handler.
 */
package app.callbacks2;

import com.caltanor.core.activities.EditProfileActivity;
import app.form.FormBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;

public final class EditProfileFormBuilder extends Lambda implements Function1 {

    public final EditProfileActivity activity;

    public EditProfileFormBuilder(EditProfileActivity editProfileActivity) {
        super(1);
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invoke(Object builder) {
        FormBuilder receiver = (FormBuilder) builder;
        Intrinsics.checkNotNullParameter(receiver, "$this$form");
        // Fields are registered in this order: CPF, phone, email, name and birth date. The
        // birth-date field is configured by DateInputDialogBuilder rather than a text-field
        // configurator.
        FormBuilder.input(receiver, R.id.cpfEditText, "CPF", CpfInputConfigurator.INSTANCE);
        FormBuilder.input(receiver, R.id.phoneEditText, "Telefone", PhoneInputConfigurator.INSTANCE);
        FormBuilder.input(receiver, R.id.emailEditText, "Email", EmailFieldConfigurator.INSTANCE);
        FormBuilder.input(receiver, R.id.userNameEditText, "Nome", NameFieldConfigurator.INSTANCE);
        FormBuilder.input(receiver, R.id.birthDateEditText, "Data de nascimento", DateInputDialogBuilder.INSTANCE);
        receiver.onSubmit(new SaveProfileAction(this.activity));
        return Unit.INSTANCE;
    }
}
