/*
 * Checks under Robolectric that PreferencesStore ignores null writes and that keys never written
 * read back as defaults.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesStoreTest {
    @Test
    public void nullWritesNothingAndMissingKeysReadAsDefaults() {
        PreferencesStore store = new PreferencesStore(RuntimeEnvironment.getApplication());
        store.putString("PUSH_USER_ID_KEY", "user-1");
        // The null write leaves "user-1" in place instead of removing it.
        store.putString("PUSH_USER_ID_KEY", null);
        store.putInt("count", null);
        assertEquals("user-1", store.getString("PUSH_USER_ID_KEY"));
        // A key never written reads as "" for strings and 0 for ints.
        assertEquals("", store.getString("CRM_USER_ID"));
        assertEquals(0, store.getInt("count"));
    }
}
