/*
 * A single shared instance that holds no state and gives the card form's CEP field a required rule
 * and a length rule while its condition applies. Both the minimum and maximum are 9, so only
 * exactly nine characters pass.
 */
package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rules of the card form's CEP field while it applies: filled, and a full masked CEP (00000-000).
 */
public final class CepConditionalRules extends Lambda implements Function1 {
    public static final CepConditionalRules INSTANCE = new CepConditionalRules();

    public CepConditionalRules() {
        super(1);
    }

    @Override
    public final Object invoke(Object conditional) {
        EditTextField field = (EditTextField) conditional;
        Intrinsics.checkNotNullParameter(field, "$this$conditional");
        field.addRequiredRule().message = "Digite o CEP";
        app.form.LengthRule length = field.addLengthRule();
        // Nine is eight digits plus the hyphen: "01310-100" passes, while "01310-10" (eight
        // characters) or "01310100" without the hyphen fails.
        length.setMinLength(9);
        length.setMaxLength(9);
        length.message = "CEP inválido";
        return Unit.INSTANCE;
    }
}
