/*
 * A dialog that shows a survey in a pager, one page per question of the CustomReview, and collects
 * answers as they are given. The constructor only stores its inputs and reads the question list
 * once. onCreate inflates the layout, builds the binding and gives the pager an adapter that
 * reports answers through AnswerCallback. It then wires the next, send and close buttons to click
 * dispatchers that receive this dialog, so their cases read answers, ids and cancelAction from its
 * fields.
 */
package app.checkout3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import java.util.LinkedHashMap;
import java.util.List;

import app.core.ClickHandler2;
import app.observers.ClickDispatcher;
import app.observers.ViewClickListener;
import app.ui.adapter.CustomReviewQuestionAdapter;
import app.ui.binding.TaggedViews;
import caltanor.fgl.com.douglas.R;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.model.customreviews.CustomReviewQuestion;

/**
 * The market's post-order survey: one page per question. Next (ClickDispatcher's default) pages
 * on, Send (ClickHandler2 18) posts the answers once all are given, close (ViewClickListener 16)
 * runs cancelAction.
 */
public final class CancelableBottomSheet extends Dialog {
    public final Context context;
    public final CustomReview customReview;
    /**
     * The review's question list, taken once at construction; the pager shows one page per entry.
     */
    public final List<CustomReviewQuestion> questions;
    /** Answer text by question id, in the order given. */
    public final LinkedHashMap<Integer, String> answers = new LinkedHashMap<>();
    public final String marketId;
    /**
     * The customer and order ids arrive as int and are kept boxed.
     */
    public final Integer customerId;
    public final Integer orderId;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> cancelAction;
    public TaggedViews binding;

    public CancelableBottomSheet(Activity activity, CustomReview customReview, String marketId, int customerId, int orderId,
            kotlin.jvm.functions.Function0<kotlin.Unit> cancelAction) {
        super(activity);
        this.context = activity;
        this.customReview = customReview;
        this.questions = customReview.getQuestions();
        this.marketId = marketId;
        this.customerId = customerId;
        this.orderId = orderId;
        this.cancelAction = cancelAction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = getLayoutInflater().inflate(R.layout.custom_review_bottom_sheet, null, false);
        // Only the title and the pager go into the binding; the buttons are found and wired
        // directly below.
        binding = new TaggedViews((ViewGroup) root, null, null, root.findViewById(R.id.titleText), root.findViewById(R.id.reviewPager), 5);
        setContentView(root);
        // viewB holds the pager passed to the binding above.
        ViewPager2 pager = (ViewPager2) binding.viewB;
        // The adapter reports each answer through AnswerCallback, which writes into this dialog's
        // answers map.
        pager.setAdapter(new CustomReviewQuestionAdapter(questions, new AnswerCallback()));
        root.findViewById(R.id.nextButton).setOnClickListener(new ClickDispatcher(this, 20));
        root.findViewById(R.id.sendButton).setOnClickListener(new ClickHandler2(this, 18));
        // Close is wired to this dialog, so its case can reach cancelAction.
        root.findViewById(R.id.closeButton).setOnClickListener(new ViewClickListener(this, 16));
    }

    /** Keeps the latest answer of each question. */
    final class AnswerCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        AnswerCallback() {
            super(2);
        }

        @Override
        public Object invoke(Object questionId, Object answer) {
            // put replaces earlier text but keeps the key's first position: answering 3→"a",
            // 5→"b", then 3→"c" gives {3:"c", 5:"b"}.
            answers.put((Integer) questionId, (String) answer);
            return kotlin.Unit.INSTANCE;
        }
    }
}
