package caltanor.fgl.com.douglas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Runs the app" (README): starts the manifest's launcher activity under Robolectric against the backend stand-in,
 * then each screen the app opens from there, printing what each shows and drawing it to target/screen-N.png.
 * Not a *Test class, so `mvn test` skips it: `mvn -B -ntp test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppRun {
    @Test
    public void run() throws Exception {
        AppHarness.startBackend();
        Intent intent = AppHarness.launcherIntent();
        for (int screen = 1; intent != null && screen <= 4; screen++) {
            Activity activity = AppHarness.start(intent).get();
            AppHarness.dump(String.valueOf(screen), activity);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        System.out.println("app ran");
    }
}
