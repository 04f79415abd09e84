/*
 * Handles the operating-days response for the information screen, which also carries an optional
 * notice and an error string. After closing the shared loading dialog, a successful response
 * replaces the activity's operatingDays, sets selectedDay to the first day, calls
 * selectFirstEnabledTime and refreshes the order info. The continue button is disabled with
 * unavailable_hour when the first day has no slots or its last slot has ended, and with
 * expirated_hour when every slot across all days is disabled. A notice is then shown in a
 * PhoneSheet. An error is shown as a long toast instead.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.singletons.CurrentOrder;
import app.ui.EditTextWatchers;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.douglas.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.toast.ToastHolder;
import app.checkout3.PhoneSheet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class OperatingHoursCallback extends Lambda implements Function3 {
  public final InformationActivity activity;

  public OperatingHoursCallback(InformationActivity informationActivity) {
    super(3);
    this.activity = informationActivity;
  }

  @Override
  public final Object invoke(Object days, Object notice, Object error) {
    OperatingTime operatingTime;
    List list = (List) days;
    String alertMessage = (String) notice;
    String errorMessage = (String) error;
    // The dialog is closed before the error check, so it goes away on every outcome.
    Dialog loadingDialog = EditTextWatchers.loadingDialog;
    if (loadingDialog != null && loadingDialog.isShowing()) {
      Dialog loadingDialog2 = EditTextWatchers.loadingDialog;
      if (loadingDialog2 != null) {
        loadingDialog2.dismiss();
      }
    }
    if (errorMessage == null) {
      // A null list with no error skips all day handling but still lets the notice below be shown.
      if (list != null) {
        // Clearing first means an empty response leaves operatingDays empty instead of keeping
        // days from an earlier response.
        activity.operatingDays.clear();
        if (!list.isEmpty()) {
          activity.operatingDays.addAll(list);
          // Only a non-empty list changes selectedDay. An empty one keeps the previous value.
          activity.selectedDay = (OperatingDay) CollectionsKt.first(list);
          InformationActivity.selectFirstEnabledTime(activity);
        }
        activity.refreshOrderInfo();
        // The current time is read once and compared only with the end of the first day's last
        // slot. Later days play no part in this check.
        Date time = Calendar.getInstance().getTime();
        OperatingDay firstDay = (OperatingDay) CollectionsKt.firstOrNull(activity.operatingDays);
        // The day counts as over when its last operating time has already ended
        boolean isPastClosing = true;
        if (firstDay != null) {
          int size = firstDay.getOperatingTimes().size();
          List<OperatingTime> operatingTimes = firstDay.getOperatingTimes();
          // With an empty slot list, i is -1 and fails the bounds check. operatingTime stays null
          // and isPastClosing keeps its default of true, so the button gets disabled.
          int i = size - 1;
          Intrinsics.checkNotNullParameter(operatingTimes, "$this$getOrNull");
          if (i >= 0 && i <= operatingTimes.size() - 1) {
            operatingTime = operatingTimes.get(i);
          } else {
            operatingTime = null;
          }

          if (operatingTime != null) {
            Date endTime = operatingTime.getEndTime();
            // For example, with a last slot ending at 22:00 and a current time of 22:05, after()
            // is true and the day counts as over. At 21:59 the checks below run instead.
            isPastClosing = time.after(endTime);
          }
        }
        if (isPastClosing) {
          InformationActivity.disableContinueButton(activity, R.string.unavailable_hour);
        } else {
          boolean preparationPending = false;
          if (list.isEmpty()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if ((deliveryMethod == null ? null : deliveryMethod.getPreparationTime()) != null) {
              InformationActivity.disableContinueButton(activity, R.string.unavailable_hour);
              preparationPending = true;
            }
          }
          if (!preparationPending) {
            List times = EmptyList.INSTANCE;
            // Slots from every day are joined into one list. plus builds a new list each time, so
            // three days with 4 slots each give 12 entries.
            for (Object next : list) {
              times = CollectionsKt.plus(times, ((OperatingDay) next).getOperatingTimes());
            }

            int size2 = times.size();
            ArrayList arrayList = new ArrayList();

            Iterator it = times.iterator();
            while (it.hasNext()) {
              Object next2 = it.next();
              if (!((OperatingTime) next2).getEnabled()) {
                arrayList.add(next2);
              }
            }
            // The button is disabled only when the disabled count equals the total, for example 12
            // of 12. A single enabled slot keeps it active.
            if (Intrinsics.compare(size2, arrayList.size()) == 0) {
              InformationActivity.disableContinueButton(activity, R.string.expirated_hour);
            }
          }
        }
      }
      // The notice is shown whenever there is no error, whether or not the list was null or the
      // button was disabled.
      if (alertMessage != null) {
        String string = activity.getString(R.string.aviso);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.aviso)");
        new PhoneSheet(activity, string, 1, alertMessage, null, null, null, 240).show();
      }
    } else {
      InformationActivity informationActivity = activity;
      Intrinsics.checkNotNullParameter(informationActivity, "context");
      Toast toast = ToastHolder.currentToast;
      if (toast != null) {
        toast.cancel();
      }
      ToastHolder.currentToast = null;
      // Unlike the fixed messages elsewhere, this toast shows the received error text itself.
      Toast makeText = Toast.makeText(informationActivity, errorMessage, Toast.LENGTH_LONG);
      ToastHolder.currentToast = makeText;
      if (makeText != null) {
        makeText.show();
      }
    }
    return Unit.INSTANCE;
  }
}
