/*
 * Declares one method that takes a review question and a callback accepting an Integer and a
 * String.
 */
package app.ui.adapter;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

public interface ReviewAnswerListener {
   void submitAnswer(CustomReviewQuestion question, kotlin.jvm.functions.Function2<? super Integer, ? super String, kotlin.Unit> updateAnswersCallback);
}
