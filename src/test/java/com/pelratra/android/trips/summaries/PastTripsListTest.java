/*
 * Checks the past-trip summaries that the trips list controller publishes. Each test stores
 * summaries built by trip(), then reads one emission of the controller's past-trips stream for a
 * search query. The two tests cover matching a name without its accent with the year header and
 * the all-filtered placeholder, and dropping trips the user does not own once show-all is off.
 */
package com.pelratra.android.trips.summaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.common.TripsPreferences2;
import com.pelratra.android.trips.controllers.TripsListController;
import com.pelratra.android.trips.models.summaries.TripSummary;
import com.pelratra.android.trips.summaries.adapters.items.TripSummaryItem;
import com.pelratra.android.trips.summaries.adapters.items.TripsAllFilteredItem;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import user.UserState;

/** The Trips tab's past trips, as its view model asks for them: stored summaries, searched and filtered, under their year. */
@RunWith(RobolectricTestRunner.class)
public class PastTripsListTest {

    /** The stored trips outlive a test in this process: the next tests start with none. */
    @After
    public void forgetTrips() throws Exception {
        AppStart.storeTrips();
    }

    /**
     * Takes the controller from Koin on each call and blocks for the first list the stream emits.
     * The list is left untyped because it mixes trip rows and placeholder items.
     */
    private static List<?> pastTrips(String query) {
        TripsListController trips = KoinJavaComponent.get(TripsListController.class);
        return trips.fetchPastTripSummariesV2(query).blockingFirst();
    }

    @Test
    public void aPastTripIsFoundByItsNameWithoutTheAccentAndHeadedByItsYear() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppStart.storeTrips(trip("t-1", "C\u00f4te d'Azur", true, 2024), trip("t-2", "Lisbon", true, 2024));
        // The query "cote" has no circumflex, yet it must match "Côte d'Azur" and not "Lisbon", so
        // one row comes back.
        List<?> found = pastTrips("cote");
        assertEquals(1, found.size());
        TripSummaryItem item = (TripSummaryItem) found.get(0);
        assertEquals("t-1", item.getTripID());
        // Both trips start on 1 July 2024 in UTC, so the header title is the year text "2024".
        assertEquals("2024", item.getTripHeaderData().getTitle());

        // A query that matches no trip still gives one item, the all-filtered placeholder, not an
        // empty list.
        List<?> none = pastTrips("zzz");
        assertEquals(1, none.size());
        assertTrue(none.get(0) instanceof TripsAllFilteredItem);
    }

    @Test
    public void withShowAllTripsOffOnlyTheUsersOwnPastTripsAreListed() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        UserState user = KoinJavaComponent.<LoginManager>get(LoginManager.class).getCurrentUser();
        String email = user != null && user.isSignedIn() && user.getEmail() != null ? user.getEmail() : "";
        KoinJavaComponent.<TripsPreferences2>get(TripsPreferences2.class).setShowAllTrips(false, email);
        // t-3 is not owned by the user, so with show-all off it must drop out. Both trips are in
        // 2024, so both count as past.
        AppStart.storeTrips(trip("t-1", "Lisbon", true, 2024), trip("t-3", "Oslo", false, 2024));
        List<?> listed = pastTrips("");
        assertEquals(Arrays.asList("t-1"), ids(listed));
    }

    private static List<String> ids(List<?> items) {
        // Casts every item to a trip row, so it only suits lists that hold no placeholder.
        return items.stream().map(item -> ((TripSummaryItem) item).getTripID()).collect(java.util.stream.Collectors.toList());
    }

    private static TripSummary trip(String id, String name, boolean owner, int year) {
        TripSummary trip = new TripSummary();
        trip.setEncodedTripId(id);
        trip.setTripName(name);
        trip.setDestinationName(name);
        trip.setOwner(owner);
        trip.setMajorTypes("");
        // Both times are midnight UTC in epoch milliseconds. For 2024 the start is 19905 days
        // after 1970, which gives 1719792000000.
        trip.setStartTimestamp(LocalDate.of(year, 7, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        trip.setEndTimestamp(LocalDate.of(year, 7, 10).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        return trip;
    }
}
