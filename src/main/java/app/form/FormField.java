package app.form;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One field of a FormBuilder form: the view, its rules and the handler that shows its errors.
 * Rules added inside conditional(...) only apply while that condition holds.
 */
public abstract class FormField<F extends FormField<F, V, T>, V extends View, T> {
    public final FormBuilder form;
    public final V view;
    public final String name;
    public final List<FormRule<V>> rules = new ArrayList<>();
    public Function2<? super V, ? super List<FormError>, Unit> errorHandler;
    private Function0<Boolean> currentCondition;

    public FormField(FormBuilder form, V view, String name) {
        this.form = form;
        this.view = view;
        this.name = name != null ? name : String.valueOf(view.getId());
    }

    /** The field's current value, or null when it has none. */
    public abstract FieldValue<T> obtainValue(int id, String name);

    public final void addAssertion(FormRule<V> rule) {
        rule.condition = currentCondition;
        rules.add(rule);
    }

    /** Rules added by {@code builder} are checked only while {@code condition} returns true. */
    @SuppressWarnings("unchecked")
    public final void conditional(Function0<Boolean> condition, Function1<? super F, Unit> builder) {
        Function0<Boolean> outer = currentCondition;
        currentCondition = outer == null ? condition : () -> outer.invoke() && condition.invoke();
        try {
            builder.invoke((F) this);
        } finally {
            currentCondition = outer;
        }
    }

    /** Checks every rule that applies, hands the errors (possibly none) to the error handler. */
    public final List<FormError> validate() {
        List<FormError> errors = new ArrayList<>();
        if (isShown(view)) {
            for (FormRule<V> rule : rules) {
                if ((rule.condition == null || rule.condition.invoke()) && !rule.isValid(view)) {
                    errors.add(new FormError(view.getId(), name, rule.message != null ? rule.message : rule.defaultMessage()));
                }
            }
        }
        if (errorHandler != null) {
            errorHandler.invoke(view, errors);
        }
        return errors;
    }

    /** Hidden fields (the view or a parent not visible) are not checked. */
    private static boolean isShown(View view) {
        for (View current = view; current != null; current = current.getParent() instanceof View ? (View) current.getParent() : null) {
            if (current.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
