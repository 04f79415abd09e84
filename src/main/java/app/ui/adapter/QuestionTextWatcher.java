/*
 * Forwards each text edit of a review answer field to a callback, paired with the id of the
 * question the field belongs to.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

public final class QuestionTextWatcher implements TextWatcher {
    public final kotlin.jvm.functions.Function2 callback;
    public final CustomReviewQuestion question;

    public QuestionTextWatcher(kotlin.jvm.functions.Function2 callback, CustomReviewQuestion question) {
        this.callback = callback;
        this.question = question;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // This fires on every change with the whole current text, not only the changed part, so
        // the callback receives the complete answer each time.
        this.callback.invoke(this.question.getId(), String.valueOf(sequence));
    }
}
