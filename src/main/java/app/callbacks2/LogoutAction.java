/*
 * Logs the user out from the main menu. It marks the CRM login as off, blanks the stored autologin
 * token and drops the in-memory LoginSession. It then opens LoginCRMActivity and finishes the main
 * menu, so that screen is no longer on the back stack.
 */
package app.callbacks2;

import android.content.Intent;

import app.checkout2.LoginSession;
import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import com.caltanor.core.activities.MainMenuActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogoutAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainMenuActivity activity;

    @Override
    public final Unit invoke() {
        PreferencesStore preferences = CoreApplication.state.getDatabase();
        preferences.putBoolean("IS_CRM_LOGGED", Boolean.FALSE);
        preferences.putString("IZIO_AUTOLOGIN_TOKEN", "");
        LoginSession.currentSession = null;
        Intent intent = new Intent(this.activity, LoginCRMActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public LogoutAction(MainMenuActivity activity) {
        super(0);
        this.activity = activity;
    }
}
