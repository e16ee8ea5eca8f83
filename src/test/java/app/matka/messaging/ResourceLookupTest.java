/*
 * Robolectric test of ResourceLookup.getStringByName. A known name resolves to the same text as
 * the generated R id, and an unknown name gives null.
 */
package app.matka.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.anytime777.online.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceLookupTest {

    @Test
    public void getStringByNameFindsTheAppsStringsAndNullForAnUnknownName() {
        Context context = RuntimeEnvironment.getApplication();
        ResourceLookup lookup = new ResourceLookup(context);

        assertEquals(context.getString(R.string.app_name), lookup.getStringByName("app_name"));
        // A missing name must give null, not an exception.
        assertNull(lookup.getStringByName("no_such_string_here"));
    }
}
