package authui;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import authflow.FlowParams;

import caltanor.fgl.com.douglas.R;

/**
 * Base of the sign-in flow's screens: reads the flow's settings from the intent and ends the
 * screen with a result.
 */
public abstract class AuthHostActivity extends AppCompatActivity implements AuthFlowHost {
    private FlowParams flowParams;

    /** The flow's settings from the intent; without them, the FirebaseUI theme and free orientation. */
    public FlowParams getFlowParams() {
        if (flowParams == null) {
            flowParams = getIntent().getParcelableExtra(FlowParams.EXTRA);
            if (flowParams == null) {
                flowParams = new FlowParams(R.style.FirebaseUITheme, false);
            }
        }
        return flowParams;
    }

    public void finishWithResult(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    @Override
    public abstract void showProgress(int message);

    @Override
    public abstract void hideProgress();
}
