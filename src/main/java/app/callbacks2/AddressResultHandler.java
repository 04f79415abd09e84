/*
 * Receives the AppUpdateInfo from a Play in-app update query made for AddressActivity and decides
 * whether to start an update flow, using the activity's updateDaysThreshold, appUpdateManager and
 * updateRequestCode. Mode 0 handles a fresh check and picks a flexible or immediate update by
 * staleness days. Any other mode resumes an update already in progress on the activity
 * CoreApplication reports as current.
 */
package app.callbacks2;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import app.core.CoreApplication;

import com.caltanor.core.activities.AddressActivity;

/**
 * Starts an app update flow depending on the received update info.
 * @see AddressActivity
 */
public final class AddressResultHandler implements OnSuccessListener {

    /**
     * mode selects the branch in onSuccess: 0 for a new update check, any other value for resuming
     * one.
     */
    public AddressResultHandler(AddressActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            int mode = this.mode;
            // Used when clientVersionStalenessDays is null, so an unknown staleness counts as -1
            // days, below any threshold of 0 or more.
            Number fallback = -1;
            int updateType = 0;
            switch (mode) {
                case 0:
                    {
                        AddressActivity addressActivity = this.activity;
                        AppUpdateInfo info = (AppUpdateInfo) result;
                        boolean defaultState = AddressActivity.launched;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressActivity, "this$0");
                        int available;
                        // 2 is UpdateAvailability.UPDATE_AVAILABLE; in this mode no other state
                        // starts a flow.
                        if (info.updateAvailability() == 2) {
                            available = 1;
                        } else {
                            available = 0;
                        }
                        int firstTypeAllowed;
                        // Builder argument 0 is AppUpdateType.FLEXIBLE. With threshold 7, a
                        // staleness of 3 days or an unknown one gives firstTypeAllowed 1, while 7
                        // days gives 0.
                        if (info.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(0).build())) {
                            Number days = info.clientVersionStalenessDays();
                            if ((days == null ? fallback : days).intValue() < addressActivity.updateDaysThreshold) {
                                firstTypeAllowed = 1;
                            } else {
                                firstTypeAllowed = 0;
                            }
                        } else {
                            firstTypeAllowed = 0;
                        }
                        AppUpdateManager manager;
                        AppUpdateOptions.Builder options;
                        // Both flags set start type 0. Otherwise, type 1 needs its options
                        // accepted, a count at or above the threshold, and an available update.
                        if (available == 1 && firstTypeAllowed == 1) {
                            // updateStarted is set before the manager check, so it stays true if
                            // appUpdateManager is null and the method returns without a flow.
                            addressActivity.updateStarted = true;
                            manager = addressActivity.appUpdateManager;
                            if (manager == null) {
                                return;
                            }
                            options = AppUpdateOptions.newBuilder(0);
                        } else {
                            // Type 1 is AppUpdateType.IMMEDIATE. If flexible is disallowed and
                            // staleness is below the threshold, neither branch applies and no flow
                            // starts.
                            if (info.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(1).build())) {
                                Number days = info.clientVersionStalenessDays();
                                if ((days != null ? days : fallback).intValue() >= addressActivity.updateDaysThreshold) {
                                    updateType = 1;
                                }
                            }
                            if (available != 1 || updateType != 1) {
                                return;
                            }
                            addressActivity.updateStarted = true;
                            manager = addressActivity.appUpdateManager;
                            if (manager == null) {
                                return;
                            }
                            options = AppUpdateOptions.newBuilder(1);
                        }
                        options.setAllowAssetPackDeletion(true);
                        // The flow is started from addressActivity, so its outcome reaches that
                        // activity's onActivityResult with updateRequestCode.
                        manager.startUpdateFlowForResult(info, addressActivity, options.build(), addressActivity.updateRequestCode);
                        return;
                    }
                default:
                    {
                        AddressActivity addressActivity = this.activity;
                        AppUpdateInfo info = (AppUpdateInfo) result;
                        boolean defaultState = AddressActivity.launched;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressActivity, "this$0");
                        // 3 is UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS; the
                        // update resumes only when a current activity exists to host it.
                        if (info.updateAvailability() == 3) {
                            Activity current = CoreApplication.state.getCurrentActivity();
                            if (current != null) {
                                Number days = info.clientVersionStalenessDays();
                                AppUpdateManager manager;
                                // Same rule as mode 0: staleness below the threshold keeps
                                // updateType 0 (flexible), otherwise 1 (immediate); threshold 7
                                // and 9 days gives 1.
                                if ((days != null ? days : fallback).intValue() < addressActivity.updateDaysThreshold) {
                                    manager = addressActivity.appUpdateManager;
                                    if (manager == null) {
                                        return;
                                    }
                                } else {
                                    manager = addressActivity.appUpdateManager;
                                    if (manager == null) {
                                        return;
                                    }
                                    updateType = 1;
                                }
                                // Uses the overload taking the update type as an int and hosts the
                                // flow on the current activity rather than on AddressActivity.
                                manager.startUpdateFlowForResult(info, updateType, current, addressActivity.updateRequestCode);
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat any Throwable as unchecked, so checked
     * exceptions from starting a flow leave onSuccess unwrapped although it cannot declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public final int mode;
    public final AddressActivity activity;
}
