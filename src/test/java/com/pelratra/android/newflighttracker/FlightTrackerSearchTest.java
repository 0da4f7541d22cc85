/*
 * Robolectric tests of the flight tracker search screen. Each screen test goes through open, which
 * starts the app process, builds CaltaRixSearchActivity from a link intent and settles before
 * returning it. openFlightLink always asks for carrier UA and flight 123, and shownMessage reads
 * the text of the latest dialog, where the screen reports its errors. One test switches the
 * default time zone and restores it in finally. The last test checks SearchByRouteRequest's
 * departure text and jitter directly, with no activity.
 */
package com.pelratra.android.newflighttracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelratra.android.AppResources;
import com.pelratra.android.R;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.dateselector.DateSelectorActivity;
import com.pelratra.android.newflighttracker.flight.SearchByFlightFragment;
import com.pelratra.android.newflighttracker.flight.SearchByFlightRequest;
import com.pelratra.android.newflighttracker.route.CaltaRixTimeWindow;
import com.pelratra.android.newflighttracker.route.SearchByRouteFragment;
import com.pelratra.android.newflighttracker.route.SearchByRouteRequest;
import com.pelratra.android.start.AppStart;

import java.time.LocalDate;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The flight tracker's searches: a flight link's search at once and its checks, a schedule link's load, the route search's time values. */
@RunWith(RobolectricTestRunner.class)
public class FlightTrackerSearchTest {

    private static CaltaRixSearchActivity open(Intent link) throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        CaltaRixSearchActivity tracker = Robolectric.buildActivity(CaltaRixSearchActivity.class, link).setup().get();
        // Settling after setup lets the work the link starts run before the caller asserts, as the
        // tests that read a dialog right after opening need.
        AppStart.settle();
        return tracker;
    }

    private static CaltaRixSearchActivity openFlightLink(LocalDate date) throws Exception {
        return open(CaltaRixSearchActivity.createSearchByFlightIntent(RuntimeEnvironment.getApplication(),
                new SearchByFlightRequest("UA", "123", date)));
    }

    private static String shownMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Expects a dialog to have been shown; the message view is the platform's standard dialog
        // message id.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aFlightLinkSearchesOnTheFlightTabAndShowsTheBackEndsFailure() throws Exception {
        CaltaRixSearchActivity tracker = openFlightLink(LocalDate.now());
        // Page 1 is the flight tab. The schedule test expects page 0, and the time zone test uses
        // page 2 for the route tab.
        assertEquals(1, ((ViewPager) tracker.findViewById(AppResources.ViewIds.pager)).getCurrentItem());
        assertEquals("123", ((TextView) tracker.findViewById(AppResources.ViewIds.flightNumberText)).getText().toString());
        // No back end answers the flight tracker here: the search fails, the screen is freed and says so.
        assertEquals(tracker.getString(AppResources.StringResources.FLIGHT_TRACKER_GENERAL_ERROR), shownMessage());
        assertEquals(View.GONE, tracker.findViewById(AppResources.ViewIds.overlay).getVisibility());
    }

    @Test
    public void aScheduleLinkLoadsTheAirportsDeparturesAndShowsTheirFailure() throws Exception {
        CaltaRixSearchActivity tracker = open(
                CaltaRixSearchActivity.createSearchByScheduleIntent(RuntimeEnvironment.getApplication(), "BOS"));
        assertEquals(0, ((ViewPager) tracker.findViewById(AppResources.ViewIds.pager)).getCurrentItem());
        assertEquals(View.VISIBLE, tracker.findViewById(R.id.stateError).getVisibility());
    }

    @Test
    public void aFlightLinkForTwoDaysAgoIsRefusedBeforeAnySearch() throws Exception {
        // Two days back is a date the screen refuses, so the invalid date message is shown in
        // place of a search.
        CaltaRixSearchActivity tracker = openFlightLink(LocalDate.now().minusDays(2));
        assertEquals(tracker.getString(AppResources.StringResources.FLIGHT_TRACKER_ERROR_INVALID_DATE), shownMessage());
    }

    @Test
    public void westOfUtcTheFlightAndRouteCalendarsOpenOnTodayAndDoneKeepsIt() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // New York is west of UTC, so the test runs where the local date can lag the UTC date; it
        // expects the calendars to open on the local date.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            CaltaRixSearchActivity tracker = open(
                    CaltaRixSearchActivity.createSearchByScheduleIntent(RuntimeEnvironment.getApplication(), "BOS"));
            ViewPager pager = tracker.findViewById(AppResources.ViewIds.pager);
            for (Class<?> tab : new Class<?>[] {SearchByFlightFragment.class, SearchByRouteFragment.class}) {
                // Selects the flight tab (1) or the route tab (2), then settles so the pager has
                // attached that page's fragment before the fragment is searched for.
                pager.setCurrentItem(tab == SearchByFlightFragment.class ? 1 : 2);
                AppStart.settle();
                for (Fragment page : tracker.getSupportFragmentManager().getFragments()) {
                    // Only the fragment of the tab under test gets the date row click, which
                    // starts the date picker read below.
                    if (tab.isInstance(page)) {
                        page.getView().findViewById(AppResources.ViewIds.dateRow).performClick();
                    }
                }
                // Robolectric records the started activity instead of launching it, so the picker
                // is built by hand from the recorded intent.
                Intent picker = shadowOf(tracker).getNextStartedActivity();
                DateSelectorActivity calendar = Robolectric.buildActivity(DateSelectorActivity.class, picker).setup().get();
                // Done is pressed without picking a date, so the result carries the preselected
                // date, which must be today.
                calendar.findViewById(R.id.doneTextView).performClick();
                ShadowLooper.idleMainLooper();

                assertEquals(tab.getSimpleName(), LocalDate.now(),
                        DatePickerResultIntents.getSingleDate(shadowOf(calendar).getResultIntent()));
            }
        } finally {
            // Restoring the zone keeps the change from leaking into later tests in the same
            // process.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aRouteSearchSendsTheWindowsMiddleAndHalfItsLengthOrTheBareDate() {
        // The morning window gives 09:30 and 90 minutes, meaning a window from 08:00 to 11:00: its
        // middle is 09:30 and half its 180 minutes is 90. ANYTIME sends only the yyyyMMdd date and
        // no jitter.
        LocalDate date = LocalDate.of(2027, 3, 20);
        SearchByRouteRequest morning = new SearchByRouteRequest("BOS", "SFO", null, date, CaltaRixTimeWindow.MORNING);
        assertEquals("20270320-09:30", morning.getDepartureText());
        assertEquals(Integer.valueOf(90), morning.getJitterMinutes());
        SearchByRouteRequest anytime = new SearchByRouteRequest("BOS", "SFO", null, date, CaltaRixTimeWindow.ANYTIME);
        assertEquals("20270320", anytime.getDepartureText());
        assertNull(anytime.getJitterMinutes());
    }
}
