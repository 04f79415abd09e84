/*
 * Hosts the sign-in flow screens: onCreate applies the FirebaseUI base theme, then the flow's own
 * theme, and locks portrait when the flow asks for it. replaceFragment swaps whatever fragment
 * fills the email container, optionally with a slide animation and a back-stack entry.
 */
package authui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import caltanor.fgl.com.douglas.R;

/**
 * Base activity that applies the FirebaseUI theme and swaps fragments in the email flow container.
 */
public abstract class BaseAuthActivity extends AuthHostActivity {

    public final void replaceFragment(Fragment fragment, String tag,
                                      boolean addAnimation, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (addAnimation) {
            // Only enter and exit slide; the two zeros leave the pop transitions unanimated when
            // the back stack is unwound.
            transaction.setCustomAnimations(R.anim.fui_slide_in_right, R.anim.fui_slide_out_left, 0, 0);
        }

        transaction.replace(R.id.fragment_register_email, fragment, tag);

        if (addToBackStack) {
            // Adds the transaction to the back stack without a name
            if (!transaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.addToBackStack(null);
        } else {
            // Marks the transaction so that a later addToBackStack on it throws instead of
            // recording it.
            transaction.disallowAddToBackStack();
        }

        transaction.commit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setTheme(R.style.FirebaseUI);
        // Applied second so that the flow's theme values take precedence over the base style.
        this.setTheme(this.getFlowParams().themeId);
        if (this.getFlowParams().lockOrientation) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


}
