/*
 * Gives flow fragments the FlowParams of their hosting activity, which onCreate resolves and
 * stores in host.
 */
package authui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import authflow.FlowParams;

public abstract class BaseAuthFragment extends Fragment implements AuthFlowHost {
    /**
     * Set once in onCreate, and getFlowParams forwards to it.
     */
    public AuthHostActivity host;

    /**
     * Valid only after onCreate has run; before that host is null and this call throws.
     */
    public final FlowParams getFlowParams() {
        return host.getFlowParams();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        // A null activity also fails this check, so the fragment throws unless it is attached to
        // an AuthHostActivity.
        if (activity instanceof AuthHostActivity) {
            host = (AuthHostActivity) activity;
        } else {
            throw new IllegalStateException("Cannot use this fragment without the helper activity");
        }
    }
}
