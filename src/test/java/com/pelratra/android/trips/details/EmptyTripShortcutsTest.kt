package com.pelratra.android.trips.details

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * A trip with no events shows the empty state's shortcuts under its hero image; its add-event shortcut lists the event
 * types, its find-flights shortcut opens the flights form. The notifications tooltip over the trip closes from its
 * close button.
 */
@RunWith(RobolectricTestRunner::class)
class EmptyTripShortcutsTest {

    @After
    fun forgetTrip() {
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).deleteTripDetailsByTripId(TRIP_ID).blockingAwait()
    }

    @Test
    fun aTripWithNoEventsOffersTheAddEventShortcutUnderItsRows() {
        // Tapped where it is shown: the card stood over the list's hero image and rows, its views all at its top, the
        // add-event shortcut 0 px wide.
        var cardTop = 0
        var listBottom = 0
        val started = tapShortcut(R.id.textAddEvent) { shortcut ->
            val list = shortcut.rootView.findViewById<View>(R.id.tripDetailEmptyRecyclerView)
            cardTop = top(shortcut.rootView.findViewById(R.id.viewEmptyTripState))
            listBottom = top(list) + list.height
            AppStart.tapAt(shortcut.rootView, shortcut)
        }
        assertEquals(TripsEventTypeListActivity::class.java.name, started?.component?.className)
        assertTrue("$cardTop $listBottom", cardTop >= listBottom)
    }

    @Test
    fun theFindFlightsShortcutOpensAnEmptyFlightsForm() {
        val started = tapShortcut(R.id.textFindFlight)
        assertEquals(FlightSearchFormActivity::class.java.name, started?.component?.className)
        assertEquals(FlightSearchFormContext.None,
            started?.getParcelableExtra<FlightSearchFormContext>("FrontDoorHelper.EXTRA_FLIGHT_FORM_CONTEXT"))
    }

    @Test
    fun theNotificationsTooltipClosesFromItsCloseButton() {
        val controller = openEmptyTrip()
        val screen = controller.get().window.decorView
        val tooltip = screen.findViewById<View>(R.id.tripNotificationsTooltip)
        val close = screen.findViewById<View>(R.id.tooltipCloseButton)
        AppStart.waitFor(50, screen) { close.isShown && close.height > 0 }
        // Its views stood at one spot, the close button 0 px high under the tooltip's texts.
        AppStart.tapAt(screen, close)
        val shown = tooltip.isShown
        controller.pause().stop().destroy()
        assertFalse(shown)
    }

    @Test
    fun theForwardingMessageTappedCopiesTheAddressAndSaysSo() {
        val controller = openEmptyTrip()
        val app = RuntimeEnvironment.getApplication()
        val screen = controller.get().window.decorView
        val message = screen.findViewById<View>(R.id.forwardBookingReceiptMessage)
        AppStart.waitFor(50, screen) { message.isShown }
        message.performClick()
        AppStart.waitFor(50, screen) { screen.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }
        // The copied address is confirmed on a snackbar (the view model's message reached no one).
        val copied = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        val snackbar = screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        val said = snackbar?.text?.toString()
        controller.pause().stop().destroy()
        assertEquals(app.getString(R.string.TRIPS_MESSAGE_COPIED, copied), said)
    }

    @Test
    fun theShareSheetThatTheTripsIntentOpensStaysClosedOnATurnedScreen() {
        val controller = openEmptyTrip(shareDialog = true)
        val sheets = { controller.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>() }
        AppStart.waitFor(50, controller.get().window.decorView) { sheets().isNotEmpty() }
        sheets().single().dismiss()
        // A turned screen makes the activity anew: the sheet that the user closed stays closed.
        controller.recreate()
        AppStart.settle()
        val shown = sheets().size
        controller.pause().stop().destroy()
        assertEquals(0, shown)
    }

    /** Opens the empty trip's details, taps the shortcut once the screen has the trip, and gives the screen it starts. */
    private fun tapShortcut(shortcutId: Int, tap: (View) -> Unit = { it.performClick() }): Intent? {
        val controller = openEmptyTrip()
        val details = controller.get()
        val shortcut = details.findViewById<View>(shortcutId)
        // The screen learns the trip 100 ms after the timeline shows it (TripDetailsFragment.displayTripDetails).
        AppStart.waitFor(50, details.window.decorView) {
            if (shortcut.isShown && shadowOf(details).peekNextStartedActivity() == null) tap(shortcut)
            shadowOf(details).peekNextStartedActivity() != null
        }
        val started = shadowOf(details).nextStartedActivity
        controller.pause().stop().destroy()
        return started
    }

    /** Stores the owner's trip with no events and opens its details. */
    private fun openEmptyTrip(shareDialog: Boolean = false): ActivityController<TripDetailsActivity> {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).saveTrip(TripDetailsResponse(
            TripsGsonHolder.TRIPS_GSON.fromJson("""{"encodedTripId":"$TRIP_ID","tripName":"Porto",
                "permissions":{"owner":true,"editor":true},"timeline":[],"eventDetails":[]}""", TripDetails::class.java),
        )).blockingAwait()
        return Robolectric.buildActivity(TripDetailsActivity::class.java,
            KoinJavaComponent.get<TripDetailsIntentFactory>(TripDetailsIntentFactory::class.java).newIntent(app, TRIP_ID, isForceOpenTripShareDialog = shareDialog))
            .setup()
    }

    private fun top(view: View): Int = IntArray(2).also { view.getLocationInWindow(it) }[1]

    private companion object {
        const val TRIP_ID = "empty-trip"
    }
}
