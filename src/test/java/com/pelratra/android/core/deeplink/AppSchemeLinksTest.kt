/*
 * Robolectric tests that check how links on the app's scheme become deep-link actions and the
 * screens those actions start. Every case but the first calls AppStart.startProcess before
 * resolving anything from Koin. Each then uses parse to get an action from the injected
 * DeepLinkParser and follow to run the injected DeepLinkActionHandler and collect the intents it
 * started. Cases that inspect the page build MainActivity from a returned intent, read its nav
 * host's primary fragment, and destroy it at the end. The first case instead goes through
 * AppStart.startApp and checks only the activity shown at the end.
 */
package com.pelratra.android.core.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.deeplink.orWrapped
import com.drarivel.mobile.R
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.core.deeplink.parser.DeepLinkParser
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity
import com.pelratra.android.elvavo.results.list.flight.StreamingFlightSearchResultsActivity
import com.pelratra.android.elvavo.results.list.hotel.StaySearchResultsActivity
import com.pelratra.android.explore.ExploreMapFragment
import com.pelratra.android.explore.ExploreMapFragmentArgs
import com.pelratra.android.explore.linking.ExploreIntentsFactory
import com.pelratra.android.linking.AccountDeepLinkAction
import com.pelratra.android.navigation.MainActivity
import com.pelratra.android.profile.account.AccountActivity
import com.pelratra.android.profile.account.passkeys.PasskeysFragment
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.start.AppStart
import com.pelratra.android.trips.linking.AssistedCheckInDeepLinkAction
import com.pelratra.android.trips.linking.TripsDetailsDeepLinkAction
import com.pelratra.android.web.WebViewActivity
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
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

/** Links on the app's scheme: the manifest hands them to the splash, whose deep-link parser and action handler open their screens. */
@RunWith(RobolectricTestRunner::class)
class AppSchemeLinksTest {

    /**
     * runBlocking runs the suspend parseDeepLink on the test thread; a null result means the
     * parser gave no action, as the two-plugin case below expects.
     */
    private fun parse(link: String): DeepLinkAction? = runBlocking {
        KoinJavaComponent.get<DeepLinkParser>(DeepLinkParser::class.java).parseDeepLink(Uri.parse(link))
    }

    /** The intents that the action handler starts, the top of their stack first. */
    private fun follow(action: DeepLinkAction): List<Intent> {
        // A bare activity set up by Robolectric gives the handler a real context to start from,
        // and its shadow records every start.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val result = runBlocking {
            // handleAction is suspend, so runBlocking waits until the handler has made all its
            // starts.
            KoinJavaComponent.get<DeepLinkActionHandler>(DeepLinkActionHandler::class.java).handleAction(action, caller)
        }
        // Checked before reading the starts, so a link the handler declines fails here rather than
        // as an empty or short list.
        assertEquals(DeepLinkActionResult.Handled, result)
        // Each nextStartedActivity call removes one recorded intent and returns null once none are
        // left, which ends the sequence.
        return generateSequence { shadowOf(caller).nextStartedActivity }.toList()
    }

    @Test
    fun aLinkThatNoParserPluginTakesIsRoutedByTheOlderLinkHandlersThatOpenTheFrontDoorForTheBareScheme() {
        // The bare scheme, with no host or path; the spread operator passes FIRST_START_TAPS as
        // the vararg taps.
        val shown = AppStart.startApp("", "drarivel://", *AppStart.FIRST_START_TAPS)
        assertEquals(MainActivity::class.java, shown.javaClass)
    }

    @Test
    fun thePasskeysLinkOpensThePasskeysPage() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        // first() takes the top intent, which the next line feeds to MainActivity so its
        // navigation opens the page the link names.
        val top = follow(parse("drarivel://app/profile/account/passkeys")!!).first()
        // setup() takes the activity through create, start and resume, so the nav host has handled
        // the intent's destination by the next line.
        val main = Robolectric.buildActivity(MainActivity::class.java, top).setup()
        // The page shown is the primary navigation fragment of the nav host's child fragment
        // manager, not a fragment of the activity's own manager.
        val navHost = main.get().supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        assertEquals(PasskeysFragment::class.java, navHost.childFragmentManager.primaryNavigationFragment!!.javaClass)
        // The empty state stands one under another as the user reads it, the set-up button below its texts.
        val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        // Lays out the decor view at 480 by 800, so the views have positions for stacked to
        // compare.
        AppStart.layOut(main.get().window.decorView, 480, 800)
        // The ids are listed top to bottom, in the order the views must stand.
        assertTrue(AppStart.stacked(*listOf(R.id.passkeysHero, R.id.tvEmptyStateTitle, R.id.tvEmptyStateDescription,
            R.id.btnEmptyStateSetupPasskey).map { page.findViewById<View>(it) }.toTypedArray()))
        // Closed, so that it takes no one-time event of the app's shared view models in a later test.
        main.pause().stop().destroy()
    }

    @Test
    fun anInLinkIsReadAsTheLinkItWrapsWithTheOuterLinksAttributionAndSessionParameters() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        // The url value is the account link, percent-encoded once; affiliate is a separate
        // parameter of the outer link.
        val outer = "drarivel://app/in?url=drarivel%3A%2F%2Fapp%2Fprofile%2Faccount&affiliate=mail"
        // The cast fails the test if the parser returns any other action type.
        val action = parse(outer) as AttributedDeepLinkAction
        assertEquals(AccountDeepLinkAction, action.wrappedAction)
        // Map equality also rules out extra keys: affiliate becomes a session parameter, the outer
        // link is kept as given, and the decoded inner link is kept on its own key; url gets no
        // key of its own.
        assertEquals(mapOf("session-parameter:affiliate" to "mail", "uri.attribution:outer.uri" to outer,
            "uri.attribution:uri" to "drarivel://app/profile/account"), action.attrs)
        // Following the attributed action still starts the wrapped link's screen, AccountActivity,
        // on top.
        assertEquals(AccountActivity::class.java.name, follow(action).first().component!!.className)
    }

    @Test
    fun anInLinkKeepsAnEscapedAmpersandInTheQueryOfTheLinkItWraps() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        // The wrapped link is drarivel://app/profile/account?ref=a%26b, encoded once as the url value.
        val action = parse("drarivel://app/in?url=drarivel%3A%2F%2Fapp%2Fprofile%2Faccount%3Fref%3Da%2526b") as AttributedDeepLinkAction
        // %2526 decodes once to %26, so the wrapped link must keep %26 rather than a bare
        // ampersand that would split ref's value.
        assertEquals("drarivel://app/profile/account?ref=a%26b", action.attrs["uri.attribution:uri"])
    }

    @Test
    fun tripLinksCarryTheTripIdAndHashAndACheckInLinkItsEventAndFlight() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        // One segment packs the id (six characters after the first) and the hash; four segments give them apart.
        assertEquals(TripsDetailsDeepLinkAction("abcdef", "gh"), parse("drarivel://app/trips/!abcdefgh")!!.orWrapped())
        // With four segments after app, the id comes from the second and the hash from the fourth;
        // the x between them is taken by neither.
        assertEquals(TripsDetailsDeepLinkAction("123", "h9"), parse("drarivel://app/trips/123/x/h9")!!.orWrapped())
        // Three segments give neither an id nor a hash, but the link still parses to a
        // trip-details action.
        assertEquals(TripsDetailsDeepLinkAction(null, null), parse("drarivel://app/trips/123/x")!!.orWrapped())
        // After the packed trip segment come checkin, the event id, and a flight part split on
        // hyphens: origin, destination, yyyyMMdd date, airline, number.
        val checkIn = parse("drarivel://app/trips/!abcdefgh/checkin/5/BOS-PAR-20270320-UA-123")!!.orWrapped()
                as AssistedCheckInDeepLinkAction
        // The event id is compared as the Int 5, so it must be parsed from the path rather than
        // kept as text.
        assertEquals(listOf("abcdef", "gh", 5), listOf(checkIn.tripId, checkIn.tripHash, checkIn.eventId))
        with(checkIn.flightInfo!!) {
            // 20270320 is read as 2027-03-20; the date segment here is a valid date, so flightInfo
            // is non-null.
            assertEquals(listOf("BOS", "PAR", LocalDate.of(2027, 3, 20), "UA", "123"), listOf(deeplinkDepartureAirportCode,
                deeplinkArrivalAirportCode, deeplinkDepartureDate, deeplinkAirlineCode, deeplinkCarrierNumber))
        }
    }

    @Test
    fun aLinkThatTwoPluginsRecognizeGivesNoAction() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        // A partner site's page suffix and the car rental pages' prefix and suffix both take it.
        assertNull(parse("drarivel://app/car-rental/paris.cb.ksp"))
    }

    @Test
    fun aFlightSearchLinkOpensTheFlightResultsForItsAirportsAndDates() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        // Destructuring takes the first two intents and throws if fewer than two were started: the
        // results on top of the front door.
        val (results, frontDoor) = follow(parse("drarivel://app/flights/BOS-PAR/2027-03-20/2027-03-27")!!)
        assertEquals(listOf(StreamingFlightSearchResultsActivity::class.java.name, MainActivity::class.java.name),
            listOf(results.component!!.className, frontDoor.component!!.className))
        // Two legs come back: BOS to PAR on the first date, and a return leg with the airports
        // swapped on the second date.
        val legs = results.getParcelableExtra<StreamingFlightSearchRequest>(StreamingFlightSearchResultsActivity.EXTRA_FLIGHT_REQUEST)!!.legs
        assertEquals(listOf("BOS", "PAR", LocalDate.of(2027, 3, 20), "PAR", "BOS", LocalDate.of(2027, 3, 27)),
            legs.flatMap { listOf(it.origin.airportCode, it.destination.airportCode, it.departureDate) })
    }

    @Test
    fun aStaysSearchLinkOpensTheStayResultsAndAStaysDetailsLinkThatStaysPage() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        // Paris-c36014 carries the city id after -c; the dates are check-in and check-out, and
        // 2adults is the guest count.
        val results = follow(parse("drarivel://app/hotels/Paris-c36014/2027-03-20/2027-03-23/2adults")!!).first()
        assertEquals(StaySearchResultsActivity::class.java.name, results.component!!.className)
        val request = results.getParcelableExtra<StaysSearchRequest>("HotelSearchResultsActivity.EXTRA_STAYS_REQUEST")!!
        // cityIdForBuzz takes the digits after the c, without the name or the letter.
        assertEquals(listOf("36014", LocalDate.of(2027, 3, 20), LocalDate.of(2027, 3, 23)),
            listOf(request.location.cityIdForBuzz, request.dates.checkIn, request.dates.checkOut))
        // The children segment takes any age with an S or L suffix; only 1S and 1L are ages, the others are dropped.
        val withChildren = follow(parse("drarivel://app/hotels/Paris-c36014/2027-03-20/2027-03-23/2adults/2children-3S-7")!!).first()
        // 3S is dropped and 7 is kept, so two children yield one age.
        assertEquals(listOf("7"),
            withChildren.getParcelableExtra<StaysSearchRequest>("HotelSearchResultsActivity.EXTRA_STAYS_REQUEST")!!.ptc.childAges)
        // The location part Ritz,Paris-c36014-h12345-details names the city, then the hotel after
        // -h, and -details selects the details page; this link has no guests segment.
        val details = follow(parse("drarivel://app/hotels/Ritz,Paris-c36014-h12345-details/2027-03-20/2027-03-23")!!).first()
        assertEquals(HotelResultDetailsActivity::class.java.name, details.component!!.className)
        // The hotel's digits become the pinned result id of the request handed to the details
        // screen.
        assertEquals("12345", details.getParcelableExtra<StaysSearchRequest>("HotelResultDetailsActivity.EXTRA_STAYS_REQUEST")!!.pinnedResultId)
    }

    @Test
    fun aBrandSiteSeoPageLinkOpensThePageInAWebViewOverTheFrontDoor() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        // The path Place/Paris is sent to the web view, with the front door beneath it.
        val (page, frontDoor) = follow(parse("drarivel://app/Place/Paris")!!)
        assertEquals(listOf(WebViewActivity::class.java.name, MainActivity::class.java.name),
            listOf(page.component!!.className, frontDoor.component!!.className))
        // Only the end of the address is checked, so the assertion holds whatever host the web
        // page gets.
        assertTrue(page.getStringExtra("url")!!.endsWith("/Place/Paris"))
    }

    @Test
    fun theIntentThatAnExploreLinkOpensShowsTheExploreMapWithTheLinksRequest() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        // The explore link's handler opens it only where Play services stand, which they don't here: its intent is built as it builds it.
        val request = ExploreRequest(airportCode = "BOS", destinationId = "PAR")
        // The factory comes from Koin, so the intent is the one the app would build for this
        // request.
        val intent = KoinJavaComponent.get<ExploreIntentsFactory>(ExploreIntentsFactory::class.java)
            .newIntentToExplore(RuntimeEnvironment.getApplication(), request)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val navHost = main.get().supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        val shown = navHost.childFragmentManager.primaryNavigationFragment as ExploreMapFragment
        // The request read back from the fragment's navigation arguments must equal the one handed
        // to the factory.
        assertEquals(request, ExploreMapFragmentArgs.fromBundle(shown.requireArguments()).exploreRequest)
        // Closed for the same reason as in the passkeys case.
        main.pause().stop().destroy()
    }
}
