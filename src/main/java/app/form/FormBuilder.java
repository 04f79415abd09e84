package app.form;

import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A form of EditText fields with rules, built by ActivityHelper.buildForm. validate() checks
 * every field; submit() calls the onSubmit callback when nothing failed.
 */
public final class FormBuilder {
    /** Finds a view of the form's activity or fragment by id. */
    public final Function1<Integer, View> viewFinder;
    public final List<EditTextField> fields = new ArrayList<>();
    public Function1<? super FormContext, Unit> submitCallback;

    public FormBuilder(Function1<Integer, View> viewFinder) {
        this.viewFinder = viewFinder;
    }

    /** Adds a field for {@code view}; {@code optional} fields are checked only when not empty. */
    public final EditTextField addField(EditText view, String name, boolean optional, Function1<? super EditTextField, Unit> builder) {
        EditTextField field = new EditTextField(this, view, name);
        if (optional) {
            field.conditional(new NotEmptyCheck(field), builder);
        } else {
            builder.invoke(field);
        }
        fields.add(field);
        return field;
    }

    /** Adds a required field for the EditText with the given id. */
    public static EditTextField input(FormBuilder form, int id, String name, Function1<? super EditTextField, Unit> builder) {
        View view = form.viewFinder.invoke(id);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("No EditText with id " + id + " for field " + name);
        }
        return form.addField((EditText) view, name, false, builder);
    }

    public final void onSubmit(Function1<? super FormContext, Unit> callback) {
        submitCallback = callback;
    }

    public final FormContext validate() {
        List<FormError> errors = new ArrayList<>();
        List<FieldValue<?>> values = new ArrayList<>();
        for (EditTextField field : fields) {
            errors.addAll(field.validate());
            FieldValue<CharSequence> value = field.obtainValue(field.view.getId(), field.name);
            if (value != null) {
                values.add(value);
            }
        }
        return new FormContext(errors, values);
    }

    /** Validates and, when every field passes, runs {@code onValid} (or the onSubmit callback). */
    public final boolean submit(Function1<? super FormContext, Unit> onValid) {
        FormContext result = validate();
        Function1<? super FormContext, Unit> callback = onValid != null ? onValid : submitCallback;
        if (result.success() && callback != null) {
            callback.invoke(result);
        }
        return result.success();
    }
}
