/*
 * Checks that SettingsActivity fills its hostname field from the configured host, replaces it with
 * the host of the tapped list row, and writes that host to both Configuration and Settings when
 * the activity pauses.
 */
package com.drarivel.mobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() {
        LegacyTestSupport.startApp();
    }

    @Test
    public void pickedHostIsSavedWhenTheScreenPauses() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        EditText hostname = activity.findViewById(R.id.settings_hostname);
        assertEquals(LegacyTestSupport.HOST, hostname.getText().toString());

        ListView list = activity.findViewById(R.id.settings_listview);
        // The row at position 2 is expected to hold the staging host.
        shadowOf(list).performItemClick(2);
        assertEquals("staging.lodging.example", hostname.getText().toString());

        // The stored values are checked only after the pause, the point at which the screen saves
        // the picked host.
        controller.pause();

        assertEquals("staging.lodging.example", Configuration.GetHostName());
        assertEquals("staging.lodging.example", Settings.getMappedHost());
    }
}
