/*
 * Handles taps on main menu items. Each MainMenuItem maps to one action, mostly starting a screen
 * from the menu activity. Orders need a user with a non-blank name; without one, the intent is
 * kept on the activity and phone sign-in starts instead. Credit cards need a profile id; without
 * one, a long "register to access" toast replaces any current toast. Logout goes through a
 * confirmation dialog, and items not listed in the switch do nothing.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.AboutCRMActivity;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.activities.CardsActivity;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.activities.MainMenuActivity;
import com.caltanor.core.activities.PrivacyActivity;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.orders.activities.OrdersActivity;
import app.dialogs.DialogHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;
import kotlin.text.StringsKt;
import app.toast.ToastHolder;

import java.util.Objects;

public final class MainMenuClickHandler extends Lambda implements Function1 {
    public final MainMenuActivity activity;

    public MainMenuClickHandler(MainMenuActivity mainMenuActivity) {
        super(1);
        this.activity = mainMenuActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MainMenuItem menuItem = (MainMenuItem) obj;
        // Throws a NullPointerException if the item is null, before the switch would reach it.
        Intrinsics.checkNotNullParameter(menuItem, "it");
        switch (menuItem) {
            case ORDERS:
                final MainMenuActivity mainMenuActivity = this.activity;
                int flags = MainMenuActivity.FLAGS;
                Objects.requireNonNull(mainMenuActivity);
                final Intent intent = new Intent(mainMenuActivity, OrdersActivity.class);
                // Reads the current profile at tap time, so a sign-in completed earlier in the
                // session counts right away.
                String name = UserProfile.Companion.getCurrent().getName();
                // Both a null and a whitespace-only name count as not signed in.
                if (name != null && !StringsKt.isBlank(name)) {
                    // With a usable name the intent is started at once, and pendingIntent is left
                    // as it was.
                    mainMenuActivity.startActivity(intent);
                    break;
                } else {
                    // Without a registered name, keep the intent and ask for login
                    mainMenuActivity.pendingIntent = intent;
                    mainMenuActivity.startPhoneSignIn();
                    break;
                }
            case MARKET_INFO:
                // The activity serves as the Context for the intent and for starting the screen.
                Context context = this.activity;
                flags = MainMenuActivity.FLAGS;
                Objects.requireNonNull(context);
                // MARKET_INFO, CRM, HELP and PRIVACY all follow the same pattern: they start their
                // screen with no sign-in check.
                context.startActivity(new Intent(context, BrandInfoActivity.class));
                break;
            case CRM:
                context = this.activity;
                flags = MainMenuActivity.FLAGS;
                Objects.requireNonNull(context);
                context.startActivity(new Intent(context, AboutCRMActivity.class));
                break;
            case HELP:
                context = this.activity;
                flags = MainMenuActivity.FLAGS;
                Objects.requireNonNull(context);
                context.startActivity(new Intent(context, HelpActivity.class));
                break;
            case LOGOUT:
                final MainMenuActivity mainMenuActivity3 = this.activity;
                flags = MainMenuActivity.FLAGS;
                // The title, message and button labels come from string resources of the menu
                // activity, so they follow the app's locale.
                String string = mainMenuActivity3.getString(R.string.sair);
                String string2 = mainMenuActivity3.getString(R.string.desejaSairConta);
                String string3 = mainMenuActivity3.getString(R.string.yes);
                String string4 = mainMenuActivity3.getString(R.string.no);
                // Logout runs only through the confirmation dialog. LogoutAction is handed to
                // DialogHelper.showDialog along with the title, message and yes/no labels.
                LogoutAction logoutAction = new LogoutAction(mainMenuActivity3);

                DialogHelper.showDialog(mainMenuActivity3, string, string2, string3, string4, logoutAction);
                break;
            case PRIVACY:
                context = this.activity;
                flags = MainMenuActivity.FLAGS;
                Objects.requireNonNull(context);
                context.startActivity(new Intent(context, PrivacyActivity.class));
                break;
            case CREDIT_CARDS:
                context = this.activity;
                flags = MainMenuActivity.FLAGS;
                Objects.requireNonNull(context);
                // The check is on the profile id, not the name as for orders, so a profile with an
                // id but a blank name can still open cards.
                if (UserProfile.Companion.getCurrent().getId() != null) {
                    context.startActivity(new Intent(context, CardsActivity.class));
                } else {
                    // Replace any toast that is still showing
                    Toast current = ToastHolder.currentToast;
                    if (current != null) {
                        current.cancel();
                    }
                    ToastHolder.currentToast = null;
                    // ToastHolder.currentToast always ends up pointing at the toast just created, so
                    // the next toast can cancel it.
                    Toast toast = Toast.makeText(context, "Cadastre-se para acessar", Toast.LENGTH_LONG);
                    ToastHolder.currentToast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                break;
            default:
                // Menu items without a case here get no action, and invoke still returns Unit.
                break;
        }
        return Unit.INSTANCE;
    }
}
