package com.pelratra.android.trips.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.linking.TripsDeepLinkIntentFactory;
import com.pelratra.android.trips.models.details.TripDay;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.details.events.CustomEventDetails;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.EventFragment;
import com.pelratra.android.trips.models.details.events.EventTimeType;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A trip kept in the trips database opens on its timeline, with its events' rows across the screen. */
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
        CustomEventDetails concert = new CustomEventDetails.Builder().setType(EventCategory.CONCERT)
                .setHeader("Opera night").setStartTimestamp(day).setEndTimestamp(day + 3_600_000L).build();
        concert.setTripEventId(11);
        EventFragment fragment = new EventFragment();
        fragment.setTripEventId(11);
        fragment.setType(EventCategory.CONCERT);
        fragment.setSubtype(EventTimeType.BEGIN);
        fragment.setFragmentTimestamp(day);
        TripDay tripDay = new TripDay();
        tripDay.setDateTimestamp(day);
        tripDay.setFragments(Collections.singletonList(fragment));
        TripDetails trip = new TripDetails();
        trip.setEncodedTripId(TRIP_ID);
        trip.setStartTimestamp(day);
        trip.setEndTimestamp(day);
        trip.setDays(Collections.singletonList(tripDay));
        trip.setEventDetails(Collections.singletonList(concert));
        KoinJavaComponent.<TripRepository>get(TripRepository.class).saveTrip(new TripDetailsResponse(trip)).blockingAwait();

        TripDetailsActivity activity = Robolectric.buildActivity(TripDetailsActivity.class,
                KoinJavaComponent.<TripsDeepLinkIntentFactory>get(TripsDeepLinkIntentFactory.class)
                        .newIntentToTripDetail(app, TRIP_ID, null, null, null)).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The trip is read on the io thread and the rows are laid out on the main looper.
        AppStart.waitFor(50, screen, () -> shows(screen, "Opera night"));
        assertTrue(shows(screen, "Opera night"));
        // A timeline row spans the phone's width (a content width of 8dp squeezed each row to 8dp).
        RecyclerView list = activity.findViewById(R.id.tripDetailRecyclerView);
        assertEquals(list.getWidth(), list.getChildAt(list.getChildCount() - 1).getWidth());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
