/*
 * Without a server or session, clicks the preferences page's airports row, builds the airports
 * screen from the recorded intent, and expects the home airport text to be the ADD_HOME_AIRPORT
 * string.
 */
package com.pelratra.android.profile.preferences;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.profile.airports.AirportsActivity;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The preferences page's airports row opens the airports screen, which shows its page: no home airport yet. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesAirportsRowTest {

    @Test
    public void theAirportsRowOpensTheAirportsPage() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Only the activity is kept, not its controller; the screens are not taken down at the
        // end.
        PreferencesActivity preferences = Robolectric.buildActivity(PreferencesActivity.class).setup().get();

        preferences.findViewById(R.id.airports).performClick();
        // Idles the main looper so the click's work runs before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(preferences).getNextStartedActivity();
        assertEquals(AirportsActivity.class.getName(), started.getComponent().getClassName());

        AirportsActivity airports = Robolectric.buildActivity(AirportsActivity.class, started).setup().get();
        // Idles again after setup so the screen's text is set before it is read.
        ShadowLooper.idleMainLooper();
        TextView homeAirport = airports.findViewById(R.id.tvHomeAirport);
        // Compared against the resource string, not a literal, so the check holds whatever text
        // the resource holds.
        assertEquals(airports.getString(R.string.ADD_HOME_AIRPORT), homeAirport.getText().toString());
    }
}
