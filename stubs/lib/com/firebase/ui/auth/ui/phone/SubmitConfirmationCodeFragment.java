// Stand-in for FirebaseUI Auth's phone-code screen (com.firebaseui:firebase-ui-auth), whose firebase-auth base
// the registries reachable here do not serve. Only what app code touches: the resend click that R8 merged into
// app/observers/ViewClickListener (kind 0), under the member names that code uses.
package com.firebase.ui.auth.ui.phone;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class SubmitConfirmationCodeFragment extends Fragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PhoneNumberVerificationHandler viewModel;
    /** The phone number the code went to; resending passes it back to the handler. */
    public String forceResend;
    public TextView resendButton;
    public TextView resendCountdownText;
    public long countdownMillis;

    /** Counts down every 500 ms; at zero the countdown hides and the resend button shows again. */
    public final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdownMillis -= 500L;
            if (countdownMillis > 0) {
                handler.postDelayed(this, 500L);
            } else {
                resendCountdownText.setVisibility(View.GONE);
                resendButton.setVisibility(View.VISIBLE);
            }
        }
    };
}
