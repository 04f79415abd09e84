/*
 * Binds one custom review question: it shows the question text and reports what the user types in
 * the answer field through the given callback, keyed by that question's id.
 */
package app.ui.adapter;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TaggedViews;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

public final class ReviewQuestionViewHolder extends RecyclerView.ViewHolder implements ReviewAnswerListener {
    public final TaggedViews binding;
    private QuestionTextWatcher answerWatcher;

    public ReviewQuestionViewHolder(TaggedViews taggedViews) {
        super(taggedViews.getRoot());
        this.binding = taggedViews;
    }

    @Override // app.ui.adapter.ReviewAnswerListener
    public final void submitAnswer(CustomReviewQuestion question, kotlin.jvm.functions.Function2<? super Integer, ? super String, kotlin.Unit> updateAswersCallback) {
        TextView textView = (TextView) this.binding.secondItem;
        textView.setText(question.getQuestion());
        EditText editText = (EditText) this.binding.firstView;
        // A recycled holder still has the watcher from its previous question attached. Removing it
        // first keeps edits from being reported under the old question's id as well as the new
        // one.
        if (this.answerWatcher != null) {
            editText.removeTextChangedListener(this.answerWatcher);
        }
        this.answerWatcher = new QuestionTextWatcher(updateAswersCallback, question);
        editText.addTextChangedListener(this.answerWatcher);
    }
}
