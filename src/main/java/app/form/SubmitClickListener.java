package app.form;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Validates the form on click and runs {@code onValid} when every field passes. */
public final class SubmitClickListener implements View.OnClickListener {
    public final FormBuilder form;
    public final Function1<? super FormContext, Unit> onValid;

    public SubmitClickListener(FormBuilder form, Function1<? super FormContext, Unit> onValid) {
        this.form = form;
        this.onValid = onValid;
    }

    @Override
    public final void onClick(View view) {
        form.submit(onValid);
    }
}
