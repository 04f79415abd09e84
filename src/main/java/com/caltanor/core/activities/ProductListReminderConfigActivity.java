/*
 * Lets the user set up a reminder for one product list, either every so many days or on one
 * weekday, at a notification time, and saves it through the shared API. onCreate builds the
 * binding, reads the list id from the launching intent, wires the mode, spinner, interval-field
 * and weekday-picker listeners, and then requests the stored reminder. The fields periodDays,
 * selectedWeekday and notificationTime are the state shared with those callbacks.
 * refreshReminderSummary rebuilds the preview text from them and shows or hides the time field and
 * save button. saveReminder sends them back and reports the result in a toast.
 */
package com.caltanor.core.activities;

import adapters.ItemSelectedListenerAdapter;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.ApiProvider;

import app.ui.BaseActivity;

import callbacks.IntListenerAdapter;

import com.dpro.widgets.OnWeekdaysChangeListener;
import com.dpro.widgets.WeekdaysPicker;
import com.google.android.material.textfield.TextInputLayout;
import app.ui.EditTextWatchers;

import app.ui.binding.ProductListReminderConfigBinding;

import app.toast.ToastHolder;

import app.helpers.ApiHelpers;
import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import caltanor.fgl.com.douglas.R;

import ld.PeriodUnit;

import app.callbacks2.ProductListReminderDayCallback;
import app.callbacks2.ReminderConfigCallback;
import app.callbacks2.ReminderFrequencyListener;
import app.callbacks2.ReminderIntervalHandler;
import app.callbacks2.ReminderTimeSetListener;

import androidx.viewbinding.ViewBindings;

public final class ProductListReminderConfigActivity extends BaseActivity implements OnWeekdaysChangeListener {
    /**
     * Assigned in onCreate and null before it, so every method that touches a view needs onCreate
     * to have run.
     */
    public ProductListReminderConfigBinding binding;

    /**
     * Sent as the list id to fetchListReminder when the intent carries no list id.
     */
    public static final int NO_VALUE = 0;

    /**
     * Hour and minute as text; shown in the summary and sent on save, and replaced by an empty
     * string there if it becomes null.
     */
    public String notificationTime = "08:00";
    /**
     * Interval in days for period mode, cleared by selectWeekdaysMode; refreshReminderSummary
     * checks it first, so while it is set it decides the summary.
     */
    public Integer periodDays;
    /**
     * The picked day, compared directly with Calendar.DAY_OF_WEEK values; null when nothing is
     * picked, and cleared by selectPeriodMode.
     */
    public Integer selectedWeekday;
    /**
     * Stays null when the intent lacks the extra, and then saveReminder does nothing.
     */
    public Integer listId;
    /**
     * Backs the period spinner in this order, so spinner positions follow DAY, WEEK, MONTH.
     */
    public final List<PeriodUnit> periodUnits = CollectionsKt.listOf(new PeriodUnit[]{PeriodUnit.DAY, PeriodUnit.WEEK, PeriodUnit.MONTH});

    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);

        // Inflated without a parent; the root becomes the content view below.
        final View view = getLayoutInflater().inflate(R.layout.product_list_reminder_config_activity, null, false);
        final RadioButton biweekly = (RadioButton) requireView(view, R.id.biweekly);
        final RadioButton monthly = (RadioButton) requireView(view, R.id.monthly);
        final TextView nextReminderDateTextView = (TextView) requireView(view, R.id.nextReminderDateTextView);
        final EditText notificationTimeEditText = (EditText) requireView(view, R.id.notificationTimeEditText);
        final TextInputLayout notificationTimeInputLayout = (TextInputLayout) requireView(view, R.id.notificationTimeInputLayout);
        // The result is discarded, but the lookup still throws if the layout lacks this id, so
        // every listed id must exist.
        requireView(view, R.id.other);
        final LinearLayout otherPeriodContainer = (LinearLayout) requireView(view, R.id.otherPeriodContainer);
        requireView(view, R.id.periodCardView);
        final ConstraintLayout periodContainer = (ConstraintLayout) requireView(view, R.id.periodContainer);
        requireView(view, R.id.periodContainerTitle);
        final RadioButton periodRadioButton = (RadioButton) requireView(view, R.id.periodRadioButton);
        final RadioGroup periodRadioGroup = (RadioGroup) requireView(view, R.id.periodRadioGroup);
        final Spinner periodTypeSpinner = (Spinner) requireView(view, R.id.periodTypeSpinner);
        final EditText periodValueEditText = (EditText) requireView(view, R.id.periodValueEditText);
        final Button saveReminderButton = (Button) requireView(view, R.id.saveReminderButton);
        requireView(view, R.id.toolbar);
        requireView(view, R.id.toolbarLayout);
        requireView(view, R.id.weekDaysCardView);
        final ConstraintLayout weekDaysContainer = (ConstraintLayout) requireView(view, R.id.weekDaysContainer);
        final WeekdaysPicker weekdaysPicker = (WeekdaysPicker) requireView(view, R.id.weekdaysPicker);
        final RadioButton weekdaysRadioButton = (RadioButton) requireView(view, R.id.weekdaysRadioButton);
        requireView(view, R.id.weekkDaysContainerTitle);
        final RadioButton weekly = (RadioButton) requireView(view, R.id.weekly);

        // The layout's root must be a ConstraintLayout or this cast throws.
        final ConstraintLayout root = (ConstraintLayout) view;
        binding = new ProductListReminderConfigBinding(root, biweekly, monthly, nextReminderDateTextView,
                notificationTimeEditText, notificationTimeInputLayout, otherPeriodContainer, periodContainer,
                periodRadioButton, periodRadioGroup, periodTypeSpinner, periodValueEditText, saveReminderButton,
                weekDaysContainer, weekdaysPicker, weekdaysRadioButton, weekly);
        setContentView(root);
        Bundle extras = this.getIntent() == null ? null : this.getIntent().getExtras();

        // The extra must be an Integer or absent; any other type throws ClassCastException here.
        this.listId = (Integer) (extras == null ? null : extras.get("list_id"));

        binding.periodRadioGroup.setOnCheckedChangeListener(new ReminderFrequencyListener(this));

        ArrayAdapter<PeriodUnit> adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, periodUnits);
        binding.periodTypeSpinner.setAdapter(adapter);

        final ProductListReminderDayCallback periodTypeCallback = new ProductListReminderDayCallback(this);
        binding.periodTypeSpinner.setOnItemSelectedListener(new ItemSelectedListenerAdapter((periodTypeCallback)));

        EditTextWatchers.afterTextChanged(binding.periodValueEditText, new ReminderIntervalHandler(this));

       // With single selection, onChange receives at most one day.
       binding.weekdaysPicker.setSelectOnlyOne(true);
        binding.weekdaysPicker.setOnWeekdaysChangeListener(new IntListenerAdapter(this, 12));

        // Both mode fields are still null here, so this blanks the text and hides the time field
        // and save button until a mode value arrives.
        refreshReminderSummary();

        // Runs after all listeners are wired; a missing list id is sent as NO_VALUE.
        ApiProvider.ApiHolder.getApi().fetchListReminder(listId == null ? NO_VALUE : listId, new ReminderConfigCallback(this));
    }

    // Looks up a child of the inflated layout and fails the way a generated view binding does.
    private static View requireView(View root, int id) {
        final View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * Builds the preview from whichever mode has a value: periodDays first, then selectedWeekday,
     * otherwise it hides the time field and save button.
     */
    public final void refreshReminderSummary() {
        if (periodDays != null) {
            final Calendar calendar = Calendar.getInstance();
            // Adds the interval to the current moment; for example, periodDays 14 on the 3rd gives
            // the 17th at the present time of day.
            calendar.add(Calendar.DATE, periodDays == null ? 0 : periodDays);
            final Date nextScheduleDate = calendar.getTime();
            final String _formatDate = ApiHelpers.formatDate(nextScheduleDate);

            // The hour shown is notificationTime, not the time held in the calendar.
            this.binding.nextReminderDateTextView.setText("Você será notificado a cada " + periodDays + " dias. O próximo lembrete será enviado às " + notificationTime + " do dia " + _formatDate);
            this.binding.notificationTimeInputLayout.setVisibility(View.VISIBLE);
            this.binding.saveReminderButton.setVisibility(View.VISIBLE);

            return;
        }
        if (this.selectedWeekday == null) {
            this.binding.notificationTimeInputLayout.setVisibility(View.GONE);
            this.binding.saveReminderButton.setVisibility(View.GONE);
            this.binding.nextReminderDateTextView.setText("");
            return;
        }

        // Holds the picked day here, since the null case returned above.
        final int selectedDay = this.selectedWeekday == null ? 0 : this.selectedWeekday;

        final Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_WEEK);

        if (currentDay != selectedDay) {
            // Days until the next matching weekday, always 1 to 6 here; for example, today Tuesday
            // (3) and picked Monday (2) gives (2 - 3 + 7) % 7 = 6.
            calendar.add(Calendar.DAY_OF_MONTH, (selectedDay - currentDay + 7) % 7);
        } else {
            // Minutes since midnight; on the picked day itself, 10:30 (630) moves the date a week
            // ahead, while 09:15 (555) keeps today.
            int currentTime = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);

            if (currentTime >= 10 * 60) { // 10 * 60 = 600 minutes
                calendar.add(Calendar.DAY_OF_MONTH, 7);
            }
        }

        // Fixes the computed moment at 10:00:00.000 on the chosen date.
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        final Date nextScheduleDate = calendar.getTime();
        final String nextScheduleDateString = ApiHelpers.formatDate(nextScheduleDate);
        // Weekday name in Brazilian Portuguese for the preview text.
        final String dayOfWeek = new SimpleDateFormat("EEEE", new Locale("pt", "br")).format(nextScheduleDate);

        this.binding.nextReminderDateTextView
                .setText("Você será notificado todas as " + dayOfWeek + ". O próximo lembrete será enviado às " + notificationTime + " do dia " + nextScheduleDateString);
        this.binding.notificationTimeInputLayout.setVisibility(View.VISIBLE);
        this.binding.saveReminderButton.setVisibility(View.VISIBLE);
    }

    /**
     * The weekday picker's change (through IntListenerAdapter kind 12). Only one day can be
     * selected, so the selection is empty or holds the tapped day.
     */
    @Override
    public final void onChange(View view, int clickedDayOfWeek, List<Integer> selectedDays) {
        this.selectedWeekday = selectedDays.isEmpty() ? null : selectedDays.get(0);
        refreshReminderSummary();
    }

    /**
     * Takes the clicked view's id; any id other than the two mode buttons only refreshes the
     * summary.
     */
    public final void handleReminderKindRadioButtons(View view) {
        final int id = view.getId();

        if (id == R.id.periodRadioButton) {
            selectPeriodMode();
        } else if (id == R.id.weekdaysRadioButton) {
            selectWeekdaysMode();
        }

        refreshReminderSummary();
    }

    public final void saveReminder(View view) {
        // Sends both mode fields; switching mode clears the other one.
        if (listId != null) {
            ApiProvider.ApiHolder.getApi().saveListReminder(
                    listId,
                    selectedWeekday,
                    periodDays, notificationTime == null ? "" : notificationTime,
                    new ReminderSaveCallback()
            );
        }
    }

    /**
     * Kotlin one-argument callback for the save call; its argument is an error message, or null on
     * success.
     */
    final class ReminderSaveCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        ReminderSaveCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object error) {
            final String errorMessage = (String) error;

            if (errorMessage != null) {

                final ProductListReminderConfigActivity context = ProductListReminderConfigActivity.this;
                final String message = "Ocorreram erros ao salvar o lembrete (" + errorMessage + ")";
                // Shared holder of the last toast; cancelling it before showing the new one keeps
                // toasts from queuing up.
                Toast toast = ToastHolder.currentToast;

                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.currentToast = null;
                toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                ToastHolder.currentToast = toast;

                if (toast != null) {
                    toast.show();
                }

                return kotlin.Unit.INSTANCE;
            }
            // A null error means the save went through.
            final ProductListReminderConfigActivity context = ProductListReminderConfigActivity.this;

            Toast toast = ToastHolder.currentToast;

            if (toast != null) {
                toast.cancel();
            }

            ToastHolder.currentToast = null;

            toast = Toast.makeText(context, "Lembrete salvo!", Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;

            if (toast != null) {
                toast.show();
            }
            // Function1 must return a value, so Unit is returned.
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Hides the weekday picker and clears selectedWeekday, so the summary and save use only the
     * period value.
     */
    public final void selectPeriodMode() {
        binding.weekDaysContainer.setVisibility(View.GONE);
        binding.periodContainer.setVisibility(View.VISIBLE);
        binding.weekdaysRadioButton.setChecked(false);
        this.selectedWeekday = null;
    }

    /**
     * Mirror of selectPeriodMode: clears periodDays so the weekday branch of
     * refreshReminderSummary applies.
     */
    public final void selectWeekdaysMode() {
        this.binding.weekDaysContainer.setVisibility(View.VISIBLE);
        this.binding.periodContainer.setVisibility(View.GONE);
        this.binding.periodRadioButton.setChecked(false);
        this.periodDays = null;
    }

    public final void back(View view) {
        onBackPressed();
    }

    public final void openTimePicker(View view) {
        final Calendar cal = Calendar.getInstance();
        final int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
        final int minuteOfHour = cal.get(Calendar.MINUTE);

        final EditText timeEditText = (EditText) view;

        // The picker opens at the current hour and minute in 24-hour mode; the view must be an
        // EditText or the cast above throws, and the listener receives that field and this
        // activity.
        final TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.MyTimePickerDialogTheme, new ReminderTimeSetListener(timeEditText, this), hourOfDay, minuteOfHour, true);

        timePickerDialog.show();
    }
}
