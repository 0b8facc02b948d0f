/*
 * Uses the Robolectric application's preferences. Before anything is saved, the login flag reads
 * false and user_id reads null. Both saves report true, and the values read back unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    @Test
    public void loginFlagGatesTheStartOnlyOnceStored() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(PrefsHelper.loadBoolean(context, "login"));
        assertNull(PrefsHelper.loadString(context, "user_id"));
        assertTrue(PrefsHelper.saveBoolean(context, "login", true));
        assertTrue(PrefsHelper.saveString(context, "user_id", "42"));
        assertTrue(PrefsHelper.loadBoolean(context, "login"));
        assertEquals("42", PrefsHelper.loadString(context, "user_id"));
    }
}
