/*
 * Drives the price alerts list against a SearchServer that answers the session call, and answers
 * the alert list with JSON built from ALERTS: a single Boston to Los Angeles flight alert whose
 * best price, 120, is below its previous price, 150. Each test assigns the shared screen field,
 * which the @After method destroys. It polls with AppStart.waitFor until the asynchronously
 * fetched rows are bound, then taps, switches or lays out rows and checks what was started, shown
 * or sent. The tests that change app-wide state, such as show-all or stored trips, undo it in a
 * finally.
 */
package com.pelratra.android.pricealerts.newpricealerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormActivity;
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext;
import com.pelratra.android.pricealerts.detail.PriceAlertDetailsActivity;
import com.pelratra.android.pricealerts.params.PriceAlertAddAlertActivity;
import com.pelratra.android.search.hotels.model.LocationType;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.models.summaries.TripSummary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The price alerts list, on the server's answer: one row an alert, showing its route and best price; a tap opens it, and
 * its switch pauses it on the server; a saved flight of an upcoming trip shows its legs one under another.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertListTest {

    /**
     * An array holding one alert with an empty fares list. Tests take substring(1, length - 1) of
     * it to get the bare object and edit it with string replaces, so the quoted keys must stay
     * exactly as written.
     */
    private static final String ALERTS = "[{\"alertType\":\"FLIGHT_ALERT_ANYTIME\",\"alertId\":\"a1\","
            + "\"createDate\":1700000000,\"currencyCode\":\"USD\",\"bestPrice\":120,\"prevPrice\":150,"
            + "\"frequency\":\"daily\",\"baseAirportName\":\"Boston\",\"baseAirportCity\":\"Boston\","
            + "\"baseAirportCode\":\"BOS\",\"destinationAirportName\":\"Los Angeles\","
            + "\"destinationAirportCity\":\"Los Angeles\",\"destinationAirportCode\":\"LAX\",\"fares\":[]}]";

    @Test
    public void theServersAlertIsListedAndATapOpensIt() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/list", ALERTS)) {
            screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
            PriceAlertListActivity list = screen.get();
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            // The condition checks getChildCount first, so text never reads a missing first row;
            // an empty price means the row isn't bound yet.
            AppStart.waitFor(150, rows, () -> rows.getChildCount() > 0 && !text(rows, R.id.price).isEmpty());
            // The alert's row, then the row that adds one.
            assertEquals(2, rows.getAdapter().getItemCount());
            // The route shows each end as a name plus a code, built from the same string resources
            // the row uses.
            assertEquals(list.getString(R.string.PRICE_ALERTS_ORIGIN_DESTINATION_HYPHENATED,
                    list.getString(R.string.NAME_AND_PARENTHETICAL_CODE, "Boston", "BOS"),
                    list.getString(R.string.NAME_AND_PARENTHETICAL_CODE, "Los Angeles", "LAX")), text(rows, R.id.searchLocation));
            // The currency code USD and the best price 120 format as $120.
            assertEquals("$120", text(rows, R.id.price));

            // A tap on the row, where its route is shown, opens the alert's details.
            AppStart.tapAt(rows, rows.getChildAt(0).findViewById(R.id.searchLocation));
            // The tap on the route starts the details activity, which the shadow records as the
            // next started activity.
            Intent details = shadowOf(list).getNextStartedActivity();
            assertEquals(PriceAlertDetailsActivity.class.getName(), details.getComponent().getClassName());
        }
    }

    /** A hotel alert whose city id is empty, tapped, opens the stays form searching its hotel. */
    @Test
    public void aHotelAlertWithAnEmptyCityIdSearchesItsHotel() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // A hotel alert with an empty cityId, hotelId 123 and the name Hotel Tejo. Its row shows
        // the hotel's name, which the wait below looks for.
        String hotel = "[{\"alertType\":\"HOTEL_ALERT_EXACT_DATES\",\"alertId\":\"h1\",\"createDate\":1700000000,"
                + "\"currencyCode\":\"USD\",\"bestPrice\":180,\"frequency\":\"daily\",\"cityId\":\"\",\"cityName\":\"Lisbon\","
                + "\"hotelId\":\"123\",\"hotelName\":\"Hotel Tejo\",\"departDate\":1900000000,\"returnDate\":1900259200,"
                + "\"rooms\":1,\"hotelTravellers\":2}]";
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/list", hotel)) {
            screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
            PriceAlertListActivity list = screen.get();
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            AppStart.waitFor(150, rows, () -> rows.getChildCount() > 0 && text(rows, R.id.searchLocation).equals("Hotel Tejo"));

            AppStart.tapAt(rows, rows.getChildAt(0).findViewById(R.id.searchLocation));
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(HotelSearchFormActivity.class.getName(), started.getComponent().getClassName());
            // The stays form gets its request under this extra key. Its location must be a stay
            // whose simple id is the hotel's id, 123.
            StaysSearchFormContext.Request form = started.getParcelableExtra("FrontDoorHelper.EXTRA_STAYS_FORM_CONTEXT");
            assertEquals(LocationType.STAY, form.getLocation().getLocationType());
            assertEquals("123", ((StaysSearchRequestLocationIDSimple) form.getLocation().getLocationID()).getId());
        }
    }

    @Test
    public void anAlertSwitchedOffIsShownAsTheServerPausedIt() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The bare alert object with paused true added, served by the edit path; the list path
        // still serves the unpaused ALERTS.
        String paused = ALERTS.substring(1, ALERTS.length() - 1).replace("\"alertId\"", "\"paused\":true,\"alertId\"");
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/list", ALERTS).answer("/a/api/alert/edit", paused)) {
            screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
            RecyclerView rows = screen.get().findViewById(R.id.recyclerView);
            AppStart.waitFor(150, rows, () -> rows.getChildCount() > 0 && !text(rows, R.id.price).isEmpty());
            // The fall from 150 to 120.
            assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.priceChange).getVisibility());

            ((CompoundButton) rows.getChildAt(0).findViewById(R.id.alertsSwitch)).setChecked(false);
            // The change shows once the edit answer is applied, so the wait runs until the price
            // change view is no longer visible.
            AppStart.waitFor(150, rows, () -> rows.getChildAt(0).findViewById(R.id.priceChange).getVisibility() != View.VISIBLE);

            // A paused alert shows no price change.
            assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.priceChange).getVisibility());
            // The switch stays off after the rebind, matching the paused alert the server
            // returned.
            assertFalse(((CompoundButton) rows.getChildAt(0).findViewById(R.id.alertsSwitch)).isChecked());
        }
    }

    /** A paused alert switched back on, which the server fails to resume, says that resuming it failed. */
    @Test
    public void aPausedAlertTheServerFailsToResumeSaysResumingFailed() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Kept as an array for the list path. The id a3 and paused true make a row whose switch
        // starts off.
        String paused = ALERTS.replace("\"alertId\":\"a1\"", "\"paused\":true,\"alertId\":\"a3\"");
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/list", paused).answer("/a/api/alert/edit", 500, "{}")) {
            screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
            PriceAlertListActivity list = screen.get();
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            // The first row may not hold a switch yet, so its null check comes before the cast and
            // the isChecked call.
            AppStart.waitFor(150, rows, () -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.alertsSwitch) != null
                    && !((CompoundButton) rows.getChildAt(0).findViewById(R.id.alertsSwitch)).isChecked());

            ((CompoundButton) rows.getChildAt(0).findViewById(R.id.alertsSwitch)).setChecked(true);
            // One child without a switch means the alert row has been replaced by the error row.
            AppStart.waitFor(150, rows, () -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.alertsSwitch) == null);

            // The error row, in the list's place: its title, then its message.
            ViewGroup error = (ViewGroup) rows.getChildAt(0);
            assertEquals(list.getString(R.string.PRICE_ALERTS_UNPAUSING_FAILED_TITLE), ((TextView) error.getChildAt(0)).getText().toString());
            assertEquals(list.getString(R.string.PRICE_ALERTS_UNPAUSING_FAILED_MESSAGE), ((TextView) error.getChildAt(1)).getText().toString());
        }
    }

    @Test
    public void theCreateRowUnderTheAlertOpensTheAddAlertForm() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/list", ALERTS)) {
            screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
            RecyclerView rows = screen.get().findViewById(R.id.recyclerView);
            // The create row follows the alert, so the wait looks for its button anywhere in the
            // rows, not only in the first row.
            AppStart.waitFor(150, rows, () -> rows.findViewById(R.id.createAlertButton) != null);

            AppStart.tapAt(rows, rows.findViewById(R.id.createAlertButton));
            Intent started = shadowOf(screen.get()).getNextStartedActivity();
            assertEquals(PriceAlertAddAlertActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void theOldestOfFiveAlertsIsListedOnceViewAllIsTapped() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Five alerts, the oldest to Denver.
        String alert = ALERTS.substring(1, ALERTS.length() - 1);
        // v0 gets Denver and keeps createDate 1700000000, while the loop gives v1 to v4 the values
        // 1700000001 to 1700000004, so v0 is the oldest.
        StringBuilder five = new StringBuilder("[").append(alert.replace("\"a1\"", "\"v0\"").replace("Los Angeles", "Denver").replace("LAX", "DEN"));
        for (int i = 1; i < 5; i++) {
            five.append(',').append(alert.replace("\"a1\"", "\"v" + i + "\"").replace("1700000000", "170000000" + i));
        }
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/list", five.append(']').toString())) {
            screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
            PriceAlertListActivity list = screen.get();
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            // Five items once loaded: the four newest alerts and the view-all row, which leaves
            // Denver out.
            AppStart.waitFor(150, rows, () -> rows.getAdapter().getItemCount() == 5);
            // The four newest alerts, then the row that shows all of them.
            assertEquals(5, rows.getAdapter().getItemCount());
            // Scrolling to the last position and laying out the rows binds the view-all row, so
            // findText can reach it.
            rows.scrollToPosition(4);
            AppStart.layOut(rows, 480, 800);
            AppStart.findText(rows, list.getString(R.string.PRICE_ALERTS_VIEW_ALL)).performClick();
            // Seven items after the tap: the five alerts and two further rows.
            AppStart.waitFor(150, rows, () -> rows.getAdapter().getItemCount() == 7);
            String denver = list.getString(R.string.PRICE_ALERTS_ORIGIN_DESTINATION_HYPHENATED,
                    list.getString(R.string.NAME_AND_PARENTHETICAL_CODE, "Boston", "BOS"),
                    list.getString(R.string.NAME_AND_PARENTHETICAL_CODE, "Denver", "DEN"));
            // Scrolling to position 4 brings the fifth alert, Denver, into the laid-out rows
            // before the lookup.
            rows.scrollToPosition(4);
            AppStart.layOut(rows, 480, 800);
            assertNotNull(AppStart.findText(rows, denver));
        } finally {
            // The app's one list live data keeps the list shown in full for the other tests.
            KoinJavaComponent.<PriceAlertListViewModel>get(PriceAlertListViewModel.class).getShowAllAlerts().setValue(false);
            // Idled so that observers of the reset value have run before the next test starts.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Three alerts and the create row fill the collapsed list's four rows: nothing is hidden, so no view-all row. */
    @Test
    public void threeAlertsAndTheCreateRowAreListedWithoutAViewAllRow() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The loop below builds three Miami alerts, m0 to m2, with createDate values 1700000000 to
        // 1700000002.
        String alert = ALERTS.substring(1, ALERTS.length() - 1).replace("Los Angeles", "Miami").replace("LAX", "MIA");
        StringBuilder three = new StringBuilder("[");
        for (int i = 0; i < 3; i++) {
            three.append(i == 0 ? "" : ",").append(alert.replace("\"a1\"", "\"m" + i + "\"").replace("1700000000", "170000000" + i));
        }
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/list", three.append(']').toString())) {
            screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
            PriceAlertListActivity list = screen.get();
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            String miami = list.getString(R.string.PRICE_ALERTS_ORIGIN_DESTINATION_HYPHENATED,
                    list.getString(R.string.NAME_AND_PARENTHETICAL_CODE, "Boston", "BOS"),
                    list.getString(R.string.NAME_AND_PARENTHETICAL_CODE, "Miami", "MIA"));
            // The wait matches the Miami route, so a first row left from another test's alert
            // can't end it early.
            AppStart.waitFor(150, rows, () -> rows.getChildCount() > 0 && text(rows, R.id.searchLocation).equals(miami));

            // Four items: the three alerts and the create row, which is the collapsed list's full
            // count.
            assertEquals(4, rows.getAdapter().getItemCount());
            // For assertNull to pass, findText must return null when no view-all text is present.
            assertNull(AppStart.findText(rows, list.getString(R.string.PRICE_ALERTS_VIEW_ALL), false));
        }
    }

    @Test
    public void anExpiredAlertDeletedFromItsDialogIsRemovedOnTheServerByTheRowsDeleteButton() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Another alert than the other tests' (whose rows the app's one list may still hold), paused as it expired.
        String expired = ALERTS.replace("\"alertId\":\"a1\"", "\"expired\":true,\"paused\":true,\"alertId\":\"a2\"");
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/list", expired).answer("/a/api/alert/delete", "{}")) {
            screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
            RecyclerView rows = screen.get().findViewById(R.id.recyclerView);
            String paused = screen.get().getString(R.string.PRICE_ALERTS_SEARCH_PAUSED);
            // The paused info text shows that the expired alert's row is bound.
            AppStart.waitFor(150, rows, () -> rows.getChildCount() > 0 && text(rows, R.id.info).equals(paused));

            // A tap on the expired alert asks to refresh or delete it; Delete slides the row aside.
            AppStart.tapAt(rows, rows.getChildAt(0).findViewById(R.id.searchLocation));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Half a second of looper time lets the row slide aside to show its removal button.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Laid out again so the newly shown confirmRemoval button has bounds for tapAt.
            AppStart.layOut(rows, 480, 800);
            AppStart.tapAt(rows, rows.getChildAt(0).findViewById(R.id.confirmRemoval));
            // The delete request is sent asynchronously, so the wait ends once the server holds a
            // body for it.
            AppStart.waitFor(150, rows, () -> server.requestBody("/a/api/alert/delete") != null);

            // The body carries only the alert id, form-encoded.
            assertEquals("alertId=a2", server.requestBody("/a/api/alert/delete"));
        }
    }

    @Test
    public void aSavedFlightsLegsStandOneUnderTheOtherOnTheScreen() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // Thirty days ahead, in milliseconds, keeps the trip upcoming. The flight expires one day
        // after it leaves, and the return leg leaves three days after the outbound one.
        long day = System.currentTimeMillis() + 30 * 86_400_000L;
        TripSummary summary = new TripSummary();
        summary.setEncodedTripId(TRIP_ID);
        summary.setTripName("Chicago");
        summary.setOwner(true);
        summary.setUpcoming(true);
        summary.setMajorTypes("");
        // The summary marks the trip as upcoming and owned by the user. The finally stores an
        // empty list and deletes the trip's details, so later tests see neither.
        AppStart.storeTrips(summary);
        // The saved (not booked) round trip of the user's upcoming trip, out on its first leg and back on its second.
        String trip = "{\"success\":true,\"trip\":{\"encodedTripId\":\"" + TRIP_ID + "\",\"tripName\":\"Chicago\","
                + "\"eventDetails\":[{\"type\":\"FLIGHT\",\"tripEventId\":1,\"currency\":\"USD\",\"updatedUnitPrice\":300,"
                + "\"updatedTotalPrice\":300,\"originalUnitPrice\":300,\"originalTotalPrice\":300,\"expireDate\":" + (day + 86_400_000L)
                + ",\"legs\":[" + leg("SFO", "ORD", day) + "," + leg("ORD", "SFO", day + 3 * 86_400_000L) + "]}]}}";
        // With no alerts, the trip's saved flight, fetched from the trips path by its id, is what
        // fills the list.
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/a/api/alert/list", "[]").answer("/trips/json/v3/" + TRIP_ID, trip)) {
            screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
            RecyclerView rows = screen.get().findViewById(R.id.recyclerView);
            // The legs list is nested inside a row, so the wait needs it to be present and holding
            // children; the null check guards the cast.
            AppStart.waitFor(150, rows, () -> rows.findViewById(R.id.legsWrapper) != null
                    && ((RecyclerView) rows.findViewById(R.id.legsWrapper)).getChildCount() > 0);
            RecyclerView legs = rows.findViewById(R.id.legsWrapper);

            // Each leg is as tall as its content: the return leg stands under the outbound one, both on the screen.
            assertEquals(2, legs.getChildCount());
            // The second leg is the return leg, which leaves from ORD.
            assertEquals("ORD", ((TextView) legs.getChildAt(1).findViewById(R.id.originAirportCode)).getText().toString());
            int[] list = new int[2];
            int[] back = new int[2];
            rows.getLocationInWindow(list);
            legs.getChildAt(1).getLocationInWindow(back);
            // The return leg's top, measured from the list's top in window coordinates, must fall
            // within the list's height, which shows it is on the screen.
            assertTrue(back[1] - list[1] < rows.getHeight());
        } finally {
            AppStart.storeTrips();
            KoinJavaComponent.<TripRepository>get(TripRepository.class).deleteTripDetailsByTripId(TRIP_ID).blockingAwait();
        }
    }

    /**
     * One id ties together the stored summary, the trip JSON, the trips path and the cleanup.
     */
    private static final String TRIP_ID = "saved-flight-trip";

    /** A one-flight leg from {@code from} to {@code to}, leaving at {@code at}. */
    private static String leg(String from, String to, long at) {
        // Arrival is set 14,400,000 ms (four hours) after departure, with both places in UTC.
        return "{\"segments\":[{\"layover\":false,\"departurePlace\":{\"name\":\"" + from + "\",\"timeZoneId\":\"UTC\"},"
                + "\"arrivalPlace\":{\"name\":\"" + to + "\",\"timeZoneId\":\"UTC\"},\"marketingAirlineCode\":\"UA\","
                + "\"departureAirportCode\":\"" + from + "\",\"arrivalAirportCode\":\"" + to + "\",\"departureTimestamp\":" + at
                + ",\"arrivalTimestamp\":" + (at + 14_400_000L) + "}]}";
    }

    private ActivityController<PriceAlertListActivity> screen;

    /** The list observes the app's one price alert list live data (a Koin singleton), which outlives this test. */
    @After
    public void closeTheList() {
        // Null if the test failed before building the activity.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    /** The text of the first row's view {@code id}, or "" when that row has none. */
    private static String text(RecyclerView rows, int id) {
        // getChildAt(0) is null when there are no rows, so callers check getChildCount first, and
        // the && in their conditions stops before text runs.
        TextView view = rows.getChildAt(0).findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
