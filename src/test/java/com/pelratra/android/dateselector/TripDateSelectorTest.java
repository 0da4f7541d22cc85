/*
 * Builds a trips date selector for a hotel day, with bounds one year either side of that day. It
 * starts the date selector activity through getActivityIntent and checks that the fragment slot
 * holds the calendar fragment. Pressing back must then finish the activity with a cancelled
 * result.
 */
package com.pelratra.android.dateselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelratra.android.R;
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType;
import com.pelratra.android.dateselector.calendar.CalendarFragment;
import com.pelratra.android.dateselector.trips.TripsDateSelectorParameters;
import com.pelratra.android.dateselector.trips.TripsDateSelectorViewModel;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.tracking.lannenex.CalendarEvent;

import java.time.LocalDate;
import java.time.ZoneOffset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The date selector as a trip event's date field opens it: its calendar shows, and back hands no date back. */
@RunWith(RobolectricTestRunner.class)
public class TripDateSelectorTest {

    @Test
    public void aTripDateOpensTheCalendarAndBackCancels() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // A fixed day, so the allowed window is the same on every run.
        LocalDate day = LocalDate.of(2027, 3, 20);
        // The selected day goes in as epoch milliseconds at UTC midnight, while the bounds a year
        // either side go in as LocalDate values.
        TripsDateSelectorParameters parameters = new TripsDateSelectorParameters(
                day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), day.minusYears(1), day.plusYears(1),
                CalendarDayType.HOTELS);
        TripsDateSelectorViewModel viewModel =
                new TripsDateSelectorViewModel(parameters, false, CalendarEvent.TRIPS_EDIT_HOTEL, null);
        Intent intent = DateSelectorActivity.getActivityIntent(RuntimeEnvironment.getApplication(), viewModel);

        DateSelectorActivity selector = Robolectric.buildActivity(DateSelectorActivity.class, intent).setup().get();
        assertTrue(selector.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof CalendarFragment);
        // Back is pressed before any day is picked.
        selector.onBackPressed();
        assertTrue(selector.isFinishing());
        // With no pick, RESULT_CANCELED must be set, so the opening form receives no date.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(selector).getResultCode());
    }
}
