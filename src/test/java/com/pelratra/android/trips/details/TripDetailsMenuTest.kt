/*
 * Drives the trip details screen's menu and related actions against a trip stored with owner and
 * editor permissions. The add-event and move tests swap in a Koin module whose TripEventEditor
 * answers saves and moves locally. Every other editor call goes to the editor captured from the
 * app. The delete and load-failure tests point the app at a SearchServer that answers fixed server
 * paths. Each test starts the process and saves the trip before building the details activity. The
 * @After method restores the app's Koin module and deletes the trip.
 */
package com.pelratra.android.trips.details

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.di2.TripsModule2
import app.trips.flights.TripsGsonHolder
import com.google.android.material.textfield.TextInputLayout
import com.pelratra.android.R
import com.pelratra.android.elvavo.results.SearchServer
import com.pelratra.android.login.LoginSignupActivity
import com.pelratra.android.start.AppStart
import com.pelratra.android.trips.events.TripsEventTypeListActivity
import com.pelratra.android.trips.events.editing.TripEventEditor
import com.pelratra.android.trips.events.editing.TripsCustomEventEditActivity
import com.pelratra.android.trips.events.editing.views.EventRequest
import com.pelratra.android.trips.linking.TripsDeepLinkIntentFactory
import com.pelratra.android.trips.model.responses.TripEventMoveResponse
import com.pelratra.android.trips.models.details.TripDay
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.events.CustomEventDetails
import com.pelratra.android.trips.models.details.events.EventCategory
import com.pelratra.android.trips.models.details.events.EventFragment
import com.pelratra.android.trips.models.details.events.EventTimeType
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The trip details' menu: its add-event item (the event types, a new custom event's editor, and its save, after which
 * the trip details show the saved event on the timeline) and its delete item, which the server may refuse; a watched
 * event moved to a new trip needs its name and opens that trip; a trip the server fails to send is told of.
 */
@RunWith(RobolectricTestRunner::class)
class TripDetailsMenuTest {

    /**
     * Every EventRequest the stub editor received, in order; answer names the event from the
     * first, and the add-event test reads the first's trip id.
     */
    private val sent = mutableListOf<EventRequest>()

    /** The server's answer to the event's save: the stored trip, now holding the event under the sent name. */
    private val answeringEditor by lazy {
        // Read from Koin on first access, which has to come after startProcess; the wrapper below
        // delegates to this instance.
        val app = KoinJavaComponent.get<TripEventEditor>(TripEventEditor::class.java)
        module {
            single<TripEventEditor> {
                // Class delegation forwards every member not overridden here to the app's editor.
                object : TripEventEditor by app {
                    /**
                     * fromCallable defers answer until subscription, so the request is recorded
                     * only when the save actually runs.
                     */
                    override fun editEventAndCache(request: EventRequest) = Single.fromCallable { answer(request) }
                    override fun editEvent(request: EventRequest) = Single.fromCallable { answer(request) }
                    // A watched event moved to a new trip: the server made that trip and deleted the emptied one.
                    override fun moveTripEvent(oldTripId: String?, tripEventId: Int, newTripId: String?, newTripName: String?,
                                               eventLegNum: Int?) = Single.just(TripEventMoveResponse(emptyList(), emptyList(),
                        TripsGsonHolder.TRIPS_GSON.fromJson("""{"encodedTripId":"$NEW_TRIP_ID","tripName":"$newTripName"}""",
                            TripDetails::class.java)))
                }
            }
        }
    }

    private fun answer(request: EventRequest): TripDetailsResponse {
        // Recorded before building the reply; the header then comes from sent[0], the first
        // request, even on later calls.
        sent += request
        val event = CustomEventDetails.Builder().setType(EventCategory.CUSTOM_EVENT)
            .setHeader(sent[0].parameters["description"]).setStartTimestamp(DAY).setEndTimestamp(DAY + 3_600_000L).build()
        // Id 21 links this detail to the fragment below and to focusTripEventId.
        event.tripEventId = 21
        val fragment = EventFragment().apply {
            tripEventId = 21
            type = EventCategory.CUSTOM_EVENT
            subtype = EventTimeType.BEGIN
            fragmentTimestamp = DAY
        }
        return TripDetailsResponse(trip().apply {
            // The reply's one day holds the event's BEGIN fragment at DAY, which is what puts the
            // event on the timeline.
            days = listOf(TripDay().apply { dateTimestamp = DAY; fragments = listOf(fragment) })
            eventDetails = listOf(event)
            focusTripEventId = 21
        })
    }

    /**
     * A fresh parse on each call, so answer's changes to days and event details never reach the
     * trip stored by the tests.
     */
    private fun trip() = TripsGsonHolder.TRIPS_GSON.fromJson(
        """{"encodedTripId":"$TRIP_ID","tripName":"Lisbon","permissions":{"owner":true,"editor":true},
            "startTimestamp":$DAY,"endTimestamp":$DAY,"timeline":[],"eventDetails":[]}""", TripDetails::class.java,
    )

    @After
    fun forgetTripAndRestoreKoin() {
        // Unloading the stub and loading TripsModule2.module again leaves the next test with the
        // app's editor; in tests that never loaded the stub, this is the lazy value's first
        // access.
        unloadKoinModules(answeringEditor)
        loadKoinModules(TripsModule2.module)
        // Deletes TRIP_ID only.
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).deleteTripDetailsByTripId(TRIP_ID).blockingAwait()
    }

    @Test
    fun aCustomEventAddedFromTheMenuIsShownOnTheTimeline() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).saveTrip(TripDetailsResponse(trip())).blockingAwait()
        // Loaded after the trip is saved and before the activity is built, so the screen resolves
        // the stub editor.
        loadKoinModules(answeringEditor)
        val details = Robolectric.buildActivity(TripDetailsActivity::class.java,
            KoinJavaComponent.get<TripsDeepLinkIntentFactory>(TripsDeepLinkIntentFactory::class.java)
                .newIntentToTripDetail(app, TRIP_ID, null, null, null)).setup().get()
        val screen = details.window.decorView
        val menu = details.findViewById<Toolbar>(R.id.toolbar).menu
        // Polls until the add-event item is visible, since the menu depends on the loaded trip.
        AppStart.waitFor(50, screen) { menu.findItem(R.id.addEvent)?.isVisible == true }
        assertTrue(menu.findItem(R.id.addEvent).isVisible)

        shadowOf(details).clickMenuItem(R.id.addEvent)
        // The intent is kept because receiveResult later needs the exact intent that started the
        // types screen.
        val typesIntent = shadowOf(details).nextStartedActivity
        val types = Robolectric.buildActivity(TripsEventTypeListActivity::class.java, typesIntent).setup().get()
        val list = types.findViewById<android.widget.ListView>(R.id.listView)
        // Rows: flights, stays, cars, trains, restaurants, then other events.
        list.adapter.getView(5, null, list).performClick()
        val editIntent = shadowOf(types).nextStartedActivity
        // The intent is kept to match the editor's result back to the types screen.
        val edit = Robolectric.buildActivity(TripsCustomEventEditActivity::class.java, editIntent).setup().get()
        edit.findViewById<TextInputLayout>(R.id.trips_custom_event_edit_name).editText!!.setText("Harbour walk")
        shadowOf(edit).clickMenuItem(R.id.save)
        // The editor finishes only once the save has returned, so reaching this point means answer
        // has run.
        AppStart.waitFor(50, edit.window.decorView) { edit.isFinishing }
        assertEquals(TRIP_ID, sent[0].parameters["encodedTripId"])

        // Robolectric passes no result between the separately built activities, so each result is
        // handed back by hand, the innermost screen first.
        shadowOf(types).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        shadowOf(details).receiveResult(typesIntent, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        // The details screen must show the name answer took from the request.
        AppStart.waitFor(50, screen) { AppStart.findText(screen, "Harbour walk") != null }
        assertTrue(AppStart.findText(screen, "Harbour walk") != null)
    }

    @Test
    fun aTripDeletedFromTheMenuIsForgottenAndItsDetailsClose() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        val trips = KoinJavaComponent.get<TripRepository>(TripRepository::class.java)
        trips.saveTrip(TripDetailsResponse(trip())).blockingAwait()
        // Answers the session and delete paths; use closes the server when the block ends, even if
        // an assertion fails.
        SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
            .answer("/trips/json/v3/delete/trip", """{"success":true}""").use {
            val details = Robolectric.buildActivity(TripDetailsActivity::class.java,
                KoinJavaComponent.get<TripsDeepLinkIntentFactory>(TripsDeepLinkIntentFactory::class.java)
                    .newIntentToTripDetail(app, TRIP_ID, null, null, null)).setup().get()
            val menu = details.findViewById<Toolbar>(R.id.toolbar).menu
            AppStart.waitFor(50, details.window.decorView) { menu.findItem(R.id.delete_trip)?.isVisible == true }
            assertTrue(menu.findItem(R.id.delete_trip).isVisible)

            shadowOf(details).clickMenuItem(R.id.delete_trip)
            // Lets the confirmation dialog show before it is taken as the latest dialog.
            AppStart.settle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppStart.waitFor(50, details.window.decorView) { details.isFinishing }
            assertTrue(details.isFinishing)
            // The trip must be gone from the repository once the server reports success.
            assertFalse(trips.isTripCached(TRIP_ID).blockingGet())
        }
    }

    @Test
    fun aTripThatTheServerWillNotDeleteStaysOpenWithTheServersMessage() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        val trips = KoinJavaComponent.get<TripRepository>(TripRepository::class.java)
        trips.saveTrip(TripDetailsResponse(trip())).blockingAwait()
        SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
            .answer("/trips/json/v3/delete/trip", """{"success":false,"errorMessage":"This trip is locked"}""").use {
            val details = Robolectric.buildActivity(TripDetailsActivity::class.java,
                KoinJavaComponent.get<TripsDeepLinkIntentFactory>(TripsDeepLinkIntentFactory::class.java)
                    .newIntentToTripDetail(app, TRIP_ID, null, null, null)).setup().get()
            val menu = details.findViewById<Toolbar>(R.id.toolbar).menu
            AppStart.waitFor(50, details.window.decorView) { menu.findItem(R.id.delete_trip)?.isVisible == true }
            shadowOf(details).clickMenuItem(R.id.delete_trip)
            AppStart.settle()
            // Kept so the wait below can tell the error dialog apart from this confirmation.
            val confirmation = ShadowDialog.getLatestDialog()
            (confirmation as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The deleting-trip progress shows first; the server's message comes in a dialog after it.
            AppStart.waitFor(50, details.window.decorView) {
                // A later dialog with a non-empty message is the error dialog; the progress dialog
                // does not pass this check.
                ShadowDialog.getLatestDialog().let { it !== confirmation && it.findViewById<TextView>(android.R.id.message)?.text?.isNotEmpty() == true }
            }

            val error = ShadowDialog.getLatestDialog()
            assertEquals("This trip is locked", error.findViewById<TextView>(android.R.id.message).text.toString())
            // The deleting-trip progress is gone from over the trip (it stayed up once the server had refused).
            AppStart.settle()
            assertNull(details.supportFragmentManager.findFragmentByTag("ProgressDialog"))
            assertFalse(details.isFinishing)
            // The refused trip stays in the repository.
            assertTrue(trips.isTripCached(TRIP_ID).blockingGet())
        }
    }

    @Test
    fun aWatchedEventMovedToANewTripNeedsItsNameAndOpensThatTrip() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).saveTrip(TripDetailsResponse(trip())).blockingAwait()
        loadKoinModules(answeringEditor)
        val details = Robolectric.buildActivity(TripDetailsActivity::class.java,
            KoinJavaComponent.get<TripsDeepLinkIntentFactory>(TripsDeepLinkIntentFactory::class.java)
                .newIntentToTripDetail(app, TRIP_ID, null, null, null)).setup().get()
        val menu = details.findViewById<Toolbar>(R.id.toolbar).menu
        AppStart.waitFor(50, details.window.decorView) { menu.findItem(R.id.addEvent)?.isVisible == true }
        // The watched event's move dialog hands the screen the new trip's name.
        val event = CustomEventDetails.Builder().setType(EventCategory.CUSTOM_EVENT).setHeader("Harbour walk").build()
        event.tripEventId = 21
        // A blank name is refused, with the trip form's message (it went to no one).
        details.onMoveWatchedEventToNewTripPressed(" ", event)
        AppStart.settle()
        // The safe calls turn a missing dialog or message into a null that fails the comparison.
        assertEquals(app.getString(R.string.TRIPS_EDIT_TRIP_NAME_REQUIRED),
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        // The stub's move reply names the new trip from this argument and gives it NEW_TRIP_ID.
        details.onMoveWatchedEventToNewTripPressed("Porto", event)
        AppStart.waitFor(50, details.window.decorView) { details.isFinishing }
        // The new trip opens in place of the deleted one (the screen stayed on it).
        val started = shadowOf(details).nextStartedActivity
        assertTrue(details.isFinishing)
        assertEquals(TripDetailsActivity::class.java.name, started.component!!.className)
        // The screen that opens must be for the id the stub's reply carried.
        assertEquals(NEW_TRIP_ID, started.getStringExtra("TripDetailsActivity.EXTRA_TRIP_ID"))
    }

    @Test
    fun aSignedOutUserMarkingAWatchedItemBookedIsAskedToSignIn() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        // No stub editor and no SearchServer are set up here.
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).saveTrip(TripDetailsResponse(trip())).blockingAwait()
        val details = Robolectric.buildActivity(TripDetailsActivity::class.java,
            KoinJavaComponent.get<TripsDeepLinkIntentFactory>(TripsDeepLinkIntentFactory::class.java)
                .newIntentToTripDetail(app, TRIP_ID, null, null, null)).setup().get()
        AppStart.settle()
        // The watched item's mark-as-booked menu item hands the screen its event.
        val event = CustomEventDetails.Builder().setType(EventCategory.CUSTOM_EVENT).setHeader("Harbour walk").build()
        event.tripEventId = 21
        details.showMarkAsBookedDialog(event)
        AppStart.settle()
        // The sign-in screen opens (nothing answered the view model's request for it).
        val started = shadowOf(details).nextStartedActivity
        // The safe calls make a missing started intent fail the assertion instead of throwing.
        assertEquals(LoginSignupActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun aTripWhoseDeletionFailsOnTheServerStaysOpenUnderTheUnexpectedErrorDialog() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).saveTrip(TripDetailsResponse(trip())).blockingAwait()
        SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
            .answer("/trips/json/v3/delete/trip", 500, "{}").use {
            val details = Robolectric.buildActivity(TripDetailsActivity::class.java,
                KoinJavaComponent.get<TripsDeepLinkIntentFactory>(TripsDeepLinkIntentFactory::class.java)
                    .newIntentToTripDetail(app, TRIP_ID, null, null, null)).setup().get()
            val menu = details.findViewById<Toolbar>(R.id.toolbar).menu
            AppStart.waitFor(50, details.window.decorView) { menu.findItem(R.id.delete_trip)?.isVisible == true }
            shadowOf(details).clickMenuItem(R.id.delete_trip)
            AppStart.settle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The failure is told (it went to no one, and the screen showed nothing more).
            AppStart.waitFor(50, details.window.decorView) {
                // This test waits on the error dialog's fragment tag, not on a dialog message.
                details.supportFragmentManager.findFragmentByTag("UnexpectedErrorDialog.TAG") != null
            }
            assertNotNull(details.supportFragmentManager.findFragmentByTag("UnexpectedErrorDialog.TAG"))
            // The screen stays open when the delete fails.
            assertFalse(details.isFinishing)
        }
    }

    @Test
    fun aTripTheServerFailsToSendIsToldOfUnderTheNoInternetDialog() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        // No trip is stored here, and the server answers this trip's path with a 500.
        SearchServer().answer("/a/api/device/session", SearchServer.SESSION).answer("/trips/json/v3/$TRIP_ID", 500, "{}").use {
            val details = Robolectric.buildActivity(TripDetailsActivity::class.java,
                KoinJavaComponent.get<TripsDeepLinkIntentFactory>(TripsDeepLinkIntentFactory::class.java)
                    .newIntentToTripDetail(app, TRIP_ID, null, null, null)).setup().get()
            // The failed load (handleTripsErrorCommand) is told as the other trips screens tell theirs.
            AppStart.waitFor(50, details.window.decorView) {
                details.supportFragmentManager.findFragmentByTag("NoInternetDialog.TAG") != null
            }
            assertNotNull(details.supportFragmentManager.findFragmentByTag("NoInternetDialog.TAG"))
        }
    }

    private companion object {
        /**
         * Shared by trip(), the stored trip and forgetTrip's delete.
         */
        const val TRIP_ID = "add-event-trip"
        /**
         * Only the stub's move reply uses it; the test expects the opened details screen to carry
         * it.
         */
        const val NEW_TRIP_ID = "porto-trip"
        /**
         * Used for the trip's bounds and the stub event's day, start and fragment timestamps.
         */
        const val DAY = 1_900_000_000_000L
    }
}
