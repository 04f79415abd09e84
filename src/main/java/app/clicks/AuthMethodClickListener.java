/*
 * Handles a tap on one sign-in option in the auth method picker. It first checks network state
 * through the system connectivity service. When a network is connected or connecting, it hands the
 * option's provider to the dispatcher, together with the activity and the value of the activity's
 * T(). Otherwise it shows a short Snackbar with the no-internet text and starts no sign-in.
 */
package app.clicks;

import android.net.ConnectivityManager;
import android.view.View;

import auth.options.AuthMethodOption;

import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.google.android.material.snackbar.Snackbar;

import caltanor.fgl.com.douglas.R;

import v4.AuthDispatcher;

public final class AuthMethodClickListener implements View.OnClickListener {
    public final AuthMethodPickerActivity activity;
    public final AuthDispatcher dispatcher;
    public final AuthMethodOption target;

    public AuthMethodClickListener(AuthMethodPickerActivity authMethodPickerActivity, AuthDispatcher authDispatcher, AuthMethodOption authMethodOption) {
        this.activity = authMethodPickerActivity;
        this.dispatcher = authDispatcher;
        this.target = authMethodOption;
    }

    @Override
    public final void onClick(View view) {
        AuthMethodPickerActivity authMethodPickerActivity = this.activity;
        AuthDispatcher authDispatcher = this.dispatcher;
        AuthMethodOption authMethodOption = this.target;
        int i = AuthMethodPickerActivity.N;
        // getSystemService may return null, so that is checked first; getActiveNetworkInfo returns
        // null when no network is active, so it is checked before isConnectedOrConnecting is
        // called.
        ConnectivityManager connectivityManager = (ConnectivityManager) authMethodPickerActivity.getApplicationContext().getSystemService("connectivity");
        if (connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()) {
            authDispatcher.dispatch(authMethodPickerActivity.T(), authMethodPickerActivity, authMethodOption.provider);
        } else {
            // -1 is Snackbar.LENGTH_SHORT; the bar is attached to the activity's content root
            // view.
            Snackbar.make(authMethodPickerActivity.findViewById(android.R.id.content), authMethodPickerActivity.getString(R.string.fui_no_internet), -1).show();
        }
    }
}
