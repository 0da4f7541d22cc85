/*
 * Starts the travelers and cabin activity with the extras the flight form sends (one adult,
 * economy, no scene transition), taps counter controls and a cabin row, applies, and reads the
 * result intent back through PTCParams. Along the way it checks that a third lap infant is refused
 * while there are two adults: the count stays at two and the too-many error text shows.
 */
package com.pelratra.android.elvavo.params.ptc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.flight.data.model.CabinClassType;
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams;
import com.pelratra.android.search.flight.data.model.ptc.PTCParams;
import com.pelratra.android.start.AppStart;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The travelers and cabin screen of the flight search form, started as the form starts it, returns what was picked. */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchOptionsTest {

    /**
     * Taps a control nested in a counter row. Every row reuses the same control ids, so the lookup
     * is scoped to the row.
     */
    private static void tap(Activity screen, int rowId, int controlId) {
        View control = screen.findViewById(rowId).findViewById(controlId);
        // performClick is called directly, so checking isEnabled first makes each tap one a user
        // could actually make.
        assertTrue(control.isEnabled());
        control.performClick();
    }

    @Test
    public void thePickedTravelersAndCabinComeBackAndExtraLapInfantsAreRefused() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlightSearchOptionsActivity.class)
                .putExtra("FlightSearchOptionsActivity.EXTRA_PTC_PARAMS", PTCParams.singleAdult())
                .putExtra("FlightSearchOptionsActivity.EXTRA_CABIN_CLASS", CabinClassType.ECONOMY)
                .putExtra("FlightSearchOptionsActivity.EXTRA_USE_SCENE_TRANSITION", false);
        Activity screen = Robolectric.buildActivity(FlightSearchOptionsActivity.class, intent).setup().get();
        // The first frame lays the screen out, as it is before a user can tap it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Adults go from one to two.
        tap(screen, AppResources.ViewIds.adultsLayout, AppResources.ViewIds.increment);
        // Lap infants then go from zero to one, then two; the third tap still finds the control
        // enabled, but it is refused and the error below appears instead.
        tap(screen, AppResources.ViewIds.lapInfantsLayout, AppResources.ViewIds.increment);
        tap(screen, AppResources.ViewIds.lapInfantsLayout, AppResources.ViewIds.increment);
        tap(screen, AppResources.ViewIds.lapInfantsLayout, AppResources.ViewIds.increment);
        assertEquals(screen.getString(AppResources.StringResources.FLIGHT_TRAVELERS_ERROR_TOO_MANY_LAP_INFANTS),
                ((TextView) screen.findViewById(AppResources.ViewIds.error)).getText().toString());
        // Picking business replaces the economy cabin passed in the intent.
        screen.findViewById(AppResources.ViewIds.businessLayout).performClick();
        screen.findViewById(AppResources.ViewIds.applyButton).performClick();

        // Apply must finish with RESULT_OK and put both values under the same extra keys the
        // screen was started with.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        AbstractPTCParams travelers = PTCParams.readFromExtra(result, "FlightSearchOptionsActivity.EXTRA_PTC_PARAMS");
        // Worked result: two adults, two lap infants (the refused third tap left no trace) and the
        // business cabin.
        assertEquals(2, travelers.getAdultsCount());
        assertEquals(2, travelers.getLapInfantsCount());
        assertEquals(CabinClassType.BUSINESS, result.getSerializableExtra("FlightSearchOptionsActivity.EXTRA_CABIN_CLASS"));
    }
}
