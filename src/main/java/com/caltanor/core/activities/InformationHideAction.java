/*
 * A no-argument callback that refreshes the client information on the information screen, then
 * clears the bottomSheetPending flag that InformationLoadingAction sets.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationHideAction extends Lambda implements Function0 {
   public final InformationActivity activity;

   public InformationHideAction(InformationActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      InformationActivity activity = this.activity;
      int startIndex = InformationActivity.START_INDEX;
      activity.updateClientInfo();
      // Cleared only after updateClientInfo returns, so the flag is still true while that update
      // runs.
      this.activity.bottomSheetPending = false;
      return Unit.INSTANCE;
   }
}
