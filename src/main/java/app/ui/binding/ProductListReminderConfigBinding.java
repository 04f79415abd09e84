/*
 * Holds the views of the product list reminder settings screen, all found by the caller and passed
 * in. The period choices (five radio buttons, their group, a spinner and a value field), the
 * notification time field and the weekday picker are separate fields. There is no getRoot, so the
 * root is read through rootView.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dpro.widgets.WeekdaysPicker;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of product_list_reminder_config_activity, each named after its id.
 */
public final class ProductListReminderConfigBinding {
    public final ConstraintLayout rootView;
    public final RadioButton biweekly;
    public final RadioButton monthly;
    public final TextView nextReminderDateTextView;
    /**
     * The time is edited here; its TextInputLayout wrapper is kept apart to show hints or errors.
     */
    public final EditText notificationTimeEditText;
    public final TextInputLayout notificationTimeInputLayout;
    public final LinearLayout otherPeriodContainer;
    public final ConstraintLayout periodContainer;
    public final RadioButton periodRadioButton;
    /**
     * Kept next to its buttons so callers can read or set the checked choice through the group.
     */
    public final RadioGroup periodRadioGroup;
    public final Spinner periodTypeSpinner;
    public final EditText periodValueEditText;
    public final Button saveReminderButton;
    public final ConstraintLayout weekDaysContainer;
    /**
     * A WeekdaysPicker from the com.dpro.widgets library, with its own container in
     * weekDaysContainer.
     */
    public final WeekdaysPicker weekdaysPicker;
    public final RadioButton weekdaysRadioButton;
    public final RadioButton weekly;

    /**
     * Seventeen positional arguments, in alphabetical order after rootView; five RadioButtons and
     * two EditTexts share types, so a swap still compiles.
     */
    public ProductListReminderConfigBinding(ConstraintLayout rootView, RadioButton biweekly, RadioButton monthly,
            TextView nextReminderDateTextView, EditText notificationTimeEditText,
            TextInputLayout notificationTimeInputLayout, LinearLayout otherPeriodContainer,
            ConstraintLayout periodContainer, RadioButton periodRadioButton, RadioGroup periodRadioGroup,
            Spinner periodTypeSpinner, EditText periodValueEditText, Button saveReminderButton,
            ConstraintLayout weekDaysContainer, WeekdaysPicker weekdaysPicker, RadioButton weekdaysRadioButton,
            RadioButton weekly) {
        this.rootView = rootView;
        this.biweekly = biweekly;
        this.monthly = monthly;
        this.nextReminderDateTextView = nextReminderDateTextView;
        this.notificationTimeEditText = notificationTimeEditText;
        this.notificationTimeInputLayout = notificationTimeInputLayout;
        this.otherPeriodContainer = otherPeriodContainer;
        this.periodContainer = periodContainer;
        this.periodRadioButton = periodRadioButton;
        this.periodRadioGroup = periodRadioGroup;
        this.periodTypeSpinner = periodTypeSpinner;
        this.periodValueEditText = periodValueEditText;
        this.saveReminderButton = saveReminderButton;
        this.weekDaysContainer = weekDaysContainer;
        this.weekdaysPicker = weekdaysPicker;
        this.weekdaysRadioButton = weekdaysRadioButton;
        this.weekly = weekly;
    }
}
