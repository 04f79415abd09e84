/*
 * A single shared instance that holds no state and makes the card form's address number field
 * required, with its own message, while the field's condition applies.
 */
package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rules of the card form's address number field while it applies.
 */
public final class CardInputRulesAlt extends Lambda implements Function1 {
    public static final CardInputRulesAlt INSTANCE = new CardInputRulesAlt();

    public CardInputRulesAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object conditional) {
        EditTextField field = (EditTextField) conditional;
        // The conditional block's receiver field must not be null.
        Intrinsics.checkNotNullParameter(field, "$this$conditional");
        // Required is the only rule, so any non-empty number passes.
        field.addRequiredRule().message = "Digite o número";
        return Unit.INSTANCE;
    }
}
