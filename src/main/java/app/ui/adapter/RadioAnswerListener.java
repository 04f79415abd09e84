/*
 * Reports radio-group answers to a review. When the checked button changes, it passes the
 * question's id and the checked button's label text to a two-argument callback.
 */
package app.ui.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

public final class RadioAnswerListener implements RadioGroup.OnCheckedChangeListener {
    public final kotlin.jvm.functions.Function2 updateAnswersCallback;
    public final CustomReviewQuestion question;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        kotlin.jvm.functions.Function2 callback = this.updateAnswersCallback;
        CustomReviewQuestion currentQuestion = this.question;

        // These null checks run on the first checked change, not at construction, so a null
        // callback or question is only caught once a button is checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$updateAswersCallback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentQuestion, "$question");
        CharSequence answerText = ((RadioButton) group.findViewById(checkedId)).getText();
        callback.invoke(currentQuestion.getId(), answerText.toString());
    }

    public RadioAnswerListener(kotlin.jvm.functions.Function2 updateAnswersCallback, CustomReviewQuestion question) {
        this.updateAnswersCallback = updateAnswersCallback;
        this.question = question;
    }
}
