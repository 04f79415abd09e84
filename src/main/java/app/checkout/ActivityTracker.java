/*
 * Keeps a reference to the activity that most recently reported created, started, resumed or
 * paused through the platform's activity lifecycle callbacks, once this object is registered with
 * an Application. Each callback null-checks its activity first. Stop and save-instance-state only
 * run that check and leave the field alone.
 */
package app.checkout;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Null before any tracking callback has run and after the held activity is destroyed, so
     * readers must handle null.
     */
    public Activity currentActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroy clears currentActivity only when it still holds the destroyed activity.
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stopped activity stays in currentActivity until another activity reports created,
        // started, resumed or paused, or the stopped one is destroyed.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
