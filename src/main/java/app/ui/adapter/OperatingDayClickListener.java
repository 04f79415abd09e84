/*
 * Forwards a click on an operating day row to the callback stored in its holder, passing the day
 * and position captured when the listener was built. When the holder's callback is null, the click
 * does nothing.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.model.OperatingDay;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OperatingDayClickListener implements View.OnClickListener {
    public final OperatingDayViewHolder holder;
    public final OperatingDay operatingDay;
    public final int position;

    public OperatingDayClickListener(OperatingDayViewHolder holder, OperatingDay operatingDay, int pos) {
        this.holder = holder;
        this.operatingDay = operatingDay;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        OperatingDayViewHolder holder = this.holder;
        OperatingDay operatingDay = this.operatingDay;
        // This is the position given at construction, not the holder's current adapter position,
        // so it no longer matches if rows move without being rebound.
        int position = this.position;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(operatingDay, "$operatingDay");
        Function2<OperatingDay, Integer, Unit> function2 = holder.onOperatingDayClick;
        if (function2 != null) {
            function2.invoke(operatingDay, position);
        }
    }
}
