/*
 * Handles a dialog button click by kind, casting the owner to the matching screen on each click.
 * Kind 0 opens the address screen from the product detail screen. Every other kind takes the user
 * from the splash screen to the app's store listing. If the kind does not match the owner's real
 * type, the click throws ClassCastException.
 */
package app.callbacks2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.core.AppConfig;
import app.core.CoreConfig;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button listener shared by several activities; {@code kind} selects which screen's logic runs.
 */
public final class DialogClickListener4 implements DialogInterface.OnClickListener {
    /**
     * 0 selects the product detail flow and any other value selects the splash flow; the button
     * index is ignored.
     */
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                Context context = (ProductDetailActivity) this.owner;
                context.startActivity(new Intent(context, AddressActivity.class));
                return;
            }
            default: {
                SplashActivity activity = (SplashActivity) this.owner;
                // Opens the app's store page so the user can update
                try {
                    // The app config info must already be loaded; checkNotNull throws a
                    // NullPointerException otherwise, and this catch block does not handle it.
                    CoreConfig info = AppConfig.holder.get().info;
                    Intrinsics.checkNotNull(info);
                    Uri uri = Uri.parse("market://details?id=" + info.applicationId);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivityForResult(intent, 123);
                    // The splash screen finishes only after the store intent starts; if no app can
                    // handle it, the exception is printed and the splash stays open.
                    activity.finish();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    public DialogClickListener4(androidx.appcompat.app.AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
