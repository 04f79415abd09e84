/*
 * Shows a non-cancelable loading dialog and requests a data email for the given profile's user id,
 * with the reply handled by a PrivacyEmailResultHandler bound to the privacy screen.
 */
package com.caltanor.core.activities;

import com.caltanor.core.model.UserProfile;
import app.ui.EditTextWatchers;

import java.util.Objects;

import app.api.ApiProvider;
import app.callbacks2.PrivacyEmailResultHandler;
import app.checkout3.LoadingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrivacyDeleteAccountAction extends Lambda implements Function0 {
   public final PrivacyActivity activity;
   public final UserProfile profile;

   public PrivacyDeleteAccountAction(PrivacyActivity activity, UserProfile profile) {
      super(0);
      this.activity = activity;
      this.profile = profile;
   }

   @Override
   public final Object invoke() {
      PrivacyActivity activity = this.activity;
      Integer id = this.profile.getId();
      // A profile without an id is sent as user 0; for example getId() returning null gives 0,
      // while 42 gives 42.
      int userId = id == null ? 0 : id.intValue();
      int flags = PrivacyActivity.NO_FLAGS;
      Objects.requireNonNull(activity);
      (EditTextWatchers.loadingDialog = new LoadingDialog(activity, null, 1)).setCancelable(false);
      // A finishing activity skips showing the dialog, but the request below is sent either way.
      if (!activity.isFinishing()) {
         LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
         if (loadingDialog != null) {
            loadingDialog.show();
         }
      }
      ApiProvider.ApiHolder.getApi().requestDataMail(userId, new PrivacyEmailResultHandler(activity));
      return Unit.INSTANCE;
   }
}
