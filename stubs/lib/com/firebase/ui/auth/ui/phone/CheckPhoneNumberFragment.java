// Stand-in for FirebaseUI Auth's phone-number screen (com.firebaseui:firebase-ui-auth), whose firebase-auth base
// the registries reachable here do not serve. Only what app code touches: the phone field whose error the
// country-picker click clears (merged by R8 into app/observers/ClickDispatcher, kind 0), under that code's name.
package com.firebase.ui.auth.ui.phone;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

public class CheckPhoneNumberFragment extends Fragment {
    public TextInputLayout inputLayout;
}
