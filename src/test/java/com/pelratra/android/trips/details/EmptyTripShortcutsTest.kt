package com.pelratra.android.trips.details

import android.content.Intent
import android.view.View
import app.trips.flights.TripsGsonHolder
import com.pelratra.android.R
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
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

/** A trip with no events shows the empty state's shortcuts under its hero image; its add-event shortcut lists the event types, its find-flights shortcut opens the flights form. */
@RunWith(RobolectricTestRunner::class)
class EmptyTripShortcutsTest {

    @After
    fun forgetTrip() {
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).deleteTripDetailsByTripId(TRIP_ID).blockingAwait()
    }

    @Test
    fun aTripWithNoEventsOffersTheAddEventShortcut() {
        assertEquals(TripsEventTypeListActivity::class.java.name, tapShortcut(R.id.textAddEvent)?.component?.className)
    }

    @Test
    fun theFindFlightsShortcutOpensAnEmptyFlightsForm() {
        val started = tapShortcut(R.id.textFindFlight)
        assertEquals(FlightSearchFormActivity::class.java.name, started?.component?.className)
        assertEquals(FlightSearchFormContext.None,
            started?.getParcelableExtra<FlightSearchFormContext>("FrontDoorHelper.EXTRA_FLIGHT_FORM_CONTEXT"))
    }

    /** Opens the empty trip's details, taps the shortcut once the screen has the trip, and gives the screen it starts. */
    private fun tapShortcut(shortcutId: Int): Intent? {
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
        val shortcut = details.findViewById<View>(shortcutId)
        // The screen learns the trip 100 ms after the timeline shows it (TripDetailsFragment.displayTripDetails).
        AppStart.waitFor(50, details.window.decorView) {
            if (shortcut.isShown && shadowOf(details).peekNextStartedActivity() == null) shortcut.performClick()
            shadowOf(details).peekNextStartedActivity() != null
        }
        val started = shadowOf(details).nextStartedActivity
        controller.pause().stop().destroy()
        return started
    }

    private companion object {
        const val TRIP_ID = "empty-trip"
    }
}
