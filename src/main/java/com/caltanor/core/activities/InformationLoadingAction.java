/*
 * A no-argument callback that marks a bottom sheet as pending on the information screen and then
 * shows it; the flag is set first, so showBottomSheet already sees it true.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationLoadingAction extends Lambda implements Function0 {
   public final InformationActivity activity;

   public InformationLoadingAction(InformationActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      InformationActivity activity = this.activity;
      activity.bottomSheetPending = true;
      activity.showBottomSheet();
      return Unit.INSTANCE;
   }
}
