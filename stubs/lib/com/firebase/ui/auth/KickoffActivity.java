// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth), whose firebase-auth base the
// registries reachable here do not serve. The sign-in service is not rebuilt: the flow ends at
// once as cancelled, so callers see "no user signed in".
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.firebase.ui.auth.data.model.FlowParameters;

public class KickoffActivity extends Activity {
    public static Intent createIntent(Context context, FlowParameters flowParams) {
        return new Intent(context, KickoffActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
