package com.pelratra.android.trips.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.datetime.DurationFormatter;
import app.trips.flights.TripsGsonHolder;

import com.pelratra.android.R;
import com.pelratra.android.core.features.FeaturesApi;
import com.pelratra.android.core.ui.tooling.view.SnackbarDuration;
import com.pelratra.android.core.ui.tooling.view.SnackbarMessage;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.placesearch.PlaceSearchActivity;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.pricealerts.PriceAlertsJobMutableLiveData;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.details.viewmodels.TripDetailsViewModel;
import com.pelratra.android.trips.linking.TripsDeepLinkIntentFactory;
import com.pelratra.android.trips.models.details.TripDay;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.details.events.CustomEventDetails;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.EventOrderDetail;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.EventFragment;
import com.pelratra.android.trips.models.details.events.EventTimeType;
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateState;
import com.pelratra.android.trips.views.TripSavedCartFlightView;
import com.pelratra.android.trips.views.TripSavedCartHotelView;
import com.pelratra.android.trips.views.TripSavedCarView;
import com.pelratra.android.trips.views.TripSavedFlightView;
import com.pelratra.android.trips.views.TripSavedHotelView;
import com.pelratra.android.trips.views.TripSavedTransferView;
import com.pelratra.android.web.UrlReportingWebViewActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import viewmodel.ViewModelHelper;

/** A trip kept in the trips database opens on its timeline, under the toolbar, with its events' rows across the screen. */
@RunWith(RobolectricTestRunner.class)
public class StoredTripTimelineTest {

    private static final String TRIP_ID = "stored-trip";

    /** The stored trip outlives this test in the process: it goes afterwards. */
    @After
    public void forgetTrip() {
        KoinJavaComponent.<TripRepository>get(TripRepository.class).deleteTripDetailsByTripId(TRIP_ID).blockingAwait();
    }

    @Test
    public void aStoredTripShowsItsEventsOnTheTimeline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        long day = 1_900_000_000_000L;
        EventFragment opera = concert(11, day), jazz = concert(12, day + 7_200_000L);
        TripDay tripDay = new TripDay();
        tripDay.setDateTimestamp(day);
        tripDay.setFragments(Arrays.asList(opera, jazz));
        TripDetails trip = new TripDetails();
        trip.setEncodedTripId(TRIP_ID);
        trip.setStartTimestamp(day);
        trip.setEndTimestamp(day);
        trip.setDays(Collections.singletonList(tripDay));
        trip.setEventDetails(Arrays.asList(concert(opera, "Opera night"), concert(jazz, "Jazz night")));
        ActivityController<TripDetailsActivity> controller = open(trip).setup();
        View screen = controller.get().getWindow().getDecorView();
        // The trip is read on the io thread and the rows are laid out on the main looper.
        AppStart.waitFor(50, screen, () -> shows(screen, "Opera night"));
        // Both events' rows are on the screen (a row as high as the list left no room for the second), each with its
        // texts one under another.
        assertTrue(shows(screen, "Opera night"));
        assertTrue(shows(screen, "Jazz night"));
        RecyclerView list = controller.get().findViewById(R.id.tripDetailRecyclerView);
        View row = list.getChildAt(0);
        for (int i = 1; !shows(row, "Opera night"); i++) {
            row = list.getChildAt(i);
        }
        List<Rect> texts = new ArrayList<>();
        shownTexts(row, texts);
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                assertFalse(texts.get(i) + " " + texts.get(j), Rect.intersects(texts.get(i), texts.get(j)));
            }
        }
        // A timeline row spans the phone's width (a content width of 8dp squeezed each row to 8dp).
        assertEquals(list.getWidth(), row.getWidth());
        // The timeline stands under the toolbar, which stood over its day header and the first row's top.
        assertTrue(AppStart.stacked(controller.get().findViewById(R.id.toolbar), list));
        controller.pause().stop().destroy();
    }

    @Test
    public void aTripsMessageCardStandsOverItsEvents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        long day = 1_900_000_000_000L;
        EventFragment opera = concert(11, day);
        TripDay tripDay = new TripDay();
        tripDay.setDateTimestamp(day);
        tripDay.setFragments(Collections.singletonList(opera));
        TripDetails trip = TripsGsonHolder.TRIPS_GSON.fromJson("{\"encodedTripId\":\"" + TRIP_ID + "\",\"startTimestamp\":" + day
                + ",\"endTimestamp\":" + day + ",\"displayMessages\":[{\"localizedHeaderText\":\"Strike on Monday\"}]}", TripDetails.class);
        trip.setDays(Collections.singletonList(tripDay));
        trip.setEventDetails(Collections.singletonList(concert(opera, "Opera night")));
        ActivityController<TripDetailsActivity> controller = open(trip).setup();
        View screen = controller.get().getWindow().getDecorView();
        AppStart.waitFor(50, screen, () -> shows(screen, "Strike on Monday"));
        // The trip's one message card is followed by the day's event (the card stood as high as the list, which left
        // the event off the screen).
        assertTrue(shows(screen, "Strike on Monday"));
        assertTrue(shows(screen, "Opera night"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aTripsMessageCardAndNoteStandTheirTextsOneUnderAnother() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        long day = 1_900_000_000_000L;
        EventFragment opera = concert(11, day);
        TripDay tripDay = new TripDay();
        tripDay.setDateTimestamp(day);
        tripDay.setFragments(Collections.singletonList(opera));
        TripDetails trip = TripsGsonHolder.TRIPS_GSON.fromJson("{\"encodedTripId\":\"" + TRIP_ID + "\",\"startTimestamp\":" + day
                + ",\"endTimestamp\":" + day + ",\"displayMessages\":[{\"localizedHeaderText\":\"Strike on Monday\","
                + "\"localizedText\":\"Trains run hourly\",\"localizedLinkText\":\"Timetable\",\"linkUrl\":\"https://localhost/strike\"}],"
                + "\"permissions\":{\"owner\":true},\"mimeNex\":[{\"encodedNoteId\":\"n-1\",\"encodedTripId\":\"" + TRIP_ID
                + "\",\"displayName\":\"Ana\",\"creationDate\":" + day + ",\"text\":\"Bring the tickets\"}]}", TripDetails.class);
        trip.setDays(Collections.singletonList(tripDay));
        trip.setEventDetails(Collections.singletonList(concert(opera, "Opera night")));
        ActivityController<TripDetailsActivity> controller = open(trip).setup();
        try {
            View screen = controller.get().getWindow().getDecorView();
            AppStart.waitFor(50, screen, () -> shows(screen, "Timetable"));
            // The card's header, text and link stood at its top, one over another.
            assertTrue(AppStart.stacked(AppStart.findText(screen, "Strike on Monday"), AppStart.findText(screen, "Trains run hourly"),
                    AppStart.findText(screen, "Timetable")));
            // So did the owner's note's author, date and text, further down.
            RecyclerView list = controller.get().findViewById(R.id.tripDetailRecyclerView);
            AppStart.waitFor(50, screen, () -> {
                list.scrollBy(0, list.getHeight());
                return shows(screen, "Bring the tickets");
            });
            assertTrue(AppStart.stacked(screen.findViewById(R.id.tripNoteUserName), screen.findViewById(R.id.tripNoteDate),
                    screen.findViewById(R.id.tripNoteTextContent)));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aTightConnectionShowsItsWarningBanner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        long day = 1_900_000_000_000L;
        // A United flight lands at Chicago 20 minutes before an American one leaves.
        String flights = "{\"type\":\"FLIGHT\",\"tripEventId\":1,\"legs\":[{\"segments\":[" + segment("UA", "SFO", "ORD", day)
                + ",{\"layover\":true,\"durationMinutes\":20}," + segment("AA", "ORD", "BOS", day + 4_800_000L) + "]}]}";
        String rows = flight("BEGIN", 0, day) + "," + flight("LAYOVER", 1, day) + "," + flight("BEGIN", 2, day);
        TripDetails trip = TripsGsonHolder.TRIPS_GSON.fromJson("{\"encodedTripId\":\"" + TRIP_ID + "\",\"startTimestamp\":" + day
                + ",\"endTimestamp\":" + day + ",\"timeline\":[{\"dateTimestamp\":" + day + ",\"eventItems\":[" + rows
                + "]}],\"eventDetails\":[" + flights + "]}", TripDetails.class);
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/h/mobileapis/directory/airlines", "[{\"code\":\"UA\",\"name\":\"United\"}]")) {
            ActivityController<TripDetailsActivity> controller = open(trip).create();
            // The airline directory answers on the network's thread; the timeline is built on the main looper, after it.
            for (int i = 0; i < 500 && controller.get().getAirline("UA") == null; i++) {
                Thread.sleep(10);
            }
            controller.start().resume().visible();
            View screen = controller.get().getWindow().getDecorView();
            String warning = app.getString(R.string.TRIP_TIMELINE_MISSING_CONNECTING_FLIGHT_WARNING, "United");
            AppStart.waitFor(50, screen, () -> shows(screen, warning));
            assertTrue(shows(screen, warning));
            TextView contact = AppStart.findText(screen, app.getString(R.string.CONTACT_AIRLINE, "United"));
            assertTrue(contact != null);
            // The banner's contact word opens the airline's contact sheet.
            contact.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("ContactAirlineBottomSheet") != null);
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theAddNoteCardTakesTapsWhereItsViewsStand() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        long day = 1_900_000_000_000L;
        EventFragment opera = concert(11, day);
        TripDay tripDay = new TripDay();
        tripDay.setDateTimestamp(day);
        tripDay.setFragments(Collections.singletonList(opera));
        TripDetails trip = TripsGsonHolder.TRIPS_GSON.fromJson("{\"encodedTripId\":\"" + TRIP_ID + "\",\"startTimestamp\":" + day
                + ",\"endTimestamp\":" + day + ",\"permissions\":{\"owner\":true}}", TripDetails.class);
        trip.setDays(Collections.singletonList(tripDay));
        trip.setEventDetails(Collections.singletonList(concert(opera, "Opera night")));
        ActivityController<TripDetailsActivity> controller = open(trip).setup();
        View screen = controller.get().getWindow().getDecorView();
        // The owner's notes section (its title, then the add-note card) follows the day's event on the screen (the title
        // row stood as high as the list, which left the card off the screen).
        AppStart.waitFor(50, screen, () -> screen.findViewById(R.id.tripNoteGeoPin) != null);
        View text = screen.findViewById(R.id.tripNoteAddTextView), button = screen.findViewById(R.id.tripNoteCreateButton),
                pin = screen.findViewById(R.id.tripNoteGeoPin);
        // The prompt, the add button and the place pin stand one under another (they lay over each other at the card's
        // top, the pin 0 px high, so a tap on the pin hit the add button); the pin, tapped where shown, opens the place search.
        assertTrue(AppStart.stacked(text, button, pin));
        AppStart.tapAt(screen, pin);
        assertEquals(PlaceSearchActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void aCartsCheckoutCardShowsItsTitleItemsAndCheckoutOneUnderAnother() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        long day = 1_900_000_000_000L;
        // The trip's cart holds one saved, unbooked stay; the trip has a checkout path, so the card offers checkout.
        TripDetails trip = TripsGsonHolder.TRIPS_GSON.fromJson("{\"encodedTripId\":\"" + TRIP_ID + "\",\"startTimestamp\":" + day
                + ",\"endTimestamp\":" + day + ",\"cartCheckoutPath\":\"/cart/checkout\",\"timeline\":[{\"dateTimestamp\":" + day
                + ",\"eventItems\":[{\"type\":\"CART_GROUP\",\"subtype\":\"BEGIN\",\"tripEventId\":9,\"savedGroup\":[1],"
                + "\"fragmentTimestamp\":" + day + "}]}],\"eventDetails\":[{\"type\":\"HOTEL\",\"tripEventId\":1,\"place\":{\"name\":\"Harbor Inn\"},"
                + "\"checkinTimestamp\":" + day + ",\"checkoutTimestamp\":" + (day + 86_400_000L) + ",\"updatedUnitPrice\":120,\"updatedBaseUnitPrice\":100,\"numberOfRooms\":1}]}", TripDetails.class);
        ActivityController<TripDetailsActivity> controller = open(trip).setup();
        View screen = controller.get().getWindow().getDecorView();
        String checkout = app.getString(R.string.SHOPPING_CART_CONTINUE_TO_CHECKOUT);
        AppStart.waitFor(50, screen, () -> AppStart.findText(screen, checkout) != null);
        // The title, the saved items and the checkout button (which had no words) stand one under another: they lay
        // over each other at the card's top.
        AppStart.layOut(screen, 1080, 1920);
        View button = AppStart.findText(screen, checkout);
        assertTrue(AppStart.stacked(screen.findViewById(R.id.cardTitle), AppStart.findText(screen, "Harbor Inn"), button));
        assertEquals(app.getString(R.string.SHOPPING_CART_TRIP_CHECKOUT_CARD_TITLE),
                ((TextView) screen.findViewById(R.id.cardTitle)).getText().toString());
        // Checkout, tapped where shown, opens the cart's checkout page.
        AppStart.tapAt(screen, button);
        AppStart.waitFor(50, screen, () -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        assertEquals(UrlReportingWebViewActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void aCartsCheckoutErrorShowsOnASnackbar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        long day = 1_900_000_000_000L;
        ActivityController<TripDetailsActivity> controller = open(saved("CART_GROUP", "{\"type\":\"TRANSFER\",\"tripEventId\":1,"
                + "\"agencyName\":\"Bay Shuttle\",\"startTimestamp\":" + day + "," + PRICES + "}", day)).setup();
        View screen = controller.get().getWindow().getDecorView();
        AppStart.waitFor(50, screen, () -> shows(screen, "Bay Shuttle"));
        // The cart card's checkout, when its page can't be made, hands the timeline its error as the card does; the
        // screen shows it on a snackbar (the view model's message reached no one).
        String error = app.getString(R.string.SHOPPING_CART_CHECKOUT_ACTION_ERROR);
        ViewModelHelper.getViewModel(controller.get().getSupportFragmentManager().findFragmentByTag("TripDetailsFragment"),
                TripDetailsViewModel.class).dispatchTimeline(new TripDetailsAction.ShowTaltaFenActionMessage(
                new SnackbarMessage(error, SnackbarDuration.DURATION_LONG, null, null, null, null, null)));
        AppStart.waitFor(50, screen, () -> screen.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView snackbar = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        String said = snackbar == null ? null : snackbar.getText().toString();
        controller.pause().stop().destroy();
        assertEquals(error, said);
    }

    @Test
    public void aCartsSavedTrainShowsItsCarrierLegsAndPriceOneUnderAnother() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        long day = 1_900_000_000_000L;
        // The trip's cart holds one saved Coast Rail trip of two legs: Oakland to Davis, and the next day Davis to Sacramento.
        String train = "{\"type\":\"TRAIN\",\"tripEventId\":1,\"legs\":[" + ride("Oakland", "Davis", day) + ","
                + ride("Davis", "Sacramento", day + 86_400_000L) + "]," + PRICES + "}";
        ActivityController<TripDetailsActivity> controller = open(saved("CART_GROUP", train, day)).setup();
        View screen = controller.get().getWindow().getDecorView();
        AppStart.waitFor(50, screen, () -> shows(screen, "Sacramento"));
        AppStart.layOut(screen, 1080, 1920);
        // The row shows its carrier (it held no content: binding it found no carrier, legs or price views and crashed);
        // the carrier, the way out, the way back (each leg's stations one under another) and the price stand one under
        // another (they all stood on one spot at the row's top, and the way back beside the way out, off the row).
        View carrier = AppStart.findText(screen, "Coast Rail");
        View row = row(carrier, TripSavedCartFlightView.class);
        View price = row.findViewById(R.id.price);
        assertTrue(AppStart.stacked(carrier, AppStart.findText(screen, "Oakland"),
                AppStart.findText(screen, "Davis"), AppStart.findText(screen, "Sacramento"), price));
        assertTrue(price.isShown());
        controller.pause().stop().destroy();
    }

    @Test
    public void aCartsSavedFlightShowsItsLegsOneUnderAnother() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        long day = 1_900_000_000_000L;
        // The trip's cart holds one saved flight of two legs, SFO to ORD and, the next day, ORD to BOS.
        ActivityController<TripDetailsActivity> controller = open(saved("CART_GROUP", "{\"type\":\"FLIGHT\",\"tripEventId\":1,\"legs\":["
                + "{\"segments\":[" + segment("UA", "SFO", "ORD", day) + "]},{\"segments\":[" + segment("UA", "ORD", "BOS", day + 86_400_000L)
                + "]}]," + PRICES + "}", day)).setup();
        View screen = controller.get().getWindow().getDecorView();
        AppStart.waitFor(50, screen, () -> shows(screen, "BOS"));
        AppStart.layOut(screen, 1080, 1920);
        // The second leg stands under the first (beside it, the first leg as wide as the row, it was off the row).
        View row = row(AppStart.findText(screen, "SFO"), TripSavedCartFlightView.class);
        assertTrue(AppStart.stacked(AppStart.findText(row, "SFO"), AppStart.findText(row, "BOS"), row.findViewById(R.id.price)));
        controller.pause().stop().destroy();
    }

    /**
     * The cart's saved stay, whose price update (which the trip starts as it opens) answers a new price: the stay's row
     * shows the refreshed price (the update's state reached only the saved-items drawer; the row kept its stored price).
     */
    @Test
    public void aCartsStayShowsThePriceItsUpdateAnswers() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        PriceFormatter formatter = KoinJavaComponent.get(PriceFormatter.class);
        ActivityController<TripDetailsActivity> controller = null;
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/trips/json/v3/update/" + TRIP_ID, priceUpdate(""))) {
            controller = open(saved("CART_GROUP", HARBOR_INN, DAY)).setup();
            View screen = controller.get().getWindow().getDecorView();
            AppStart.waitFor(50, screen, () -> shows(screen, "Harbor Inn"));
            assertEquals(formatter.formatPriceRoundedHalfUp(100, "USD"), price(screen));
            runPriceUpdate(screen, () -> !price(screen).equals(formatter.formatPriceRoundedHalfUp(100, "USD")));
            assertEquals(formatter.formatPriceRoundedHalfUp(new BigDecimal(95), "USD"), price(screen));
        } finally {
            if (controller != null) {
                controller.pause().stop().destroy();
            }
            KoinJavaComponent.<PriceAlertsJobMutableLiveData>get(PriceAlertsJobMutableLiveData.class).setValue(new PriceAlertPriceUpdateState());
        }
    }

    /**
     * A business traveler (business mode with locked-down approval, a profile with a company and a company card) whose
     * cart stay's price update answers it out of the travel policy, pending approval: the row's business-trip badge
     * stands under the stay's dates and name (it stood over the row's first line).
     */
    @Test
    public void aCartsStayOutOfPolicyStandsItsBadgeUnderItsDates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        ActivityController<TripDetailsActivity> controller = null;
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/i/api/account/profile/v1/", "{\"emailLogin\":\"ana@example.com\",\"isBusinessMode\":true,"
                        + "\"hasCompanyCardAssigned\":true,\"company\":{\"name\":\"Acme\"}}")
                .answer("/trips/json/v3/update/" + TRIP_ID, priceUpdate(",\"approvalDetails\":{\"approvalState\":\"PENDING\"},"
                        + "\"cheapestProviderAlleVo\":{\"isInPolicy\":false,\"policyOutcome\":\"Out of policy\",\"requiresApproval\":true}"))) {
            AppStart.signInWithProfile();
            features.addOverride(app, "feature.mobile-k4b", true);
            features.addOverride(app, "feature.k4b-locked-down-approval", true);
            controller = open(saved("CART_GROUP", HARBOR_INN, DAY)).setup();
            View screen = controller.get().getWindow().getDecorView();
            AppStart.waitFor(50, screen, () -> shows(screen, "Harbor Inn"));
            runPriceUpdate(screen, () -> row(AppStart.findText(screen, "Harbor Inn"), TripSavedCartHotelView.class)
                    .findViewById(R.id.businessTripBadge).isShown());
            AppStart.layOut(screen, 1080, 1920);
            View row = row(AppStart.findText(screen, "Harbor Inn"), TripSavedCartHotelView.class);
            View badge = row.findViewById(R.id.businessTripBadge);
            assertTrue(badge.isShown() && badge.getHeight() > 0);
            assertTrue(AppStart.stacked(row.findViewById(R.id.dates), AppStart.findText(row, "Harbor Inn"), badge));
        } finally {
            if (controller != null) {
                controller.pause().stop().destroy();
            }
            KoinJavaComponent.<PriceAlertsJobMutableLiveData>get(PriceAlertsJobMutableLiveData.class).setValue(new PriceAlertPriceUpdateState());
            features.addOverride(app, "feature.mobile-k4b", false);
            features.addOverride(app, "feature.k4b-locked-down-approval", false);
            AppStart.signOutDroppingProfile();
        }
    }

    /** The price update's answer for the trip: the stay (trip event 1) now at 95 USD, with the given extra fields. */
    private static String priceUpdate(String extra) {
        return "{\"success\":true,\"resultList\":[{\"tripEvent\":1,\"currency\":\"USD\",\"hotelset\":[{\"id\":\"h1\","
                + "\"name\":\"Harbor Inn\",\"basepricenumber\":\"95\",\"totalpricenumber\":\"95\"" + extra + "}]}]}";
    }

    /** Runs the price update's jobs (its start, the queue's checks, the trip's update) as the system runs them, until done. */
    private static void runPriceUpdate(View screen, BooleanSupplier done) throws InterruptedException {
        JobScheduler jobs = KoinJavaComponent.<Context>get(Context.class).getSystemService(JobScheduler.class);
        AppStart.waitFor(100, screen, () -> {
            for (int job : new int[] {4014, 4012, 4013}) {
                if (jobs.getPendingJob(job) != null) {
                    AppStart.runScheduledJob(job);
                }
            }
            return done.getAsBoolean();
        });
    }

    /** The price that the cart's stay row shows. */
    private static String price(View screen) {
        return ((TextView) row(AppStart.findText(screen, "Harbor Inn"), TripSavedCartHotelView.class).findViewById(R.id.price)).getText().toString();
    }

    @Test
    public void aWatchedStayShowsItsRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        // The trip's watched items hold one saved stay.
        ActivityController<TripDetailsActivity> controller = open(saved("SAVED_GROUP", HARBOR_INN, DAY)).setup();
        View screen = controller.get().getWindow().getDecorView();
        // The stay's row shows its name in the watched items (the row held only its badge: no content, and no divider
        // for the group to hide on its last row, so binding the group crashed).
        AppStart.waitFor(50, screen, () -> shows(screen, "Harbor Inn"));
        assertTrue(shows(screen, "Harbor Inn"));
        // Its dates, name and price stand one under another (all three stood on one spot at the row's top).
        AppStart.layOut(screen, 1080, 1920);
        View row = row(AppStart.findText(screen, "Harbor Inn"), TripSavedHotelView.class);
        View price = row.findViewById(R.id.price);
        assertTrue(price.isShown());
        assertTrue(AppStart.stacked(row.findViewById(R.id.itemDates), AppStart.findText(row, "Harbor Inn"), price));
        // The group's heading, the stay's row and the group's find-more-stays button stand one under another (the
        // group's views stood on one spot at its top, over the rows).
        View findMore = AppStart.findText(screen, app.getString(R.string.TRIP_TIMELINE_WATCHED_GROUP_FIND_MORE_PROPERTIES));
        assertTrue(AppStart.stacked(screen.findViewById(R.id.savedItemsHeading), row, findMore));
        int[] at = new int[2];
        findMore.getLocationInWindow(at);
        assertTrue(at[1] + findMore.getHeight() <= screen.getHeight());
        // A tap on the heading folds the group (the heading stood beside its empty, tappable header row).
        AppStart.tapAt(screen, screen.findViewById(R.id.savedItemsHeading));
        assertEquals(View.GONE, screen.findViewById(R.id.savedItemsLayout).getVisibility());
        controller.pause().stop().destroy();
    }

    /**
     * A business traveler (a profile with a company, the business feature on) whose watched stay the trip's answer marks
     * as pending approval: the row's business-trip badge shows the pending label (binding the badge threw
     * Resources$NotFoundException for the state's colour); the flag and profile put back in finally.
     */
    @Test
    public void aWatchedStayPendingApprovalShowsItsBadge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        ActivityController<TripDetailsActivity> controller = null;
        try {
            try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                    .answer("/i/api/account/profile/v1/", "{\"emailLogin\":\"ana@example.com\",\"isBusinessMode\":true,"
                            + "\"company\":{\"name\":\"Acme\"}}")) {
                AppStart.signInWithProfile();
            }
            features.addOverride(app, "feature.mobile-k4b", true);
            controller = open(saved("SAVED_GROUP", HARBOR_INN.replace(PRICES, "\"approvalStatus\":\"PENDING\"," + PRICES), DAY)).setup();
            View screen = controller.get().getWindow().getDecorView();
            // The row can show before its badge: waited for until the badge shows its label.
            BooleanSupplier badgeShown = () -> {
                if (!shows(screen, "Harbor Inn")) return false;
                View badge = row(AppStart.findText(screen, "Harbor Inn"), TripSavedHotelView.class).findViewById(R.id.businessTripBadge);
                return badge.isShown() && shows(badge, app.getString(R.string.BUSINESS_TRIP_LABEL_PENDING_APPROVAL));
            };
            AppStart.waitFor(50, screen, badgeShown);
            assertTrue(badgeShown.getAsBoolean());
        } finally {
            if (controller != null) {
                controller.pause().stop().destroy();
            }
            features.addOverride(app, "feature.mobile-k4b", false);
            AppStart.signOutDroppingProfile();
        }
    }

    @Test
    public void theWatchedGroupCountsItsStays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        long day = 1_900_000_000_000L;
        String stay = "{\"type\":\"HOTEL\",\"tripEventId\":%d,\"place\":{\"name\":\"%s\"},\"checkinTimestamp\":" + day
                + ",\"checkoutTimestamp\":" + (day + 86_400_000L) + ",\"numberOfRooms\":1," + PRICES + "}";
        // The trip's watched items hold two saved stays.
        TripDetails trip = saved("SAVED_GROUP", String.format(stay, 1, "Harbor Inn") + "," + String.format(stay, 2, "Dune Lodge"), day);
        trip.getDays().get(0).getFragments().get(0).setSavedGroupEventIds(Arrays.asList(1, 2));
        ActivityController<TripDetailsActivity> controller = open(trip).setup();
        View screen = controller.get().getWindow().getDecorView();
        AppStart.waitFor(50, screen, () -> shows(screen, "Dune Lodge"));
        // The group's summary says how many stays it holds (its words had no place for the number).
        TextView summary = screen.findViewById(R.id.savedItemsCountDesc);
        assertTrue(summary.getText().toString(), summary.getText().toString().endsWith(" 2"));
        controller.pause().stop().destroy();
    }

    /** A one-hour flight of the airline. */
    /** The trip stored as its answer came, and its details as a link to the trip opens them (not yet created). */
    private static ActivityController<TripDetailsActivity> open(TripDetails trip) {
        KoinJavaComponent.<TripRepository>get(TripRepository.class).saveTrip(new TripDetailsResponse(trip)).blockingAwait();
        return Robolectric.buildActivity(TripDetailsActivity.class, KoinJavaComponent.<TripsDeepLinkIntentFactory>get(
                TripsDeepLinkIntentFactory.class).newIntentToTripDetail(RuntimeEnvironment.getApplication(), TRIP_ID, null, null, null));
    }

    private static String segment(String airline, String from, String to, long departure) {
        return "{\"layover\":false,\"departurePlace\":{\"name\":\"" + from + "\"},\"arrivalPlace\":{\"name\":\"" + to + "\"},\"marketingAirlineCode\":\"" + airline + "\",\"marketingCarrierNumber\":\"1\",\"departureAirportCode\":\""
                + from + "\",\"arrivalAirportCode\":\"" + to + "\",\"departureTimestamp\":" + departure + ",\"arrivalTimestamp\":"
                + (departure + 3_600_000L) + "}";
    }

    @Test
    public void aWatchedFlightShowsItsDatesLegsAndPriceOneUnderAnother() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        long day = 1_900_000_000_000L;
        // The trip's watched items hold one saved flight of two legs, SFO to ORD and, the next day, ORD to BOS.
        ActivityController<TripDetailsActivity> controller = open(saved("SAVED_GROUP", "{\"type\":\"FLIGHT\",\"tripEventId\":1,\"legs\":[{\"segments\":["
                + segment("UA", "SFO", "ORD", day) + "]},{\"segments\":[" + segment("UA", "ORD", "BOS", day + 86_400_000L) + "]}],"
                + PRICES + "}", day)).setup();
        View screen = controller.get().getWindow().getDecorView();
        AppStart.waitFor(50, screen, () -> shows(screen, "BOS"));
        AppStart.layOut(screen, 1080, 1920);
        // The dates, the first leg, the second leg and the price stand one under another (the row's parts stood on one
        // spot at its top, each leg's times and airports on one spot, and the second leg beside the first).
        View row = row(AppStart.findText(screen, "SFO"), TripSavedFlightView.class);
        View price = row.findViewById(R.id.price);
        assertTrue(price.isShown());
        assertTrue(AppStart.stacked(row.findViewById(R.id.itemDates), AppStart.findText(row, "SFO"), AppStart.findText(row, "BOS"), price));
        // The row fits on the screen (each leg's logo and stops views stood as high as the screen).
        int[] at = new int[2];
        price.getLocationInWindow(at);
        assertTrue(at[1] + price.getHeight() <= screen.getHeight());
        controller.pause().stop().destroy();
    }

    @Test
    public void aWatchedFlightLandingTheNextDayRaisesItsDayOffset() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        long day = 1_900_000_000_000L;
        // The trip's watched items hold one saved flight, SFO to BOS, that lands 24 hours after it leaves.
        String overnight = segment("UA", "SFO", "BOS", day).replace("\"arrivalTimestamp\":" + (day + 3_600_000L),
                "\"arrivalTimestamp\":" + (day + 86_400_000L));
        ActivityController<TripDetailsActivity> controller = open(saved("SAVED_GROUP", "{\"type\":\"FLIGHT\",\"tripEventId\":1,\"legs\":[{\"segments\":["
                + overnight + "]}]," + PRICES + "}", day)).setup();
        View screen = controller.get().getWindow().getDecorView();
        AppStart.waitFor(50, screen, () -> shows(screen, "BOS"));
        // The arrival time ends with the day offset, raised.
        View row = row(AppStart.findText(screen, "SFO"), TripSavedFlightView.class);
        Spanned arrival = (Spanned) ((TextView) row.findViewById(R.id.arrivalTime)).getText();
        controller.pause().stop().destroy();
        SuperscriptSpan[] raised = arrival.getSpans(0, arrival.length(), SuperscriptSpan.class);
        assertEquals(1, raised.length);
        assertTrue(arrival.toString().endsWith("+1"));
        assertEquals("+1", arrival.subSequence(arrival.getSpanStart(raised[0]), arrival.getSpanEnd(raised[0])).toString());
    }

    @Test
    public void aWatchedFlightWithALayoverShowsTheWholeLegsDuration() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        long day = 1_900_000_000_000L;
        // One leg: SFO to ORD (an hour), 20 minutes in ORD, then ORD to BOS (an hour).
        String hour = "{\"layover\":false,\"durationMinutes\":60,";
        ActivityController<TripDetailsActivity> controller = open(saved("SAVED_GROUP", "{\"type\":\"FLIGHT\",\"tripEventId\":1,\"legs\":[{\"segments\":["
                + segment("UA", "SFO", "ORD", day).replace("{\"layover\":false,", hour) + ",{\"layover\":true,\"durationMinutes\":20},"
                + segment("UA", "ORD", "BOS", day + 4_800_000L).replace("{\"layover\":false,", hour) + "]}]," + PRICES + "}", day)).setup();
        View screen = controller.get().getWindow().getDecorView();
        AppStart.waitFor(50, screen, () -> shows(screen, "BOS"));
        // The leg's duration runs from its first departure to its last arrival (it read the first segment's alone).
        View row = row(AppStart.findText(screen, "SFO"), TripSavedFlightView.class);
        String duration = ((TextView) row.findViewById(R.id.duration)).getText().toString();
        controller.pause().stop().destroy();
        assertEquals(KoinJavaComponent.<DurationFormatter>get(DurationFormatter.class).duration(140), duration);
    }

    @Test
    public void aWatchedCarShowsItsSeatsBagsAndDoors() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        long day = 1_900_000_000_000L;
        // The trip's watched items hold one saved car for five, with room for two bags, and four doors.
        ActivityController<TripDetailsActivity> controller = open(saved("SAVED_GROUP", "{\"type\":\"CAR_RENTAL\",\"tripEventId\":1,"
                + "\"carDetails\":\"Compact\",\"carType\":\"Economy\",\"pickupPlace\":{\"name\":\"Oakland\",\"city\":\"Oakland\"},"
                + "\"pickupTimestamp\":" + day + ",\"dropoffTimestamp\":" + (day + 86_400_000L) + ",\"passengerCount\":5,\"bagCount\":2,"
                + "\"doorCount\":4," + PRICES + "}", day)).setup();
        View screen = controller.get().getWindow().getDecorView();
        AppStart.waitFor(50, screen, () -> shows(screen, "Compact"));
        AppStart.layOut(screen, 1080, 1920);
        View row = row(AppStart.findText(screen, "Compact"), TripSavedCarView.class);
        // The seats read the car's passengers (they read its bags), and the dates, car, seats, bags, doors and price stand
        // one under another (all on one spot at the row's top).
        TextView seats = row.findViewById(R.id.passengers), bags = row.findViewById(R.id.bags), doors = row.findViewById(R.id.doors);
        assertEquals("5", seats.getText().toString());
        assertEquals("2", bags.getText().toString());
        View price = row.findViewById(R.id.price);
        assertTrue(price.isShown());
        assertTrue(AppStart.stacked(row.findViewById(R.id.itemDates), AppStart.findText(row, "Compact"), seats, bags, doors, price));
        controller.pause().stop().destroy();
    }

    @Test
    public void aCartsSavedTransferShowsItsAgencyDateAndPriceOneUnderAnother() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        long day = 1_900_000_000_000L;
        // The trip's cart holds one saved transfer by Bay Shuttle.
        ActivityController<TripDetailsActivity> controller = open(saved("CART_GROUP", "{\"type\":\"TRANSFER\",\"tripEventId\":1,"
                + "\"agencyName\":\"Bay Shuttle\",\"startTimestamp\":" + day + "," + PRICES + "}", day)).setup();
        View screen = controller.get().getWindow().getDecorView();
        AppStart.waitFor(50, screen, () -> shows(screen, "Bay Shuttle"));
        AppStart.layOut(screen, 1080, 1920);
        // The car's picture, the agency, the date and the price stand one under another (all stood on one spot at the
        // row's top).
        View row = row(AppStart.findText(screen, "Bay Shuttle"), TripSavedTransferView.class);
        View price = row.findViewById(R.id.price);
        assertTrue(price.isShown());
        assertTrue(AppStart.stacked(row.findViewById(R.id.imageCar), row.findViewById(R.id.textTitle),
                row.findViewById(R.id.textSubtitle), price));
        controller.pause().stop().destroy();
    }

    /** A saved item's prices, unchanged since it was saved, and a price that expires long after the test. */
    private static final String PRICES = "\"currency\":\"USD\",\"updatedUnitPrice\":120,\"updatedBaseUnitPrice\":100,\"updatedTotalPrice\":120,"
            + "\"originalUnitPrice\":120,\"originalBaseUnitPrice\":100,\"originalTotalPrice\":120,\"expireDate\":4000000000000";

    private static final long DAY = 1_900_000_000_000L;

    /** One saved stay (trip event 1), a night at the Harbor Inn on DAY at its stored price. */
    private static final String HARBOR_INN = "{\"type\":\"HOTEL\",\"tripEventId\":1,\"place\":{\"name\":\"Harbor Inn\"},\"checkinTimestamp\":"
            + DAY + ",\"checkoutTimestamp\":" + (DAY + 86_400_000L) + ",\"numberOfRooms\":1," + PRICES + "}";

    /** A trip whose group of saved items (the cart's CART_GROUP or the watched SAVED_GROUP) holds the one event. */
    private static TripDetails saved(String group, String event, long day) {
        return TripsGsonHolder.TRIPS_GSON.fromJson("{\"encodedTripId\":\"" + TRIP_ID + "\",\"startTimestamp\":" + day
                + ",\"endTimestamp\":" + day + ",\"timeline\":[{\"dateTimestamp\":" + day + ",\"eventItems\":[{\"type\":\"" + group + "\","
                + "\"subtype\":\"BEGIN\",\"tripEventId\":9,\"savedGroup\":[1],\"fragmentTimestamp\":" + day + "}]}],\"eventDetails\":["
                + event + "]}", TripDetails.class);
    }

    /** The saved item's row (of the given view class) that holds the view. */
    private static View row(View inside, Class<? extends View> type) {
        View row = inside;
        while (!type.isInstance(row)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** A one-hour train leg between two stations. */
    private static String ride(String from, String to, long departure) {
        return "{\"segments\":[{\"layover\":false,\"marketingCarrierCode\":\"CR\",\"marketingCarrierName\":\"Coast Rail\","
                + "\"departurePlace\":{\"name\":\"" + from + "\"},\"arrivalPlace\":{\"name\":\"" + to + "\"},\"departureTimestamp\":"
                + departure + ",\"arrivalTimestamp\":" + (departure + 3_600_000L) + "}]}";
    }

    /** The timeline's row of the flight event's segment. */
    private static String flight(String subtype, int segment, long day) {
        return "{\"type\":\"FLIGHT\",\"subtype\":\"" + subtype + "\",\"tripEventId\":1,\"segnum\":" + segment
                + ",\"fragmentTimestamp\":" + day + "}";
    }

    /** Two bookings still processing, each row names its own booking's provider. */
    @Test
    public void twoProcessingBookingsEachNameTheirOwnProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        long day = 1_900_000_000_000L;
        EventFragment opera = concert(11, day), jazz = concert(12, day + 7_200_000L);
        TripDay tripDay = new TripDay();
        tripDay.setDateTimestamp(day);
        tripDay.setFragments(Arrays.asList(opera, jazz));
        TripDetails trip = new TripDetails();
        trip.setEncodedTripId(TRIP_ID);
        trip.setStartTimestamp(day);
        trip.setEndTimestamp(day);
        trip.setDays(Collections.singletonList(tripDay));
        trip.setEventDetails(Arrays.asList(processing(concert(opera, "Opera night"), "Opera house"),
                processing(concert(jazz, "Jazz night"), "Jazz club")));
        ActivityController<TripDetailsActivity> controller = open(trip).setup();
        try {
            View screen = controller.get().getWindow().getDecorView();
            AppStart.waitFor(50, screen, () -> shows(screen, "Jazz night"));
            assertTrue(shows(screen, app.getString(R.string.TRIPS_DETAILS_TRIP_EVENT_IN_PROCESSING_STATE, "Opera house")));
            assertTrue(shows(screen, app.getString(R.string.TRIPS_DETAILS_TRIP_EVENT_IN_PROCESSING_STATE, "Jazz club")));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /** The event with the server's order detail of a booking still processing at the provider. */
    private static CustomEventDetails processing(CustomEventDetails event, String provider) throws Exception {
        java.lang.reflect.Field order = EventDetails.class.getDeclaredField("eventOrderDetail");
        order.setAccessible(true);
        order.set(event, TripsGsonHolder.TRIPS_GSON.fromJson("{\"providerName\":\"" + provider
                + "\",\"orderStatus\":{\"processing\":true}}", EventOrderDetail.class));
        return event;
    }

    private static EventFragment concert(int id, long start) {
        EventFragment fragment = new EventFragment();
        fragment.setTripEventId(id);
        fragment.setType(EventCategory.CONCERT);
        fragment.setSubtype(EventTimeType.BEGIN);
        fragment.setFragmentTimestamp(start);
        return fragment;
    }

    private static CustomEventDetails concert(EventFragment fragment, String header) {
        CustomEventDetails concert = new CustomEventDetails.Builder().setType(EventCategory.CONCERT).setHeader(header)
                .setStartTimestamp(fragment.getFragmentTimestamp()).setEndTimestamp(fragment.getFragmentTimestamp() + 3_600_000L).build();
        concert.setTripEventId(fragment.getTripEventId());
        return concert;
    }

    /** Where the shown texts of the row stand in it. */
    private static void shownTexts(View view, List<Rect> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            Rect rect = new Rect();
            view.getDrawingRect(rect);
            ((ViewGroup) view.getRootView()).offsetDescendantRectToMyCoords(view, rect);
            texts.add(rect);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static boolean shows(View view, String text) {
        return AppStart.findText(view, text) != null;
    }
}
