package app.checkout3;

import android.widget.Toast;

import app.toast.ToastHolder;

/**
 * Result of posting the survey answers: null means saved, so the sheet closes with a thank-you;
 * otherwise the error is shown and the sheet stays.
 */
public final class ReviewSubmitCallback2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CancelableBottomSheet survey;

    public ReviewSubmitCallback2(CancelableBottomSheet survey) {
        super(1);
        this.survey = survey;
    }

    @Override
    public final Object invoke(Object p1) {
        String error = (String) p1;
        if (error == null) {
            survey.dismiss();
            ToastHolder.show(survey.context, survey.context.getString(caltanor.fgl.com.douglas.R.string.custom_review_sent));
        } else {
            Toast.makeText(survey.context, error, Toast.LENGTH_LONG).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
