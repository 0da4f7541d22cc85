/*
 * Stores one trip with two car rentals and checks what its timeline and each car's details screen
 * show and do. TRIP is built once from the pickup and car helpers, and storeTrip saves it. openCar
 * rebuilds the car screen's launch intent from the parsed trip, keeps the controller for teardown
 * and returns the activity. Every assertion waits through showsAfterLoading, which polls the
 * screen for a text while running the main looper. The refresh test saves a changed trip and then
 * broadcasts its refresh, so the open screen must reload from the store.
 */
package com.pelratra.android.trips.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.trips.flights.TripsGsonHolder;

import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.common.jobs.TripRefreshBroadcasts;
import com.pelratra.android.trips.common.service.TripsRefreshRequestType;
import com.pelratra.android.trips.events.EventDetailsIntentVisitor;
import com.pelratra.android.trips.events.TripsCarEventDetailsActivity;
import com.pelratra.android.trips.events.TripsEventDetailsActivity;
import com.pelratra.android.trips.linking.TripsDeepLinkIntentFactory;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A stored trip with two cars rented in Boston, one returned where it was picked up: its timeline and the cars' details. */
@RunWith(RobolectricTestRunner.class)
public class TripCarRentalTest {

    private static final String TRIP_ID = "car-trip";
    private static final long DAY = 1_900_000_000_000L;
    /**
     * Pickup place of both cars and drop-off of car 1; it is the only place with a phone number,
     * so any phone shown comes from it.
     */
    private static final String PLACE = "{\"name\":\"Logan Airport\",\"rawAddress\":\"1 Harborside Dr\",\"city\":\"Boston\",\"phoneNumber\":\"+16175550100\"}";
    /**
     * Drop-off of car 2 only, with no phone number.
     */
    private static final String RETURN = "{\"name\":\"South Station\",\"rawAddress\":\"700 Atlantic Ave\",\"city\":\"Boston\"}";
    /**
     * Event details are listed in id order, ids 1 then 2, which lets openCar turn list index i
     * into tripEventId i + 1.
     */
    private static final String TRIP = "{\"encodedTripId\":\"" + TRIP_ID + "\",\"startTimestamp\":" + DAY + ",\"endTimestamp\":" + DAY
            + ",\"timeline\":[{\"dateTimestamp\":" + DAY + ",\"eventItems\":[" + pickup(1) + "," + pickup(2) + "]}],\"eventDetails\":["
            + car(1, "Hertz", PLACE) + "," + car(2, "Avis", RETURN) + "]}";

    /**
     * A timeline item that points at its car's details by tripEventId; both share the trip's one
     * day.
     */
    private static String pickup(int id) {
        return "{\"type\":\"CAR_RENTAL\",\"subtype\":\"PICKUP\",\"tripEventId\":" + id + ",\"fragmentTimestamp\":" + DAY + "}";
    }

    private static String car(int id, String agency, String dropoff) {
        // The pickup place is always PLACE; only the drop-off differs, which is what separates
        // "returned where picked up" (car 1) from "returned elsewhere" (car 2).
        return "{\"type\":\"CAR_RENTAL\",\"tripEventId\":" + id + ",\"agencyName\":\"" + agency + "\",\"pickupPlace\":" + PLACE
                + ",\"dropoffPlace\":" + dropoff + ",\"pickupTimestamp\":" + DAY + ",\"dropoffTimestamp\":" + (DAY + 86_400_000L) + "}";
    }

    private static void storeTrip() throws Exception {
        // Must precede the repository lookup, which goes through Koin.
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        TripDetails trip = TripsGsonHolder.TRIPS_GSON.fromJson(TRIP, TripDetails.class);
        KoinJavaComponent.<TripRepository>get(TripRepository.class).saveTrip(new TripDetailsResponse(trip)).blockingAwait();
    }

    /**
     * Set only by openCar; the timeline test builds its own activity and leaves this null.
     */
    private ActivityController<TripsCarEventDetailsActivity> carScreen;

    /** The stored trip and the car's screen outlive this test in the process: they go afterwards. */
    @After
    public void forgetTrip() {
        if (carScreen != null) {
            // Tears down the car screen before the trip it reads is deleted.
            carScreen.pause().stop().destroy();
        }
        KoinJavaComponent.<TripRepository>get(TripRepository.class).deleteTripDetailsByTripId(TRIP_ID).blockingAwait();
    }

    @Test
    public void theTimelineShowsTheCityTheTripStopsIn() throws Exception {
        storeTrip();
        Application app = RuntimeEnvironment.getApplication();
        Activity timeline = Robolectric.buildActivity(TripDetailsActivity.class,
                KoinJavaComponent.<TripsDeepLinkIntentFactory>get(TripsDeepLinkIntentFactory.class)
                        .newIntentToTripDetail(app, TRIP_ID, null, null, null)).setup().get();

        // Both places are in Boston, so either car's stop can supply the city.
        assertTrue(showsAfterLoading(timeline, "Boston"));
    }

    @Test
    public void aCarReturnedElsewhereShowsTheReturnPlace() throws Exception {
        // Index 1 is car 2, whose drop-off is South Station.
        Activity details = openCar(1);

        assertTrue(showsAfterLoading(details, "South Station"));
        assertTrue(showsAfterLoading(details, "700 Atlantic Ave"));
    }

    /** The car's place card gives directions to the agency in the phone's map app, where the card shows them. */
    @Test
    public void aCarReturnedWhereItWasPickedUpGivesDirectionsToTheAgency() throws Exception {
        // Registers an activity with a geo ACTION_VIEW filter in the shadow package manager, so
        // the directions intent resolves to an activity.
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Map");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);
        // Index 0 is car 1, dropped off at its pickup place.
        Activity car = openCar(0);
        // Waiting for the address ensures the place card is bound before it is laid out and
        // tapped.
        assertTrue(showsAfterLoading(car, "1 Harborside Dr"));
        // The laid-out decor view is the root the tap is resolved against.
        View screen = AppStart.layOut(car.getWindow().getDecorView(), 1080, 1920);

        AppStart.tapAt(screen, screen.findViewById(R.id.trips_event_place_get_directions));
        Intent directions = shadowOf(car).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // Only the action and the geo scheme are checked, not the coordinates or query.
        assertEquals("geo", directions.getData().getScheme());
    }

    /** The pick-up card's phone row, tapped where the card shows it, opens its sheet, whose call dials the agency. */
    @Test
    public void aCarReturnedElsewhereCallsItsPickUpFromThePhoneRow() throws Exception {
        // Car 2: its drop-off has no phone, so the number on the phone row is the pickup's.
        Activity car = openCar(1);
        assertTrue(showsAfterLoading(car, "1 Harborside Dr"));
        View screen = AppStart.layOut(car.getWindow().getDecorView(), 1080, 1920);

        // Taps the label container inside the phone row, the part the card shows as the row.
        AppStart.tapAt(screen, screen.findViewById(R.id.trips_car_event_phone).findViewById(R.id.trips_label_text_container));
        // Cast to DialogFragment to reach its dialog; if the tap opened no sheet the lookup is
        // null and the next line throws.
        DialogFragment sheet = (DialogFragment) ((TripsCarEventDetailsActivity) car).getSupportFragmentManager()
                .findFragmentByTag("CopyToClipboardBottomSheetFragment.TAG");
        sheet.getDialog().findViewById(R.id.extraAction).performClick();
        Intent dial = shadowOf(car).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialled number is PLACE's phoneNumber.
        assertEquals("tel:+16175550100", dial.getDataString());
    }

    /** The trip refreshed by a silent push (the job's trip details broadcast with its id) shows on its open car screen. */
    @Test
    public void aRefreshOfTheTripShowsOnTheOpenCarScreen() throws Exception {
        Activity car = openCar(0);
        assertTrue(showsAfterLoading(car, "Logan Airport"));

        // replace changes every occurrence, which is PLACE in both cars' pickup and car 1's
        // drop-off.
        TripDetails refreshed = TripsGsonHolder.TRIPS_GSON.fromJson(TRIP.replace("Logan Airport", "Logan Terminal E"), TripDetails.class);
        // Saved before the broadcast, so whatever the screen reloads on the broadcast is already
        // the new trip.
        KoinJavaComponent.<TripRepository>get(TripRepository.class).saveTrip(new TripDetailsResponse(refreshed)).blockingAwait();
        // The broadcast carries the TRIP_DETAILS type and this trip's id, the same values a
        // refresh job would send.
        TripRefreshBroadcasts.broadcastSuccess(RuntimeEnvironment.getApplication(), TripsRefreshRequestType.TRIP_DETAILS, TRIP_ID);

        assertTrue(showsAfterLoading(car, "Logan Terminal E"));
    }

    /** Opens a car's details with the bundle that the trip's timeline hands to the event's details screen. */
    private Activity openCar(int index) throws Exception {
        // Stores the trip so the screen can load it from the repository by id.
        storeTrip();
        // A second parse of TRIP supplies the event details the intent is built from.
        TripDetails trip = TripsGsonHolder.TRIPS_GSON.fromJson(TRIP, TripDetails.class);
        Bundle bundle = new Bundle();
        bundle.putString(TripsEventDetailsActivity.KEY_TRIP_ID, TRIP_ID);
        // Index plus one is the car's tripEventId, given TRIP's id ordering.
        bundle.putInt(TripsEventDetailsActivity.KEY_TRIP_EVENT_ID, index + 1);
        bundle.putString(TripsEventDetailsActivity.KEY_TRIP_HASH, "share-hash");
        // The visitor dispatches on the event's type to build that event's details intent from the
        // bundle; assigning carScreen here makes forgetTrip destroy it.
        carScreen = Robolectric.buildActivity(TripsCarEventDetailsActivity.class, trip.getEventDetails().get(index)
                .accept(new EventDetailsIntentVisitor(RuntimeEnvironment.getApplication(), bundle))).setup();
        return carScreen.get();
    }

    /** The trip is read on the io thread and the screen is laid out on the main looper. */
    private static boolean showsAfterLoading(Activity activity, String text) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // At most 500 rounds of a 10 ms sleep, idling the main looper and laying out again, so a
        // missing text ends the loop after a few seconds instead of hanging.
        for (int i = 0; i < 500 && AppStart.findText(screen, text) == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            AppStart.layOut(screen, 1080, 1920);
        }
        // Checked once more after the loop, so a timeout returns false and the caller's assertTrue
        // fails.
        return AppStart.findText(screen, text) != null;
    }
}
