/*
 * Listens to Play install state for AddressActivity. Once an update download finishes, it shows a
 * snackbar whose action button runs ClickHandler on the activity. Every other install state is
 * ignored.
 */
package app.callbacks2;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.core.ClickHandler;
import app.ui.binding.CrmOfferItemBinding;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.caltanor.core.activities.AddressActivity;


public final class AppUpdateListener implements InstallStateUpdatedListener {


    public AppUpdateListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState value) {
        AddressActivity addressActivity = this.activity;
        InstallState state = value;
        boolean defaultState = AddressActivity.launched;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // 11 is InstallStatus.DOWNLOADED.
        if (state.installStatus() == 11) {
            CrmOfferItemBinding binding = addressActivity.binding;

            if (binding != null) {
                // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until acted on. The binding's
                // rootView must be a RelativeLayout for this cast.
                Snackbar snackbar = Snackbar.make((RelativeLayout) binding.rootView, (CharSequence)"Atualização acabou de ser baixada", -2);
                // ClickHandler 1 completes the downloaded update.
                ClickHandler installListener = new ClickHandler(addressActivity, 1);
                snackbar.setAction((CharSequence)"Instalar a atualização", installListener);
                snackbar.show();
            } else {
                // Reached when the activity's binding was never set; a Kotlin
                // uninitialized-property exception ends the callback.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

    }

    public final AddressActivity activity;
}
