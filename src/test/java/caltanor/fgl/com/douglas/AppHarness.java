package caltanor.fgl.com.douglas;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.checkout.CrmModuleHolder;
import app.checkout.MixesCache;
import app.checkout.PreferencesStore;
import app.checkout2.LoginSession;
import app.core.IdlingInterceptorFactory;
import app.state.CartManager;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.singletons.CurrentOrder;
import com.github.kittinunf.fuel.core.FuelManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import idling.IdlingResourceCounter;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import stubs.backend.Backend;

/** Runs the app the way it runs on a device: the backend stand-in answers its hosts, screens start from Intents. */
public final class AppHarness {
    private AppHarness() {
    }

    /** Starts the backend stand-in once per JVM and points the JVM's HTTP(S) at it. */
    public static void startBackend() {
        Backend.start().installProxySettings();
        // Robolectric makes a new application for each test of the JVM, and each adds its interceptors to Fuel's one
        // manager: keep one idling interceptor, so a request counts once
        FuelManager fuel = FuelManager.Companion.getInstance();
        for (int i = 0; i < 1000; i++) {
            fuel.removeRequestInterceptor(IdlingInterceptorFactory.instance);
        }
        fuel.addRequestInterceptor(IdlingInterceptorFactory.instance);
        // and a new process has no request in flight
        while (!IdlingResourceCounter.INSTANCE.isIdle()) {
            IdlingResourceCounter.INSTANCE.decrement();
        }
        newProcess();
    }

    /**
     * Robolectric keeps the app's statics from test to test; a new process starts without them: seed data on the
     * stand-in, an empty cart, no cached products, no order, brand, market, profile or session preferences.
     */
    private static void newProcess() {
        Backend.reset();
        CartManager.Companion.getInstance().clear();
        MixesCache.instance.reset();
        LoginSession.preferences = null;
        CrmModuleHolder.currentMarket = null;
        CrmModuleHolder.brandCrm = null;
        CrmModuleHolder.setCurrentBrand(null);
        try {
            for (Field field : new Field[]{CurrentOrder.class.getDeclaredField("singleton"), UserProfile.class.getDeclaredField("current")}) {
                field.setAccessible(true);
                field.set(null, null);
            }
            // the profile's store is the first application's, kept in UserProfile's companion
            Field db = UserProfile.class.getDeclaredField("db");
            db.setAccessible(true);
            ((PreferencesStore) db.get(null)).prefs.edit().clear().commit();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Android creates the manifest's providers before the application starts; Robolectric leaves them out
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "caltanor.fgl.com.douglas.firebaseinitprovider");
    }

    /**
     * Lets the main looper run until the app's own counter of HTTP calls in flight has stayed at zero for a while:
     * the counter goes up on Fuel's thread when a request starts, so a follow-up request (a token refresh, the next
     * step of a screen) shows only after a short gap.
     */
    public static void waitForIdle() {
        long end = System.currentTimeMillis() + 15_000;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 10) {
            ShadowLooper.idleMainLooper();
            quiet = IdlingResourceCounter.INSTANCE.isIdle() ? quiet + 1 : 0;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The Intent the launcher sends: the manifest's MAIN/LAUNCHER activity. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        return intent;
    }

    /** Creates, starts and resumes the activity the Intent names, then waits for its HTTP calls. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<Activity> controller = (ActivityController<Activity>) Robolectric.buildActivity(type, intent).setup();
        waitForIdle();
        return controller;
    }

    /** Prints the visible views of the activity's window and draws it to target/screen-NAME.png. */
    public static void dump(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + activity.getClass().getSimpleName() + " ==");
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("drew " + png.getPath());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID || view.getId() < 0x01000000 ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }
}
