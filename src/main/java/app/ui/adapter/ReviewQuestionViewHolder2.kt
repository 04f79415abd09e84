/*
 * Renders one custom review question in one of two layouts and reports answers through a callback
 * that takes the question's ID and the answer as a string. Each public constructor fixes the view
 * type from its binding class, and submitAnswer relies on that pairing to cast the stored binding
 * back. Select questions rebuild a radio group from their options. Other questions use a rating
 * bar whose value is sent as a whole-number string.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckboxItemBinding as CheckboxItemBinding2
import com.caltanor.core.model.customreviews.CustomReviewQuestion
import caltanor.fgl.com.douglas.R
import per.wsj.library.AndRatingBar
import databinding.CardsBinding as CardsBinding2

/**
 * Private, so the view type and the binding can only be set as a matching pair through the typed
 * constructors.
 */
class ReviewQuestionViewHolder2 private constructor(
    itemView: View,
    val viewType: Int,
    val binding: Any,
) : RecyclerView.ViewHolder(itemView), ReviewAnswerListener {

    /**
     * Type 0 equals TYPE_SELECT_QUESTION, which routes to the radio group branch.
     */
    constructor(binding: CheckboxItemBinding2) : this(
        itemView = binding.root,
        viewType = 0,
        binding = binding,
    )

    /**
     * Any type other than 0 falls into the rating branch.
     */
    constructor(binding: CardsBinding2) : this(
        itemView = binding.root,
        viewType = 1,
        binding = binding,
    )

    /**
     * Fills the views and installs listeners. The callback is not called here; it fires later, on
     * each user change.
     */
    override fun submitAnswer(
        question: CustomReviewQuestion,
        updateAnswersCallback: (Int, String) -> Unit
    ) {
        // The view type tells which binding this holder was built with
        when (viewType) {
            TYPE_SELECT_QUESTION -> {
                binding as CheckboxItemBinding2

                binding.titleText.text = question.question

                (binding.container as RadioGroup).setOnCheckedChangeListener(null)
                (binding.container as RadioGroup).clearCheck()
                (binding.container as RadioGroup).removeAllViews()

                // Before this loop the listener was detached so clearCheck reports no change for
                // the previous question, and the old buttons were dropped so a recycled holder
                // shows only this question's options. A null options list leaves the group empty.
                question.selectOptions?.forEach { option ->
                    val radioButton =
                        LayoutInflater.from(binding.root.context)
                            .inflate(R.layout.default_radio_button, null) as RadioButton
                    // RadioGroup tracks the checked button by ID, so each button needs a unique
                    // one.
                    radioButton.id = View.generateViewId()
                    radioButton.text = option
                    (binding.container as RadioGroup).addView(radioButton)
                }

                (binding.container as RadioGroup).setOnCheckedChangeListener(
                    RadioAnswerListener(
                        updateAnswersCallback,
                        question
                    )
                )
            }
            else -> {
                // The rating is truncated to an integer, so 3.5 is sent as "3". Setting a new
                // listener on each bind means only the current question is reported.
                binding as CardsBinding2

                (binding.questionText as TextView).text = question.question

                (binding.ratingBar as AndRatingBar).setOnRatingChangeListener { _, rating, _ ->
                    updateAnswersCallback(question.id, rating.toInt().toString())
                }
            }
        }
    }

    companion object {
        /**
         * Matches the view type set by the constructor that takes the checkbox binding.
         */
        private const val TYPE_SELECT_QUESTION = 0
    }
}
