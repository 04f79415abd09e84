package app.ui.adapter;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

/**
 * Implemented by hosts that take an answer for a CustomReviewQuestion and report it through
 * updateAnswersCallback.
 */
public interface ReviewAnswerListener {
   void submitAnswer(CustomReviewQuestion question, bf.p<? super Integer, ? super String, re.k_2> updateAnswersCallback);
}
