/*
 * Applied to an EditTextField as its receiver. It adds a required rule, a text rule that runs
 * DocumentNumberFormatter with the message "CPF inválido", and a ZipErrorHandler tied to the owner
 * sheet.
 */
package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Document (CPF or CNPJ) field of the personal data form; failures show on the document field.
 */
public final class DocumentFieldConfigurer extends Lambda implements Function1 {
    public final PersonalInfoBottomSheet owner;

    public DocumentFieldConfigurer(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(1);
        this.owner = personalInfoBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        EditTextField field = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(field, "$this$input");
        // The label is read once here, so the required message keeps whatever getDocumentLabel
        // returned when the field was configured.
        field.addRequiredRule().message = "Digite seu " + owner.getDocumentLabel();
        field.addTextRule("CPF inválido", DocumentNumberFormatter.INSTANCE);
        field.errorHandler = new ZipErrorHandler(owner);
        return Unit.INSTANCE;
    }
}
