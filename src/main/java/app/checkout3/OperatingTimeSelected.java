/*
 * Selection callback for ChangeDeliveryTimeDialog: stores the tapped operating time on the dialog,
 * tints and enables the confirm button, pushes the time into every section adapter, then redraws
 * the list.
 */
package app.checkout3;

import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingTime;

import java.util.Iterator;

import app.ui.adapter.OperatingTimeSectionAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;
import ui.DeliveryTimeBinding;

public final class OperatingTimeSelected extends Lambda implements Function1 {
  public final ChangeDeliveryTimeDialog host;

  public OperatingTimeSelected(ChangeDeliveryTimeDialog dialog) {
    super(1);
    this.host = dialog;
  }

  @Override
  public final Object invoke(Object operatingTime) {
    OperatingTime time = (OperatingTime) operatingTime;
    Intrinsics.checkNotNullParameter(time, "operatingTime");
    ChangeDeliveryTimeDialog dialog = host;
    // Stored first because the section loop below copies selectedTime back from the dialog.
    dialog.selectedTime = time;
    DeliveryTimeBinding binding = dialog.binding;
    // Each binding read repeats this check; the callback must not run before the dialog's binding
    // is set, or it throws.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ((Button) binding.confirmButton).getBackground().setTint(ContextCompat.getColor(host.context, R.color.app_color));
    DeliveryTimeBinding confirmBinding = host.binding;
    if (confirmBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ((Button) confirmBinding.confirmButton).setEnabled(true);
    ChangeDeliveryTimeDialog sectionsDialog = host;
    // Every adapter in sections gets the same value, replacing any earlier choice in each.
    Iterator iterator = sectionsDialog.sections.iterator();

    while (iterator.hasNext()) {
      ((OperatingTimeSectionAdapter) iterator.next()).selectedTime = sectionsDialog.selectedTime;
    }

    DeliveryTimeBinding listBinding = sectionsDialog.binding;
    if (listBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // notifyDataSetChanged rebinds all visible rows; a list with no adapter is skipped.
    RecyclerView.Adapter adapter = ((RecyclerView) listBinding.recyclerView).getAdapter();
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }

    return Unit.INSTANCE;
  }
}
