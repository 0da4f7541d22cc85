package com.pelratra.android.trips.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;

import app.trips.flights.TripsGsonHolder;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.inaccuracy.ReportInaccuracyActivity;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.TripsStaticMapActivity;
import com.pelratra.android.trips.checkin.activities.AssistedCheckInActivity;
import com.pelratra.android.trips.checkin.activities.AssistedCheckInEnterMissingInfoActivity;
import com.pelratra.android.trips.database.room.daos.CaltaRixDao;
import com.pelratra.android.trips.details.TripDetailsActivity;
import com.pelratra.android.trips.events.editing.TripsCruiseEventEditActivity;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.linking.TripsDeepLinkIntentFactory;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.web.WebViewActivity;

import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * An event of a stored trip, tapped on the trip's timeline, opens the details screen of its kind (the intent that
 * EventDetailsIntentVisitor picks), which shows the event: a flight, a stay, a train, a bus, a parking, a taxi, a custom
 * event with no place.
 */
@RunWith(RobolectricTestRunner.class)
public class TripEventDetailsTest {

    private static final String TRIP_ID = "event-details-trip";
    private static final String CHECK_IN_PAGE = "https://localhost/checkin";
    private static final String LOT_SITE = "https://localhost/lot-b";
    private static final long DAY = 1_900_000_000_000L;
    private static final String TRIP = "{\"encodedTripId\":\"" + TRIP_ID + "\",\"startTimestamp\":" + DAY + ",\"endTimestamp\":"
            + DAY + ",\"timeline\":[{\"dateTimestamp\":" + DAY + ",\"eventItems\":[%s]}],\"eventDetails\":[%s]}";

    /** A parking at Lot B, dropped off on DAY and picked up the day after. */
    private static final String LOT_B_PARKING = "{\"type\":\"PARKING\",\"tripEventId\":1,\"header\":\"Airport parking\",\"place\":"
            + place("Lot B", "5 Park Rd") + ",\"dropOffTimestamp\":" + DAY + ",\"pickUpTimestamp\":" + (DAY + 86_400_000L) + "}";

    /** The same trip, which the user may edit (its event screens offer their edit, move and delete actions). */
    private static final String EDITABLE_TRIP = TRIP.replace("\"startTimestamp\"", "\"permissions\":{\"editor\":true},\"startTimestamp\"");

    private ActivityController<TripDetailsActivity> timeline;
    private ActivityController<? extends Activity> details;
    private ActivityController<AssistedCheckInActivity> checkInScreen;
    private SearchServer server;

    /** The stored trip and the two screens outlive this test in the process: they go afterwards. */
    @After
    public void forgetTrip() throws Exception {
        if (checkInScreen != null) {
            checkInScreen.pause().stop().destroy();
        }
        if (details != null) {
            details.pause().stop().destroy();
        }
        if (timeline != null) {
            timeline.pause().stop().destroy();
        }
        KoinJavaComponent.<TripRepository>get(TripRepository.class).deleteTripDetailsByTripId(TRIP_ID).blockingAwait();
        CaltaRixDao trackers = KoinJavaComponent.get(CaltaRixDao.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> trackers.deleteTripTrackedFlights(TRIP_ID, done));
        if (server != null) {
            server.close();
        }
    }

    /** The timeline's row of the event's segment {@code seg} of leg 0 (or of its one part), at its start, end or layover. */
    private static String item(String type, String subtype, int seg) {
        return "{\"type\":\"" + type + "\",\"subtype\":\"" + subtype + "\",\"tripEventId\":1,\"segnum\":" + seg
                + ",\"fragmentTimestamp\":" + DAY + "}";
    }

    private static String place(String name, String address) {
        return "{\"name\":\"" + name + "\",\"rawAddress\":\"" + address + "\"}";
    }

    /** The code of a place of these tests: the first three letters of its name, in capitals. */
    private static String code(String place) {
        return place.substring("{\"name\":\"".length()).substring(0, 3).toUpperCase(Locale.ROOT);
    }

    private static String segment(String carrier, String number, String from, String to, long departure) {
        return "{\"layover\":false,\"marketingCarrierName\":\"" + carrier + "\",\"marketingCarrierNumber\":\"" + number
                + "\",\"departureAirportCode\":\"" + code(from) + "\",\"arrivalAirportCode\":\"" + code(to) + "\",\"departurePlace\":"
                + from + ",\"departureTimestamp\":" + departure + ",\"arrivalPlace\":" + to + ",\"arrivalTimestamp\":"
                + (departure + 3_600_000L) + "}";
    }

    private static String transit(String type, String... segments) {
        return "{\"type\":\"" + type + "\",\"tripEventId\":1,\"legs\":[{\"segments\":[" + String.join(",", segments) + "]}]}";
    }

    /**
     * Stores the trip with its one event (its timeline rows {@code items}), opens the trip's timeline (by its share
     * link, as a signed-out user may), taps the row that shows {@code row} and opens the details screen it starts.
     */
    private View tapEvent(String items, String event, String row) throws Exception {
        return tapEvent(TRIP, items, event, row);
    }

    private View tapEvent(String tripFormat, String items, String event, String row) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        TripDetails trip = TripsGsonHolder.TRIPS_GSON.fromJson(String.format(tripFormat, items, event), TripDetails.class);
        KoinJavaComponent.<TripRepository>get(TripRepository.class).saveTrip(new TripDetailsResponse(trip)).blockingAwait();
        timeline = Robolectric.buildActivity(TripDetailsActivity.class,
                KoinJavaComponent.<TripsDeepLinkIntentFactory>get(TripsDeepLinkIntentFactory.class)
                        .newIntentToTripDetail(app, TRIP_ID, "share-hash", null, null)).setup();
        View screen = timeline.get().getWindow().getDecorView();
        RecyclerView list = timeline.get().findViewById(R.id.tripDetailRecyclerView);
        // The rows are read on the io thread; the user scrolls down the timeline to the event's row.
        AppStart.waitFor(50, screen, () -> {
            list.scrollBy(0, list.getHeight());
            return AppStart.findText(screen, row) != null;
        });
        View tapped = AppStart.findText(screen, row);
        while (!tapped.isClickable()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        Intent opened = shadowOf(timeline.get()).getNextStartedActivity();
        details = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class),
                opened).setup();
        return details.get().getWindow().getDecorView();
    }

    /** The event is read from the stored trip on the io thread and shown on the main looper. */
    private static void assertShows(View screen, String text) throws Exception {
        AppStart.waitFor(50, screen, () -> AppStart.findText(screen, text) != null);
        assertNotNull(text, AppStart.findText(screen, text));
    }

    @Test
    public void theSecondFlightOfAConnectionShowsOnItsDetails() throws Exception {
        String sfo = place("Sfo Intl", "San Francisco, CA");
        String ord = place("Ord Intl", "Chicago, IL");
        String bos = place("Bos Intl", "Boston, MA");
        // The layover between the two flights has its own row on the timeline.
        View flight = tapEvent(item("FLIGHT", "BEGIN", 0) + "," + item("FLIGHT", "LAYOVER", 1) + "," + item("FLIGHT", "BEGIN", 2),
                transit("FLIGHT", segment("United", "12", sfo, ord, DAY), "{\"layover\":true,\"durationMinutes\":60}",
                        segment("United", "14", ord, bos, DAY + 7_200_000L)), "Chicago, IL");

        assertShows(flight, details.get().getString(R.string.FLIGHT_TRACKER_ORIGIN_TO_DESTINATION, "ORD", "BOS"));
        assertShows(flight, details.get().getString(R.string.TRIPS_FLIGHT_EVENT_NAME_NUMBER_TITLE, "United", "14"));
    }

    /** A flight that its tracker reports landed shows its progress line run the whole way, the indicator at its end. */
    @Test
    public void aLandedFlightsProgressRunsTheWholeWay() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        String sfo = "{\"name\":\"SFO\",\"rawAddress\":\"San Francisco (SFO)\",\"latitude\":37.6,\"longitude\":-122.4,"
                + "\"timeZoneId\":\"UTC\"}";
        String ord = "{\"name\":\"ORD\",\"rawAddress\":\"Chicago (ORD)\",\"latitude\":42.0,\"longitude\":-87.9,\"timeZoneId\":\"UTC\"}";
        // The tracker follows the trip's flight (its airline code, number, airport and day): it departed two hours ago.
        String flight = transit("FLIGHT", segment("United", "12", sfo, ord, System.currentTimeMillis() - 7_200_000L))
                .replace("\"marketingCarrierName\"", "\"marketingAirlineCode\":\"UA\",\"marketingCarrierName\"");
        CaltaRixResponse landed = new CaltaRixResponse((TransitTravelSegment) TripsGsonHolder.TRIPS_GSON.fromJson(flight,
                TransitDetails.class).getLegs().get(0).getSegments().get(0), TRIP_ID);
        landed.statusCode = "L";
        CaltaRixDao trackers = KoinJavaComponent.get(CaltaRixDao.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> trackers.saveFlightAndGet(landed, done));
        // The timeline shows the tracked flight's status card, which opens its details.
        View screen = tapEvent(item("FLIGHT", "BEGIN", 0), flight,
                RuntimeEnvironment.getApplication().getString(R.string.NAME_AND_PARENTHETICAL_CODE, "San Francisco", "SFO"));
        // The details show once the trip is read (till then they hold their loading state, the card hidden).
        AppStart.waitFor(50, screen, () -> screen.findViewById(R.id.departureInfo) != null
                && screen.findViewById(R.id.departureInfo).isShown());
        AppStart.layOut(screen, 1080, 1920);

        View progress = screen.findViewById(R.id.flightProgress);
        View line = progress.findViewById(R.id.line);
        assertTrue(progress.isShown() && line.getHeight() > 0);
        assertEquals(line.getHeight(), progress.findViewById(R.id.lineProgress).getScaleY(), 0.5f);
        assertEquals(line.getHeight(), progress.findViewById(R.id.progressIndicator).getY(), 0.5f);
    }

    /** A flight whose check-in opened an hour ago, its check-in page on the airline's site (never loaded here). */
    private static String flightOpenForCheckIn() {
        return transit("FLIGHT", segment("United", "12", place("Sfo Intl", "San Francisco, CA"), place("Ord Intl", "Chicago, IL"), DAY))
                .replace("{\"segments\"", "{\"canAutoCheckin\":true,\"checkinStartTime\":" + (System.currentTimeMillis() - 3_600_000L)
                        + ",\"checkinUrl\":\"" + CHECK_IN_PAGE + "\",\"segments\"");
    }

    /** Taps the check-in button of the flight's details; returns the screen it opens. */
    private Intent checkIn(View flight) throws Exception {
        String checkIn = details.get().getString(R.string.TRIP_DETAILS_TIMELINE_CHECK_IN);
        assertShows(flight, checkIn);
        AppStart.findText(flight, checkIn).performClick();
        return shadowOf(details.get()).getNextStartedActivity();
    }

    @Test
    public void aFlightOpenForCheckInOpensItsAssistedCheckIn() throws Exception {
        View flight = tapEvent(item("FLIGHT", "BEGIN", 0), flightOpenForCheckIn(), "San Francisco, CA");

        checkInScreen = Robolectric.buildActivity(AssistedCheckInActivity.class, checkIn(flight)).setup();
        AssistedCheckInActivity screen = checkInScreen.get();
        String title = screen.getString(R.string.ASSISTED_CHECK_IN_SCREEN_TITLE, "SFO", "ORD");
        AppStart.waitFor(50, null, () -> title.contentEquals(screen.getTitle()));
        assertEquals(title, screen.getTitle().toString());
        AppStart.waitFor(50, null, () -> CHECK_IN_PAGE.equals(shadowOf(webView(screen)).getLastLoadedUrl()));
        assertEquals(CHECK_IN_PAGE, shadowOf(webView(screen)).getLastLoadedUrl());
    }

    @Test
    public void checkInInformationTheBackEndMissesIsAskedForBeforeTheCheckIn() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION).answer(
                "/a/api/trips/v3/checkin/javascriptTemplates", 400,
                "{\"responseError\":{\"error\":[{\"errorCode\":\"TRAVELER_PROFILE_MISSING_FIRST_NAME\"}]}}");
        View flight = tapEvent(item("FLIGHT", "BEGIN", 0), flightOpenForCheckIn(), "San Francisco, CA");
        AppStart.waitFor(50, flight, () -> server.requestQuery("/a/api/trips/v3/checkin/javascriptTemplates") != null);
        AppStart.settle();

        Intent opened = checkIn(flight);
        assertEquals(AssistedCheckInEnterMissingInfoActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The stay's place card, tapped on its call button where the card shows it, dials the hotel. */
    @Test
    public void aStaysCallButtonDialsTheHotel() throws Exception {
        View stay = tapEvent(item("HOTEL", "CHECK_IN", 0), "{\"type\":\"HOTEL\",\"tripEventId\":1,\"place\":{\"name\":"
                + "\"Harbor Hotel\",\"rawAddress\":\"10 Dock St\",\"phoneNumber\":\"+16175550199\"},\"checkinTimestamp\":"
                + DAY + ",\"checkoutTimestamp\":" + (DAY + 86_400_000L) + "}", "Harbor Hotel");
        assertShows(stay, "10 Dock St");
        AppStart.layOut(stay, 1080, 1920);

        AppStart.tapAt(stay, stay.findViewById(R.id.trips_event_place_phone));
        Intent dial = shadowOf(details.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+16175550199", dial.getDataString());
    }

    /** A stay's place card gives its directions in the stays block: its divider, 'Get directions', 'Show to the driver'. */
    @Test
    public void aStaysDirectionsStandInTheStaysBlock() throws Exception {
        View stay = tapEvent(item("HOTEL", "CHECK_IN", 0), "{\"type\":\"HOTEL\",\"tripEventId\":1,\"place\":"
                + place("Harbor Hotel", "10 Dock St") + ",\"checkinTimestamp\":" + DAY + ",\"checkoutTimestamp\":"
                + (DAY + 86_400_000L) + "}", "Harbor Hotel");
        assertShows(stay, "10 Dock St");
        AppStart.layOut(stay, 1080, 1920);

        View directions = stay.findViewById(R.id.trips_event_place_get_directions_container);
        assertTrue(directions.isShown() && AppStart.stacked(stay.findViewById(R.id.trips_event_place_directions_divider),
                directions, stay.findViewById(R.id.trips_place_show_driver)));
    }

    /** An imported stay's message card stands its header over its text. */
    @Test
    public void anImportedStaysMessageStandsItsHeaderOverItsText() throws Exception {
        View stay = tapEvent(item("HOTEL", "CHECK_IN", 0), "{\"type\":\"HOTEL\",\"tripEventId\":1,\"createdType\":\"IMPORT\",\"place\":"
                + place("Harbor Hotel", "10 Dock St") + ",\"checkinTimestamp\":" + DAY + ",\"checkoutTimestamp\":"
                + (DAY + 86_400_000L) + "}", "Harbor Hotel");
        assertShows(stay, "10 Dock St");
        AppStart.layOut(stay, 1080, 1920);

        View banner = stay.findViewById(R.id.concurMessageBanner);
        assertTrue(banner.isShown() && AppStart.stacked(banner.findViewById(R.id.header), banner.findViewById(R.id.text)));
    }

    /** A stay booked through a forwarded receipt asks whether it is accurate: "No" reports it, "Yes" confirms it. */
    @Test
    public void aReceiptsStayTakesNoAndYesWhereEachIsShown() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/inaccuracy/accurate", "{}");
        View stay = tapEvent(item("HOTEL", "CHECK_IN", 0), "{\"type\":\"HOTEL\",\"tripEventId\":1,\"bookingDetail\":"
                + "{\"receiptAction\":\"receipt\"},\"place\":" + place("Harbor Hotel", "10 Dock St") + ",\"checkinTimestamp\":"
                + DAY + ",\"checkoutTimestamp\":" + (DAY + 86_400_000L) + "}", "Harbor Hotel");
        AppStart.waitFor(50, stay, () -> stay.findViewById(R.id.answerNo) != null);
        AppStart.layOut(stay, 1080, 1920);

        AppStart.tapAt(stay, stay.findViewById(R.id.answerNo));
        Intent opened = shadowOf(details.get()).getNextStartedActivity();
        assertEquals(ReportInaccuracyActivity.class.getName(), opened.getComponent().getClassName());

        AppStart.tapAt(stay, stay.findViewById(R.id.answerYes));
        assertFalse(stay.findViewById(R.id.inaccuracyLayout).isShown());
        AppStart.waitFor(50, stay, () -> server.requestBody("/trips/json/v3/inaccuracy/accurate") != null);
        assertNotNull(server.requestBody("/trips/json/v3/inaccuracy/accurate"));
    }

    @Test
    public void aTrainShowsItsArrivalStation() throws Exception {
        View train = tapEvent(item("TRAIN", "BEGIN", 0), transit("TRAIN", segment("Amtrak", "2150",
                place("Penn Station", "New York, NY"), place("South Station", "Boston, MA"), DAY)), "Penn Station");

        assertShows(train, "South Station");
        // The card's arrival stands under its departure, not over it.
        AppStart.layOut(train, 1080, 1920);
        assertTrue(AppStart.stacked(train.findViewById(R.id.departureStationName), train.findViewById(R.id.arrivalStationName)));
    }

    /** The card's arrival label reads "arrive", not the arrival time a second time. */
    @Test
    public void aTrainsArrivalLabelShowsTheArriveLabel() throws Exception {
        View train = tapEvent(item("TRAIN", "BEGIN", 0), transit("TRAIN", segment("Amtrak", "2150",
                place("Penn Station", "New York, NY"), place("South Station", "Boston, MA"), DAY)), "Penn Station");

        assertShows(train, details.get().getString(R.string.TRIPS_TRANSIT_EVENT_ARRIVE_LABEL_UPPERCASE_FLIGHT));
    }

    @Test
    public void aTrainsSeatShowsUnderItsLabel() throws Exception {
        View train = tapEvent(item("TRAIN", "BEGIN", 0), transit("TRAIN", segment("Amtrak", "2150",
                place("Penn Station", "New York, NY"), place("South Station", "Boston, MA"), DAY)
                .replace("\"layover\"", "\"seatNumbers\":\"12A\",\"layover\"")), "Penn Station");

        assertShows(train, "12A");
        assertShows(train, details.get().getString(R.string.TRIPS_TRANSIT_DETAILS_SEAT_LABEL));
    }

    /** A train run by another carrier than the one that sold it names that carrier under its label. */
    @Test
    public void aTrainsOperatorShowsUnderItsLabel() throws Exception {
        View train = tapEvent(item("TRAIN", "BEGIN", 0), transit("TRAIN", segment("Amtrak", "2150",
                place("Penn Station", "New York, NY"), place("South Station", "Boston, MA"), DAY)
                .replace("\"layover\"", "\"operatingCarrierName\":\"MBTA\",\"layover\"")), "Penn Station");

        assertShows(train, "MBTA");
        assertShows(train, details.get().getString(R.string.TRIPS_TRANSIT_DETAILS_OPERATED_BY_LABEL));
    }

    @Test
    public void aBusShowsItsCarrierAndWhereItArrives() throws Exception {
        View bus = tapEvent(item("BUS", "BEGIN", 0), transit("BUS", segment("Greyhound", "88",
                place("Port Authority", "New York, NY"), place("Bus Terminal", "Boston, MA"), DAY)), "Port Authority");

        assertShows(bus, "Greyhound");
        assertShows(bus, "Boston, MA");
        // The card's rows stand one under another: where it arrives under where it leaves.
        AppStart.layOut(bus, 1080, 1920);
        assertTrue(AppStart.stacked(bus.findViewById(R.id.departureStation), bus.findViewById(R.id.arrivalStation)));
    }

    @Test
    public void aParkingShowsItsLotAndAddress() throws Exception {
        View parking = tapEvent(item("PARKING", "DROP_OFF", 0), LOT_B_PARKING, "Airport parking");

        assertShows(parking, "Lot B");
        assertShows(parking, "5 Park Rd");
    }

    /** The train's station cards: where it leaves above where it arrives. */
    @Test
    public void aTrainsDepartureStationCardStandsAboveItsArrivalStationCard() throws Exception {
        View train = tapEvent(item("TRAIN", "BEGIN", 0), transit("TRAIN", segment("Amtrak", "2150",
                place("Penn Station", "New York, NY"), place("South Station", "Boston, MA"), DAY)), "Penn Station");
        assertShows(train, "South Station");
        AppStart.layOut(train, 1080, 1920);

        assertTrue(AppStart.stacked(train.findViewById(R.id.trainDepartureStation), train.findViewById(R.id.trainArrivalStation)));
    }

    /** A train's move action asks for the trip to move it to, and offers no choice between a flight's legs. */
    @Test
    public void aTrainsMoveDialogOffersNoChoiceOfLegs() throws Exception {
        View train = tapEvent(EDITABLE_TRIP, item("TRAIN", "BEGIN", 0), transit("TRAIN", segment("Amtrak", "2150",
                place("Penn Station", "New York, NY"), place("South Station", "Boston, MA"), DAY)), "Penn Station");
        assertShows(train, "South Station");

        shadowOf(details.get()).clickMenuItem(R.id.moveEvent);
        AppStart.settle();
        DialogFragment move = (DialogFragment) ((FragmentActivity) details.get()).getSupportFragmentManager()
                .findFragmentByTag("BaseEventDetailsFragment.TAG").getChildFragmentManager()
                .findFragmentByTag("TripsMoveEventToTripDialogFragment.TAG");
        View dialog = AppStart.layOut(move.getDialog().getWindow().getDecorView(), 1080, 1920);
        assertTrue(dialog.findViewById(R.id.tripsSpinner).isShown());
        assertFalse(dialog.findViewById(R.id.allFlightsRadioButton).isShown());
        assertFalse(dialog.findViewById(R.id.currentLegRadioButton).isShown());
    }

    /** The cruise's card: its rows stand one under another, where it arrives under where it leaves. */
    @Test
    public void aCruisesArrivalPortStandsUnderItsDeparturePort() throws Exception {
        View cruise = tapEvent(item("CRUISE", "BEGIN", 0), "{\"type\":\"CRUISE\",\"tripEventId\":1,\"cruiseLine\":"
                + "\"Blue Line\",\"departurePort\":\"Miami\",\"arrivalPort\":\"Nassau\",\"departureTimestamp\":" + DAY
                + ",\"arrivalTimestamp\":" + (DAY + 86_400_000L) + "}", "Miami");
        assertShows(cruise, "Nassau");
        AppStart.layOut(cruise, 1080, 1920);

        assertTrue(AppStart.stacked(cruise.findViewById(R.id.departureStation), cruise.findViewById(R.id.arrivalStation)));
    }

    /**
     * A cruise's edit action, on a trip the user may edit, opens the cruise's form filled with its line and ports; a ship
     * typed where the form shows it is saved to the cruise with them.
     */
    @Test
    public void aCruisesEditShowsItsLineAndPortsAndSavesTheShipTyped() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        String saved = "{\"success\":true,\"trip\":{\"focusTripEventId\":1,\"encodedTripId\":\"" + TRIP_ID + "\",\"eventDetails\":[]}}";
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION).answer("/trips/json/v3/edit/cruise", saved)
                .answer("/trips/json/v3/edit/bookingDetail", saved).answer("/trips/json/v3/edit/travelers", saved);
        View cruise = tapEvent(EDITABLE_TRIP, item("CRUISE", "BEGIN", 0), "{\"type\":\"CRUISE\",\"tripEventId\":1,\"cruiseLine\":"
                + "\"Blue Line\",\"departurePort\":\"Miami\",\"arrivalPort\":\"Nassau\",\"departureTimestamp\":" + DAY
                + ",\"arrivalTimestamp\":" + (DAY + 86_400_000L) + "}", "Miami");
        assertShows(cruise, "Nassau");

        // The details' toolbar offers the cruise's edit action, which the user taps.
        Menu menu = eventActions(cruise);
        assertEquals(details.get().getString(R.string.TRIPS_MENU_OPTION_EDIT_CRUISE), menu.findItem(R.id.editEvent).getTitle().toString());
        assertTrue(menu.performIdentifierAction(R.id.editEvent, 0));
        ActivityController<TripsCruiseEventEditActivity> edit = Robolectric.buildActivity(TripsCruiseEventEditActivity.class,
                shadowOf(details.get()).getNextStartedActivity());
        try {
            View form = AppStart.layOut(edit.setup().get().getWindow().getDecorView(), 1080, 1920);
            assertEquals("Blue Line", ((TextInputLayout) form.findViewById(R.id.trips_cruise_event_edit_carrier)).getEditText().getText().toString());
            assertEquals("Miami", ((TextInputLayout) form.findViewById(R.id.trips_cruise_event_edit_departure_port)).getEditText().getText().toString());
            assertEquals("Nassau", ((TextInputLayout) form.findViewById(R.id.trips_cruise_event_edit_arrival_port)).getEditText().getText().toString());
            AppStart.tapAt(form, form.findViewById(R.id.trips_cruise_event_edit_ship_name_edit));
            ((TextView) form.findFocus()).setText("Sea Star");
            shadowOf(edit.get()).clickMenuItem(R.id.save);
            AppStart.waitFor(50, form, edit.get()::isFinishing);
            assertTrue(edit.get().isFinishing());
            Uri sent = Uri.parse("?" + server.requestBody("/trips/json/v3/edit/cruise"));
            assertEquals("1", sent.getQueryParameter("tripEventId"));
            assertEquals("Blue Line", sent.getQueryParameter("carrier"));
            assertEquals("Sea Star", sent.getQueryParameter("ship"));
            assertEquals("Miami", sent.getQueryParameter("departurePort"));
            assertEquals("Nassau", sent.getQueryParameter("arrivalPort"));
        } finally {
            edit.pause().stop().destroy();
        }
    }

    /** The parking's times card: the card's edge closes its last row, which draws no divider of its own. */
    @Test
    public void aParkingsLastTimeRowDrawsNoDivider() throws Exception {
        View parking = tapEvent(item("PARKING", "DROP_OFF", 0), LOT_B_PARKING, "Airport parking");
        assertShows(parking, "Lot B");

        assertEquals(View.VISIBLE, parking.findViewById(R.id.trips_event_start_time).findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, parking.findViewById(R.id.trips_event_end_time).findViewById(R.id.divider).getVisibility());
    }

    /** A parking, on a trip the user may edit, offers its move and delete actions but never an edit of it. */
    @Test
    public void anEditableParkingOffersItsDeleteButNoEdit() throws Exception {
        View parking = tapEvent(EDITABLE_TRIP, item("PARKING", "DROP_OFF", 0), LOT_B_PARKING, "Airport parking");
        assertShows(parking, "Lot B");
        Menu menu = eventActions(parking);

        assertTrue(menu.findItem(R.id.moveEvent).isVisible());
        assertEquals(details.get().getString(R.string.TRIPS_MENU_OPTION_DELETE_PARKING), menu.findItem(R.id.deleteEvent).getTitle().toString());
        assertTrue(menu.findItem(R.id.deleteEvent).isVisible());
        assertFalse(menu.findItem(R.id.editEvent).isVisible());
    }

    /** A parking booked through the app (flags 6) and kept from its receipt offers a change of reservation, not a delete. */
    @Test
    public void aBookedParkingFromItsReceiptOffersAChangeButNoDelete() throws Exception {
        View parking = tapEvent(EDITABLE_TRIP, item("PARKING", "DROP_OFF", 0), LOT_B_PARKING.replace("\"header\"",
                "\"flags\":6,\"bookingDetail\":{\"receiptAction\":\"receipt\"},\"header\""), "Airport parking");
        Menu menu = eventActions(parking);

        assertTrue(menu.findItem(R.id.changeReservation).isVisible());
        assertFalse(menu.findItem(R.id.deleteEvent).isVisible());
    }

    @Test
    public void aCustomEventWithNoPlaceShowsItsDetails() throws Exception {
        View walk = tapEvent(item("CUSTOM_EVENT", "BEGIN", 0), "{\"type\":\"CUSTOM_EVENT\",\"tripEventId\":1,\"header\":"
                + "\"Harbour walk\",\"startTimestamp\":" + DAY + ",\"endTimestamp\":" + (DAY + 3_600_000L) + "}", "Harbour walk");

        // Not the loading view: filling the details read the missing place's city, which threw.
        View content = walk.findViewById(R.id.trips_event_details_container);
        AppStart.waitFor(50, walk, content::isShown);
        assertTrue(content.isShown());
    }

    @Test
    public void aTaxiShowsWhereItGoes() throws Exception {
        View taxi = tapEvent(item("TAXI_LIMO", "BEGIN", 0), "{\"type\":\"TAXI_LIMO\",\"tripEventId\":1,\"startPlace\":"
                + place("Logan Intl", "1 Harborside Dr") + ",\"endPlace\":" + place("Harbor Hotel", "10 Dock St")
                + ",\"startTimestamp\":" + DAY + "}", "Logan Intl");

        assertShows(taxi, "Harbor Hotel");
        assertShows(taxi, "10 Dock St");
    }

    /** A parking whose lot has a phone, a website and a place on the map. */
    private View parkingAtItsLot() throws Exception {
        View parking = tapEvent(item("PARKING", "DROP_OFF", 0), "{\"type\":\"PARKING\",\"tripEventId\":1,\"header\":"
                + "\"Airport parking\",\"notes\":\"Row 4\",\"place\":{\"name\":\"Lot B\",\"rawAddress\":\"5 Park Rd\","
                + "\"phoneNumber\":\"+16175550100\",\"website\":\"" + LOT_SITE + "\",\"latitude\":42.36,\"longitude\":-71.01,"
                + "\"mappable\":true},\"dropOffTimestamp\":" + DAY + ",\"pickUpTimestamp\":" + (DAY + 86_400_000L) + "}",
                "Airport parking");
        assertShows(parking, "Lot B");
        return AppStart.layOut(parking, 1080, 1920);
    }

    /** Taps the row where the card shows it, then its sheet's extra action; returns the screen that action opens. */
    private Intent tapRowAction(View screen, int row) {
        AppStart.tapAt(screen, screen.findViewById(row).findViewById(R.id.trips_label_text_container));
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) details.get()).getSupportFragmentManager()
                .findFragmentByTag("CopyToClipboardBottomSheetFragment.TAG");
        sheet.getDialog().findViewById(R.id.extraAction).performClick();
        return shadowOf(details.get()).getNextStartedActivity();
    }

    @Test
    public void aParkingsPhoneAndWebsiteRowsCallTheLotAndOpenItsSite() throws Exception {
        View parking = parkingAtItsLot();

        Intent dial = tapRowAction(parking, R.id.trips_event_phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+16175550100", dial.getDataString());
        AppStart.settle();

        Intent site = tapRowAction(parking, R.id.trips_event_url);
        assertEquals(WebViewActivity.class.getName(), site.getComponent().getClassName());
        assertEquals(LOT_SITE, site.getStringExtra("url"));
    }

    @Test
    public void aParkingsMapOpensTheLotsMap() throws Exception {
        View parking = parkingAtItsLot();

        AppStart.tapAt(parking, parking.findViewById(R.id.trips_event_place_map_view));
        Intent map = shadowOf(details.get()).getNextStartedActivity();
        assertEquals(TripsStaticMapActivity.class.getName(), map.getComponent().getClassName());
    }

    /** A taxi's pick-up place gives directions in the phone's map app. */
    @Test
    public void aTaxisPickUpGivesDirections() throws Exception {
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Map");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);
        View taxi = tapEvent(item("TAXI_LIMO", "BEGIN", 0), "{\"type\":\"TAXI_LIMO\",\"tripEventId\":1,\"startPlace\":{\"name\":"
                + "\"Logan Intl\",\"rawAddress\":\"1 Harborside Dr\",\"latitude\":42.36,\"longitude\":-71.01},\"endPlace\":"
                + place("Harbor Hotel", "10 Dock St") + ",\"startTimestamp\":" + DAY + "}", "Logan Intl");
        assertShows(taxi, "1 Harborside Dr");
        AppStart.layOut(taxi, 1080, 1920);
        View pickUp = taxi.findViewById(R.id.trips_transportation_start_place);

        AppStart.tapAt(taxi, pickUp.findViewById(R.id.trips_event_place_get_directions));
        Intent directions = shadowOf(details.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("geo", directions.getData().getScheme());
    }

    /** A restaurant with a phone offers, under its place, the line that calls it by its name (custom events never do). */
    @Test
    public void aRestaurantsPhoneOffersToCallItByName() throws Exception {
        View dinner = tapEvent(item("RESTAURANT", "BEGIN", 0), "{\"type\":\"RESTAURANT\",\"tripEventId\":1,\"header\":"
                + "\"Dinner\",\"place\":{\"name\":\"Harbour Grill\",\"rawAddress\":\"2 Quay St\",\"phoneNumber\":"
                + "\"+16175550111\"},\"startTimestamp\":" + DAY + ",\"endTimestamp\":" + (DAY + 3_600_000L) + "}", "Dinner");
        assertShows(dinner, "2 Quay St");

        TextView call = dinner.findViewById(R.id.trips_event_place_phone);
        assertTrue(call.isShown());
        assertEquals(details.get().getString(R.string.TRIP_EVENT_DETAIL_CALL_PLACE, "Harbour Grill"), call.getText().toString());
    }

    /** An event imported from the user's company travel tool shows the imported-trip banner above its details. */
    @Test
    public void anImportedEventShowsTheImportedTripBanner() throws Exception {
        View walk = tapEvent(item("CUSTOM_EVENT", "BEGIN", 0), "{\"type\":\"CUSTOM_EVENT\",\"tripEventId\":1,\"header\":"
                + "\"Harbour walk\",\"modifiedType\":\"IMPORT\",\"place\":" + place("Pier 4", "4 Pier Rd") + ",\"startTimestamp\":"
                + DAY + "}", "Harbour walk");
        assertShows(walk, "4 Pier Rd");

        View banner = walk.findViewById(R.id.concurMessageBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(details.get().getString(R.string.CONCUR_TRIP_MESSAGE_HEADER),
                ((TextView) banner.findViewById(R.id.header)).getText().toString());
    }

    /**
     * The details' toolbar menu, once it holds the actions of an event that the user may edit (edit, move, delete: set
     * together when the stored event is shown).
     */
    private Menu eventActions(View shown) throws InterruptedException {
        Menu menu = ((Toolbar) details.get().findViewById(R.id.toolbar)).getMenu();
        AppStart.waitFor(50, shown, () -> menu.findItem(R.id.editEvent) != null);
        return menu;
    }

    /** The check-in screen's one view, its web page. */
    private static WebView webView(Activity screen) {
        return (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }
}
