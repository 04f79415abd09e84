// Stand-in for FirebaseUI Auth's email-link sign-in screen (com.firebaseui:firebase-ui-auth), whose firebase-auth
// base the registries reachable here do not serve. Only what app code touches: its "trouble signing in" listener,
// which app/auth2/ClickHandler (kind 0) calls with the e-mail address, and the top-level view that
// app/auth2/ViewRunnable (kind 0) shows once the link has been sent.
package com.firebase.ui.auth.ui.email;

import android.view.View;

import androidx.fragment.app.Fragment;

public class EmailLinkFragment extends Fragment {
    public TroubleSigningInListener mListener;
    public View mTopLevelView;

    public interface TroubleSigningInListener {
        void onTroubleSigningIn(String email);
    }
}
