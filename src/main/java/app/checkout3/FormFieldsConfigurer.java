/*
 * Builds the personal-info form in a FormBuilder. It registers six of the sheet's inputs as fields
 * in the order document, phone, second phone, email, name, birth date. Each field gets a label, a
 * false flag and its own configurer built for the same sheet. It then makes the continue button
 * submit through that form. The owner's binding must be set before this runs, because every step
 * reads it and throws if it is null.
 */
package app.checkout3;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import app.ui.binding.DialogFormBinding;
import app.form.FormBuilder;
import app.form.SubmitClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormFieldsConfigurer extends Lambda implements Function1 {
    public final PersonalInfoBottomSheet owner;

    public FormFieldsConfigurer(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(1);
        this.owner = personalInfoBottomSheet;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        FormBuilder form = (FormBuilder) obj;
        Intrinsics.checkNotNullParameter(form, "$this$form");
        DialogFormBinding documentBinding = this.owner.binding;
        if (documentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The null-check messages use role names such as documentEditText, while the binding
        // fields are noteInput here and secondaryInput, extraInput, dateInput, memoInput and
        // mainInput below.
        TextInputEditText documentEditText = (TextInputEditText) documentBinding.noteInput;
        Intrinsics.checkNotNullExpressionValue(documentEditText, "binding.documentEditText");
        // The document label is taken from the owner; every other label is a fixed string.
        form.addField(documentEditText, this.owner.getDocumentLabel(), false, new DocumentFieldConfigurer(this.owner));
        DialogFormBinding phoneBinding = this.owner.binding;
        if (phoneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText phoneNumberEditText = (TextInputEditText) phoneBinding.secondaryInput;
        Intrinsics.checkNotNullExpressionValue(phoneNumberEditText, "binding.phoneNumberEditText");
        form.addField(phoneNumberEditText, "Telefone", false, new PhoneInputConfigurator(this.owner));
        DialogFormBinding secondPhoneBinding = this.owner.binding;
        if (secondPhoneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText secondPhoneNumberEditText = (TextInputEditText) secondPhoneBinding.extraInput;
        Intrinsics.checkNotNullExpressionValue(secondPhoneNumberEditText, "binding.secondPhoneNumberEditText");
        // The second phone field gets the same "Telefone" label as the first; only its configurer
        // differs.
        form.addField(secondPhoneNumberEditText, "Telefone", false, new SecondPhoneFieldConfigurer(this.owner));
        DialogFormBinding emailBinding = this.owner.binding;
        if (emailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText emailEditText = (TextInputEditText) emailBinding.dateInput;
        Intrinsics.checkNotNullExpressionValue(emailEditText, "binding.emailEditText");
        form.addField(emailEditText, "Email", false, new EmailFieldConfigurer(this.owner));
        DialogFormBinding nameBinding = this.owner.binding;
        if (nameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText nameEditText = (TextInputEditText) nameBinding.memoInput;
        Intrinsics.checkNotNullExpressionValue(nameEditText, "binding.nameEditText");
        form.addField(nameEditText, "Nome", false, new NameInputConfig(this.owner));
        DialogFormBinding birthDateBinding = this.owner.binding;
        if (birthDateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The birth date input is a plain EditText from mainInput, not a TextInputEditText like
        // the other fields.
        EditText birthDateEditText = birthDateBinding.mainInput;
        Intrinsics.checkNotNullExpressionValue(birthDateEditText, "binding.birthDateEditText");
        form.addField(birthDateEditText, "Data de nascimento", false, new BirthDateFieldConfigurer(this.owner));
        DialogFormBinding continueBinding = this.owner.binding;
        if (continueBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View continueButton = continueBinding.primaryButton;
        Intrinsics.checkNotNullExpressionValue(continueButton, "binding.continueButton");
        ClientInfoContinueListener clientInfoContinueListener = new ClientInfoContinueListener(this.owner);
        // Clicks go to a SubmitClickListener holding this form and a ClientInfoContinueListener.
        // That listener reads the same binding views, so moving a field to another view here means
        // changing its reads too.
        continueButton.setOnClickListener(new SubmitClickListener(form, clientInfoContinueListener));
        return Unit.INSTANCE;
    }
}
