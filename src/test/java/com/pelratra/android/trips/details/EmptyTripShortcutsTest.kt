package com.pelratra.android.trips.details

import android.view.View
import app.trips.flights.TripsGsonHolder
import com.pelratra.android.R
import com.pelratra.android.start.AppStart
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.trips.events.TripsEventTypeListActivity
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A trip with no events shows the empty state's shortcuts under its hero image; its add-event shortcut lists the event types. */
@RunWith(RobolectricTestRunner::class)
class EmptyTripShortcutsTest {

    @After
    fun forgetTrip() {
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).deleteTripDetailsByTripId(TRIP_ID).blockingAwait()
    }

    @Test
    fun aTripWithNoEventsOffersTheAddEventShortcut() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).saveTrip(TripDetailsResponse(
            TripsGsonHolder.TRIPS_GSON.fromJson("""{"encodedTripId":"$TRIP_ID","tripName":"Porto",
                "permissions":{"owner":true,"editor":true},"timeline":[],"eventDetails":[]}""", TripDetails::class.java),
        )).blockingAwait()
        val controller = Robolectric.buildActivity(TripDetailsActivity::class.java,
            KoinJavaComponent.get<TripDetailsIntentFactory>(TripDetailsIntentFactory::class.java).newIntent(app, TRIP_ID))
            .setup()
        val details = controller.get()
        val addEvent = details.findViewById<View>(R.id.textAddEvent)
        // The screen learns the trip 100 ms after the timeline shows it (TripDetailsFragment.displayTripDetails).
        AppStart.waitFor(50, details.window.decorView) {
            if (addEvent.isShown) addEvent.performClick()
            shadowOf(details).peekNextStartedActivity() != null
        }
        assertEquals(TripsEventTypeListActivity::class.java.name, shadowOf(details).nextStartedActivity?.component?.className)
        controller.pause().stop().destroy()
    }

    private companion object {
        const val TRIP_ID = "empty-trip"
    }
}
