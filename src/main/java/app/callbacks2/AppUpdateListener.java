package app.callbacks2;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.observers.ViewClickListener;
import app.ui.binding.AddressBinding;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.caltanor.core.activities.AddressActivity;

import o8.g_2;

public final class AppUpdateListener implements InstallStateUpdatedListener {


    public AppUpdateListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState value) {
        AddressActivity addressActivity = this.activity;
        InstallState state = (InstallState) value;
        boolean defaultState = AddressActivity.launched;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // Only state code 11 shows the prompt; every other code is ignored.
        if (state.installStatus() == 11) {
            AddressBinding binding = addressActivity.binding;

            if (binding != null) {
                // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is acted on
                // or dismissed.
                Snackbar snackbar = Snackbar.make((RelativeLayout) binding.rootView, (CharSequence)"Atualização acabou de ser baixada", -2);
                ViewClickListener installListener = new ViewClickListener(addressActivity, 2);
                Button actionView = ((SnackbarContentLayout)snackbar.c.getChildAt(0)).getActionView();
                // The label is a fixed non-empty string, so this branch always runs and the action
                // button is always shown.
                if (!TextUtils.isEmpty((CharSequence)"Instalar a atualização")) {
                    snackbar.r = true;
                    // 0 is View.VISIBLE; 8 below is View.GONE.
                    actionView.setVisibility(0);
                    actionView.setText((CharSequence)"Instalar a atualização");
                    actionView.setOnClickListener(new g_2(snackbar, installListener));
                } else {
                    actionView.setVisibility(8);
                    actionView.setOnClickListener(null);
                    snackbar.r = false;
                }

                snackbar.k();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

    }

    public final AddressActivity activity;
}
