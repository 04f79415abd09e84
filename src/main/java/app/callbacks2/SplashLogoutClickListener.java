package app.callbacks2;

import android.content.DialogInterface;
import android.content.Intent;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.SplashActivity;

/**
 * Handles dialog clicks in SplashActivity.
 * Either restarts the splash screen or navigates to the address screen.
 * @see SplashActivity
 */
public final class SplashLogoutClickListener implements DialogInterface.OnClickListener {


    public SplashLogoutClickListener(boolean logout, SplashActivity splashActivity) {
        this.logout = logout;
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean restart = this.logout;
        SplashActivity activity = this.splashActivity;
        int defaultArg = SplashActivity.DEFAULT_ARG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        if (restart) {
            Intent splashIntent = new Intent(activity.getApplicationContext(), SplashActivity.class);
            // Activities above an existing splash
            // are cleared. This activity is not finished in this branch.
            splashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            splashIntent.putExtra("logout", true);
            activity.startActivity(splashIntent);
        } else {
            Intent addressIntent = new Intent(activity.getApplicationContext(), AddressActivity.class);
            activity.startActivity(addressIntent);
            // Finishing the splash keeps Back from returning to it.
            activity.finish();
        }

    }


    public final boolean logout;
    public final SplashActivity splashActivity;
}
