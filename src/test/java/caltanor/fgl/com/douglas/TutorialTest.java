package caltanor.fgl.com.douglas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import app.core.CoreApplication;
import com.caltanor.core.TutorialAppActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** J05: the tutorial ProductsActivity opens (plain Intent) while SHOW_TUTORIAL is unset: two pages, the last button stores the flag. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pagesThroughToTheEnd() throws Exception {
        // its hand animation loops for ever: frames run only as far as the test moves the clock
        ShadowChoreographer.setPaused(true);
        Activity tutorial = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), TutorialAppActivity.class)).get();
        frames();
        TextView caption = tutorial.findViewById(R.id.titleTextView);
        Button next = tutorial.findViewById(R.id.okButton);
        assertEquals("Pressione e arraste o produto até o carrinho para adicioná-lo", caption.getText().toString());
        assertEquals("Próximo", next.getText().toString());
        // the page's pictures are placeholders, not bare views
        assertNotNull(((ImageView) tutorial.findViewById(R.id.productImageView)).getDrawable());
        next.performClick();
        frames();
        assertEquals("Clique no carrinho para entrar e sair da sua lista de compra", caption.getText().toString());
        assertEquals("Entendi", next.getText().toString());
        next.performClick();
        assertTrue(CoreApplication.db.getBoolean("SHOW_TUTORIAL"));
        assertTrue(tutorial.isFinishing());
    }
}
