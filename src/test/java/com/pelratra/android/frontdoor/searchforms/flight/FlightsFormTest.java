package com.pelratra.android.frontdoor.searchforms.flight;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The flights form as the front door's Flights tab opens it: a round trip with both dates; the one-way tab drops the
 * return date and the round-trip tab brings it back; a search without airports shows the form's error and starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightsFormTest {

    /** The form keeps its search for the next start; the next tests of this process start without it. */
    @After
    public void forgetSearch() {
        SearchParamsStorage.clear(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theTripTabsShowOrDropTheReturnDateAndASearchWithoutAirportsIsRefused() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        FlightSearchFormActivity form = Robolectric.buildActivity(FlightSearchFormActivity.class,
                FlightSearchFormActivity.Companion.createIntentForFrontDoor(RuntimeEnvironment.getApplication(), null))
                .setup().get();
        AppStart.settle();
        TabLayout tabs = form.findViewById(R.id.tabs);
        assertTrue(tabs.getTabAt(0).isSelected());
        assertTrue(form.findViewById(R.id.returnDate).isShown());

        tabs.getTabAt(1).select();
        AppStart.settle();
        assertFalse(form.findViewById(R.id.returnDate).isShown());
        assertTrue(form.findViewById(R.id.departureDate).isShown());

        tabs.getTabAt(0).select();
        AppStart.settle();
        assertTrue(form.findViewById(R.id.returnDate).isShown());

        assertFalse(form.findViewById(R.id.error).isShown());
        form.findViewById(R.id.startSearchButton).performClick();
        AppStart.settle();
        assertTrue(form.findViewById(R.id.error).isShown());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
