/*
 * A single Robolectric test that loads the app's resources and checks three of them: the app name,
 * a format string with two positional arguments, and the month names array.
 */
package com.valrevio.trainingpeaks;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest and the compiled resources load: app strings resolve through the app's R. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appStringsResolveThroughR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Training Log", context.getString(R.string.app_name));
        assertEquals("%1$s - %2$s", context.getString(R.string.full_range_format));
        // The array must hold twelve entries.
        assertEquals(12, context.getResources().getStringArray(R.array.month_names).length);
    }
}
