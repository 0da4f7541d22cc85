/*
 * Under Robolectric, these tests store a hand-tracked flight through the CaltaRixDao from Koin and
 * then drive the app's screens to check what they show or start. The screens are the app's start,
 * the Trips tab, the flight details screen and the terminal map. track() builds and saves the
 * flight and returns the encoded string the screens take as its id; open() starts the details
 * screen for such an id and lays it out once a given view is ready. Every test that stores a
 * flight first calls AppStart.startProcess, since the dao getter looks the DAO up in Koin on each
 * access. The shared database is emptied after each test, and feature overrides and the network
 * monitor are set back in finally blocks.
 */
package com.pelratra.android.caltarix.detail

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import app.network.NetworkStateMonitor
import app.network.NetworkStateSource
import android.widget.TextView
import com.pelratra.android.R
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import caltarix.display.FlightShareText
import com.google.gson.Gson
import com.pelratra.android.core.features.FeaturesApi
import com.pelratra.android.directory.terminalmaps.AirportTerminalGoogleMapActivity
import com.pelratra.android.elvavo.results.SearchServer
import com.pelratra.android.directory.terminalmaps.TerminalMapsViewModel
import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity
import com.pelratra.android.navigation.MainActivity
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.splash.launch.SplashIntentSupport
import com.pelratra.android.start.AppStart
import com.pelratra.android.trips.TripsIntentBuilder
import com.pelratra.android.trips.database.room.daos.CaltaRixDao
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * A flight tracked by hand (no trip): the app's start opens the details screen of one that departs within a day, and
 * the Trips tab lists it, its row opening that screen; the screen shows the flight, and its menu deletes it. A terminal
 * map opened from it is titled after the terminal and hosts the map for the airport's place.
 */
@RunWith(RobolectricTestRunner::class)
class TrackedFlightDetailsTest {

    /**
     * A get() property rather than a val: each access asks Koin again, so no DAO instance is held
     * by the test object across process starts.
     */
    private val dao get() = KoinJavaComponent.get<CaltaRixDao>(CaltaRixDao::class.java)

    /** A flight (scheduled unless [status] says otherwise), BOS to SFO in five hours (or at [departure]), stored as the flight tracker's search saves one. */
    private fun track(status: String = "S", departure: ZonedDateTime = ZonedDateTime.now().plusHours(5)): String {
        // The fields below are the ones the details screen and the Trips row read; the coordinates
        // are the two airports' places, and the gate B12 is what the copy-sheet test expects back.
        val flight = CaltaRixResponse().apply {
            airlineCode = "UA"; airlineDisplayName = "United"; flightNumber = "123"; statusCode = status
            departureCity = "Boston"; departureAirportCode = "BOS"; departureAirportName = "Logan"
            arrivalCity = "San Francisco"; arrivalAirportCode = "SFO"; arrivalAirportName = "SFO Intl"
            departureAirportLatitude = 42.36; departureAirportLongitude = -71.01
            arrivalAirportLatitude = 37.62; arrivalAirportLongitude = -122.38
            departureTimeZoneId = "America/New_York"; arrivalTimeZoneId = "America/Los_Angeles"
            // Arrival is six hours after departure, and each updated time equals its scheduled
            // one, so the flight starts on time; with the default departure of now plus 5 hours,
            // the gate arrival is now plus 11 hours.
            scheduledDepartureGateTime = departure.toInstant().toEpochMilli()
            updatedDepatureGateTime = scheduledDepartureGateTime
            scheduledArrivalGateTime = departure.plusHours(6).toInstant().toEpochMilli()
            updatedArrivalGateTime = scheduledArrivalGateTime
            departureGateTimeType = "S"; arrivalGateTimeType = "S"
            departureGateDelayMinutes = 0; arrivalGateDelayMinutes = 0
            departureRunwayDelayMinutes = Int.MAX_VALUE; arrivalRunwayDelayMinutes = Int.MAX_VALUE
            aircraftTypeName = "Boeing 737"; departureGate = "B12"
        }
        // generateEncodedString runs on the same object before saveFlight gets it, so the stored
        // row and the returned encodedString agree; intents and getFlight take that string as the
        // id.
        runBlocking { dao.saveFlight(flight.also { it.generateEncodedString() }) }
        return flight.encodedString
    }

    /**
     * Deleting every stored flight after each test keeps one test's flight out of the next one's
     * Trips list and out of the app start's choice.
     */
    @After
    fun untrack() = runBlocking { dao.deleteAll() }

    @Test
    fun theAppsStartOpensTheTrackedFlightDepartingWithinADayAndShowsIt() {
        // The flight is stored after the process starts but before startApp, so the start finds a
        // flight departing within a day (five hours away by default).
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        track()
        val shown: Activity = AppStart.startApp("", "", *AppStart.FIRST_START_TAPS)
        assertEquals(CaltaRixFlightDetailActivity::class.java, shown.javaClass)
        // Views have zero height and position until laid out; the returned root gives the screen
        // height that the status card's top is compared to.
        val screen = AppStart.layOut(shown.window.decorView, 480, 800)
        val status = shown.findViewById<View>(R.id.flightStatusCard)
        // The status card is on the screen, under the map, not pushed below it.
        assertTrue(status.height > 0 && status.top < screen.height)
        // A pull on the flight refreshes it: the pull-to-refresh holds the page.
        assertTrue(generateSequence(status.parent as View) { it.parent as? View }.any { it.id == R.id.detailRefreshLayout })
        // The expected text is built from the same format string with "BOS", so the check does not
        // depend on the string's wording.
        assertEquals(shown.getString(R.string.FLIGHT_TRACKER_DETAILS_DEPARTURE_AIRPORT_CODE, "BOS"),
            shown.findViewById<TextView>(R.id.departureAirportCode).text.toString())
        assertTrue(shown.findViewById<TextView>(R.id.arrivalAirportCode).text.contains("SFO"))
        assertEquals("Boeing 737", shown.findViewById<TextView>(R.id.aircraftTypeName).text.toString())
    }

    @Test
    fun theTripsTabListsTheTrackedFlightWhoseRowOpensItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        track()
        val trips = KoinJavaComponent.get<TripsIntentBuilder>(TripsIntentBuilder::class.java).buildIntent(app)
        val main = Robolectric.buildActivity(MainActivity::class.java, trips).setup()
        val screen = main.get().window.decorView
        // The Trips list fills in after setup returns, so this polls until a row's flightInfo view
        // exists.
        AppStart.waitFor(100, screen) { main.get().findViewById<TextView>(R.id.flightInfo) != null }
        // Climbs from flightInfo to the ancestor whose direct parent is the summaries
        // RecyclerView, which is the row item itself, so the tap lands on the whole row.
        val row = generateSequence(main.get().findViewById<View>(R.id.flightInfo)) { it.parent as? View }
            .first { it.parent === main.get().findViewById(R.id.tripsSummariesRecyclerView) }
        AppStart.layOut(screen, 480, 800)
        AppStart.tapAt(screen, row)
        // Drains the started intents until the details one, skipping others the tap or the tab may
        // start; generateSequence ends at the first null, so first throws if no such intent was
        // started.
        val details = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == CaltaRixFlightDetailActivity::class.java.name }
        main.pause().stop().destroy()
        val shown = Robolectric.buildActivity(CaltaRixFlightDetailActivity::class.java, details).setup()
        // The details screen fills its views after setup returns, so the check waits for the
        // departure code to be non-empty.
        AppStart.waitFor(50, shown.get().window.decorView) {
            shown.get().findViewById<TextView>(R.id.departureAirportCode).text.isNotEmpty()
        }
        assertEquals(shown.get().getString(R.string.FLIGHT_TRACKER_DETAILS_DEPARTURE_AIRPORT_CODE, "BOS"),
            shown.get().findViewById<TextView>(R.id.departureAirportCode).text.toString())
        shown.pause().stop().destroy()
    }

    /** With the wishlist, the Trips tab's pull on its list refreshes the tracked flight: a refresh that fails is told. */
    @Test
    fun withTheWishlistTheTripsTabTellsOfAFailedRefreshOfTheTrackedFlight() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        val features = KoinJavaComponent.get<FeaturesApi>(FeaturesApi::class.java)
        // Switched on for this test only; the finally block sets it back to false so later tests
        // see the feature off.
        features.addOverride(app, "feature.trips-wishlist", true)
        // Days away, its refresh is a lookup of the flight (the server fails it), not a status request.
        track(departure = ZonedDateTime.now().plusDays(5))
        // Only the session path is answered here; use closes the server after the screen is
        // destroyed.
        SearchServer().answer("/a/api/device/session", SearchServer.SESSION).use {
            val trips = KoinJavaComponent.get<TripsIntentBuilder>(TripsIntentBuilder::class.java).buildIntent(app)
            val main = Robolectric.buildActivity(MainActivity::class.java, trips).setup()
            try {
                val screen = main.get().window.decorView
                AppStart.waitFor(100, screen) { main.get().findViewById<TextView>(R.id.flightInfo) != null }
                // The first SwipeRefreshLayout above a row is the list's own, whose listener is
                // read by reflection from SwipeRefreshLayout's private mListener field.
                val list = generateSequence(main.get().findViewById<View>(R.id.flightInfo)) { it.parent as? View }
                    .first { it is SwipeRefreshLayout } as SwipeRefreshLayout
                // Pulled down: the list's own refresh listener runs.
                (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                    .get(list) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
                val title = app.getString(R.string.FLIGHT_STATUS_REFRESH_FAILED_TITLE)
                // The latest dialog is null until one is shown, hence the ?.let; the wait ends
                // once a dialog carries the failure title.
                AppStart.waitFor(100, screen) {
                    ShadowDialog.getLatestDialog()?.let { AppStart.findText(it.window!!.decorView, title, false) } != null
                }
                // Checked again after the wait, so a wait that ran out without the dialog fails
                // the test.
                assertTrue(ShadowDialog.getLatestDialog()?.let { AppStart.findText(it.window!!.decorView, title, false) } != null)
            } finally {
                // Runs even when an assertion fails, so the activity is torn down and the override
                // reset before the next test.
                main.pause().stop().destroy()
                features.addOverride(app, "feature.trips-wishlist", false)
            }
        }
    }

    @Test
    fun theStatusCardsGateRowOffersToCopyTheGate() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        // The intent is built for the id track() returns, the same way the notification helper
        // open() does it.
        val intent = KoinJavaComponent.get<SplashIntentSupport>(SplashIntentSupport::class.java).newCaltaRixDetailsIntent(app, track())
        val shown = Robolectric.buildActivity(CaltaRixFlightDetailActivity::class.java, intent).setup()
        val screen = shown.get().window.decorView
        // Layout and the tap wait until the gate text is bound, since tapAt needs the row's
        // laid-out position.
        AppStart.waitFor(50, screen) { shown.get().findViewById<TextView>(R.id.departureGate).text.isNotEmpty() }
        AppStart.layOut(screen, 480, 800)
        // The gate stands in its row, which takes the tap and opens the copy sheet.
        AppStart.tapAt(screen, shown.get().findViewById(R.id.departureGate))
        AppStart.waitFor(20, null) { ShadowDialog.getLatestDialog() != null }
        // The copy sheet shows the gate that track() stored.
        assertEquals("B12", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text).text.toString())
        shown.pause().stop().destroy()
    }

    /** Opens the details screen of the tracked flight [id] as a notification does, laid out once [shown] is. */
    private fun open(id: String, shown: (View) -> Boolean): ActivityController<CaltaRixFlightDetailActivity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = KoinJavaComponent.get<SplashIntentSupport>(SplashIntentSupport::class.java).newCaltaRixDetailsIntent(app, id)
        val details = Robolectric.buildActivity(CaltaRixFlightDetailActivity::class.java, intent).setup()
        val screen = details.get().window.decorView
        // The caller's condition is checked on the decor view before layout, so it can only rely
        // on bound content and visibility.
        AppStart.waitFor(50, screen) { shown(screen) }
        // Laying out gives the views real sizes and places, which the height checks and tapAt
        // depend on.
        AppStart.layOut(screen, 1080, 1920)
        return details
    }

    @Test
    fun aCanceledFlightsSummaryCardSearchesItsRoute() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        // Status "C" marks the flight cancelled, which is when the screen shows the find-flight
        // card this waits for.
        val shown = open(track("C")) { it.findViewById<View>(R.id.findFLightLayout).isShown }
        val screen = shown.get().window.decorView

        AppStart.tapAt(screen, shown.get().findViewById(R.id.findFLightLayout))
        // The tap starts the search from the details activity, so its own shadow holds the started
        // intent.
        val search = shadowOf(shown.get()).nextStartedActivity
        assertEquals(StreamingFlightSearchResultsActivity::class.java.name, search.component?.className)
        // The request's first leg must carry the stored route, BOS to SFO.
        val leg = search.getParcelableExtra<StreamingFlightSearchRequest>("StreamingFlightSearchResultsActivity.EXTRA_FLIGHT_REQUEST")!!.legs[0]
        assertEquals("BOS", leg.origin.airportCode)
        assertEquals("SFO", leg.destination.airportCode)
        shown.pause().stop().destroy()
    }

    @Test
    fun offlineTheSummaryCardSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        // The network goes, as the system tells the app's network monitor (registered in the JVM's first test).
        val monitor = (KoinJavaComponent.get<NetworkStateSource>(NetworkStateSource::class.java) as NetworkStateMonitor).networkCallback
        // The !! fails the test at once if the environment reports no active network to lose.
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetwork!!
        monitor.onLost(network)
        try {
            val shown = open(track()) { it.findViewById<View>(R.id.disconnected).isShown }

            val notice = shown.get().findViewById<ViewGroup>(R.id.disconnected)
            assertTrue(notice.height > 0)
            // The notice's first child holds the message, compared with the app's own string.
            assertEquals(app.getString(R.string.NO_INTERNET_CONNECTIVITY), (notice.getChildAt(0) as TextView).text.toString())
            shown.pause().stop().destroy()
        } finally {
            // The network is announced back even if the test fails, since the monitor is shared by
            // every later test in this JVM.
            monitor.onAvailable(network)
        }
    }

    /** A refresh that brings an estimated arrival shows the updated arrival row, which the scheduled one hid. */
    @Test
    fun aRefreshWithAnEstimatedArrivalShowsTheUpdatedArrivalTime() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        val id = track()
        val shown = open(id) { it.findViewById<TextView>(R.id.arrivalAirportCode).text.isNotEmpty() }
        val row = shown.get().findViewById<View>(R.id.updatedArrivalGateLayout)
        // With the stored flight scheduled and on time, the updated-arrival row starts hidden.
        assertEquals(View.GONE, row.visibility)
        // The status service now estimates the arrival 25 minutes late.
        val late = runBlocking { dao.getFlight(id)!! }.apply {
            // 25 × 60,000 ms = 1,500,000 ms, so the updated arrival is the scheduled one plus 25
            // minutes.
            arrivalGateTimeType = "E"; arrivalGateDelayMinutes = 25; updatedArrivalGateTime = scheduledArrivalGateTime!! + 25 * 60_000
        }
        SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
            .answer("/h/mobileapis/caltaRixJSON", Gson().toJson(listOf(late))).use {
                shadowOf(shown.get()).clickMenuItem(R.id.refresh)
                // The row is the same view found before the refresh, so the wait sees its
                // visibility change in place.
                AppStart.waitFor(50, shown.get().window.decorView) { row.visibility == View.VISIBLE }
                assertEquals(View.VISIBLE, row.visibility)
                // The expected text is formatted with the app's own time formatter, so the check
                // follows the device's time style.
                assertEquals(FlightShareText.getFormattedTime(shown.get(), late.updatedArrivalGateDateTime),
                    shown.get().findViewById<TextView>(R.id.updatedGateArrivalTime).text.toString())
            }
        shown.pause().stop().destroy()
    }

    /** A landed flight late to the gate has its status banner in the delayed (callout) colour, as its badge says. */
    @Test
    fun aLandedFlightLateToTheGateHasTheDelayedBannerColour() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        // Landed ten minutes ago; at the gate in twenty minutes, half an hour behind schedule.
        val id = track("L", ZonedDateTime.now().minusHours(6).minusMinutes(10))
        runBlocking {
            // The stored flight is read back, changed and saved again, so the screen opens on the
            // landed, late state.
            dao.saveFlight(dao.getFlight(id)!!.apply {
                arrivalRunwayTime = System.currentTimeMillis() - 10 * 60_000; arrivalGateTimeType = "E"
                updatedArrivalGateTime = scheduledArrivalGateTime!! + 30 * 60_000; arrivalGateDelayMinutes = 30
            })
        }
        val shown = open(id) { it.findViewById<TextView>(R.id.arrivalAirportCode).text.isNotEmpty() }
        val banner = shown.get().findViewById<View>(R.id.flightStatusBanner)
        // The banner's background is a ColorDrawable, so its colour is compared directly with the
        // callout colour resource.
        assertEquals(shown.get().getColor(R.color.background_alt_callout), (banner.background as ColorDrawable).color)
        shown.pause().stop().destroy()
    }

    @Test
    fun theDetailsMenuDeletesTheTrackedFlightAndClosesTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        val id = track()
        val intent = KoinJavaComponent.get<SplashIntentSupport>(SplashIntentSupport::class.java).newCaltaRixDetailsIntent(app, id)
        val shown = Robolectric.buildActivity(CaltaRixFlightDetailActivity::class.java, intent).setup()
        // The options menu is null until created, and the delete item shows only once the flight
        // is loaded.
        AppStart.waitFor(50, null) { shadowOf(shown.get()).optionsMenu?.findItem(R.id.delete)?.isVisible == true }
        // The menu shows in the screen's action bar.
        assertTrue((shown.get() as AppCompatActivity).supportActionBar!!.isShowing)
        shadowOf(shown.get()).clickMenuItem(R.id.delete)
        // Deleting asks for confirmation first; the positive button below confirms it.
        AppStart.waitFor(20, null) { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.waitFor(50, null) { shown.get().isFinishing }
        assertTrue(shown.get().isFinishing)
        // After confirming, the flight is gone from the database, not just from the screen.
        assertNull(runBlocking { dao.getFlight(id) })
        shown.pause().stop().destroy()
    }

    @Test
    fun theTerminalMapIsTitledAfterTheTerminalAndTakesTheAirportsPlace() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        // As a terminal-map row of the details opens it (the rows take taps where Google Maps is ready).
        val details = Robolectric.buildActivity(Activity::class.java).setup()
        AirportTerminalGoogleMapActivity.startActivity(details.get(), "BOS", "Logan", "B")
        val shown = Robolectric.buildActivity(AirportTerminalGoogleMapActivity::class.java,
            shadowOf(details.get()).nextStartedActivity).setup()
        // The title joins the airport code and the terminal; the airport name "Logan" is not part
        // of it.
        assertEquals("BOS terminal B", shown.get().findViewById<Toolbar>(R.id.toolbar).title.toString())
        // The geocoder's answer (this JVM's geocoder gives none) asks the screen's map for itself.
        ViewModelProvider(shown.get())[TerminalMapsViewModel::class.java].liveCoordinates.value = LatLng(42.36, -71.01)
        // The condition never holds, so the wait runs all its rounds, giving the screen time to
        // act on the coordinates before the map fragment is checked.
        AppStart.waitFor(10, null) { false }
        assertTrue((shown.get().supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).view!!.isShown)
        shown.pause().stop().destroy()
        // The launching activity is torn down after the map screen it started.
        details.pause().stop().destroy()
    }
}
