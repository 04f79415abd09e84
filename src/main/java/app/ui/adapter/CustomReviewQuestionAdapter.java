/*
 * Shows one page per review question and picks each page's layout from the question's kind.
 * getItemViewType turns the kind into a number. onCreateViewHolder inflates the layout for that
 * number, finds each required child view and wraps them in a binding and holder. onBindViewHolder
 * passes the question at that position and the shared onAnswer callback to the holder. The
 * question list and callback are set once in the constructor and read by every later call.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CheckboxItemBinding;
import app.ui.binding.TaggedViews;
import databinding.CardsBinding;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.enums.CustomReviewQuestionKind;
import com.caltanor.core.model.customreviews.CustomReviewQuestion;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import java.util.List;
import caltanor.fgl.com.douglas.R;
import per.wsj.library.AndRatingBar;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

/**
 * RecyclerView adapter with one page per {@link CustomReviewQuestion}; the page layout
 * is picked from the question kind and the given callback is handed to each page's holder.
 *
 * @see CustomReviewQuestion
 */

public final class CustomReviewQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the same list object the caller passed in. Its size is the page count and positions
     * index into it directly.
     */
    public final List<CustomReviewQuestion> questions;
    /**
     * Handed unchanged to every bound holder; it takes an Integer and a String.
     */
    public final Function2<Integer, String, Unit> onAnswer;

    /**
     * Only the question list is null-checked. The callback is stored through a cast that narrows
     * its wildcard types, so it is the same object the caller passed.
     */
    public CustomReviewQuestionAdapter(List<CustomReviewQuestion> customReviewQuestions, Function2<? super Integer, ? super String, Unit> onAnswer) {
        Intrinsics.checkNotNullParameter(customReviewQuestions, "customReviewQuestions");
        questions = customReviewQuestions;
        this.onAnswer = (Function2<Integer, String, Unit>) onAnswer;
    }

    /**
     * The viewType argument is a number from getItemViewType: 2 is options select, 0 is text, and
     * any other value is scale. Each branch finds every child view it needs before building the
     * binding, and throws if one is absent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // tempId always holds the ID of the last view looked up, so when a lookup returns null the
        // exception names exactly that view. Example: if the options layout has no radio_group,
        // tempId is R.id.radio_group when the throw runs.
        int tempId = R.id.title_text_view;
        if (viewType == 2) {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.options_select_rating_view_pager_item, parent, false);
            tempId = R.id.question_text_view;
            TextView questionTextView = (TextView) ViewBindings.findChildViewById(inflatedView, tempId);
            if (questionTextView != null) {
                tempId = R.id.radio_group;
                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflatedView, tempId);
                if (radioGroup != null) {
                    tempId = R.id.subtitle_text_view;
                    TextView subtitleTextViewLocal = (TextView) ViewBindings.findChildViewById(inflatedView, tempId);
                    if (subtitleTextViewLocal != null) {
                        tempId = R.id.title_text_view;
                        TextView titleTextViewLocal = (TextView) ViewBindings.findChildViewById(inflatedView, tempId);
                        if (titleTextViewLocal != null) {
                            CheckboxItemBinding binding = new CheckboxItemBinding((ConstraintLayout) inflatedView, questionTextView, radioGroup, subtitleTextViewLocal, titleTextViewLocal, 3);
                            return new ReviewQuestionViewHolder2(binding);
                        }
                    }
                }
            }
            // Reached only when one of the four lookups above returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(tempId)));
        }
        if (viewType == 0) {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_rating_view_pager_item, parent, false);
            tempId = R.id.order_number_text_view;
            TextView orderNumberTextView = (TextView) ViewBindings.findChildViewById(inflatedView, tempId);
            if (orderNumberTextView != null) {
                tempId = R.id.question_text_view;
                TextView questionTextViewLocal = (TextView) ViewBindings.findChildViewById(inflatedView, tempId);
                if (questionTextViewLocal != null) {
                    tempId = R.id.rate_edit_text;
                    EditText rateEditText = (EditText) ViewBindings.findChildViewById(inflatedView, tempId);
                    if (rateEditText != null) {
                        tempId = R.id.title_text_view;
                        TextView titleTextViewLocal = (TextView) ViewBindings.findChildViewById(inflatedView, tempId);
                        if (titleTextViewLocal != null) {
                            TaggedViews binding = new TaggedViews((ConstraintLayout) inflatedView, orderNumberTextView, questionTextViewLocal, rateEditText, titleTextViewLocal, 3);
                            return new ReviewQuestionViewHolder(binding);
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(tempId)));
        }
        // Scale layout, used for type 1 and for any value other than 0 and 2.
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.scale_rating_view_pager_item, parent, false);
        tempId = R.id.order_number_text_view;
        TextView orderNumberTextView = (TextView) ViewBindings.findChildViewById(inflatedView, tempId);
        if (orderNumberTextView != null) {
            tempId = R.id.question_text_view;
            TextView questionTextViewLocal = (TextView) ViewBindings.findChildViewById(inflatedView, tempId);
            if (questionTextViewLocal != null) {
                tempId = R.id.rating_bar;
                AndRatingBar ratingBar = (AndRatingBar) ViewBindings.findChildViewById(inflatedView, tempId);
                if (ratingBar != null) {
                    tempId = R.id.title_text_view;
                    TextView titleTextViewLocal = (TextView) ViewBindings.findChildViewById(inflatedView, tempId);
                    if (titleTextViewLocal != null) {
                        CardsBinding binding = new CardsBinding((ConstraintLayout) inflatedView, orderNumberTextView, questionTextViewLocal, ratingBar, titleTextViewLocal, 9);
                        // Options and scale pages share ReviewQuestionViewHolder2 even though
                        // their bindings differ; only text pages use ReviewQuestionViewHolder.
                        return new ReviewQuestionViewHolder2(binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(tempId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders that do not implement ReviewAnswerListener are left unbound. Those that do
        // receive the question at this position and the answer callback, and fill their own views
        // from them.
        if (holder instanceof ReviewAnswerListener) {
            ((ReviewAnswerListener) holder).submitAnswer(questions.get(position), onAnswer);
        }
    }

    @Override
    public int getItemCount() {
        // The page count follows the list size directly, with no extra header or footer pages.
        return questions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null kind makes the enum switch throw NullPointerException. A kind without a case
        // throws NoWhenBranchMatchedException.
        CustomReviewQuestionKind kind = questions.get(position).getKind();
        // These numbers are the only values onCreateViewHolder receives, so changing one means
        // changing the matching branch there too.
        switch (kind) {
            case OPTIONS_SELECT: return 2;
            case TEXT: return 0;
            case SCALE: return 1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
