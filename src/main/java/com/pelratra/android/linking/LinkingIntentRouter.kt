/*
 * Turns parsed deep-link requests into Android Intents, with one method per destination of the
 * factory and navigator interfaces the router implements. Search requests that carry a result id
 * open a details screen; those without one open a results list. Each search-form link goes through
 * a private builder for its vertical. That builder uses the newer front door state when
 * Feature_FD_Search_V3 is on and the older FrontDoorHelper form otherwise. Trip, explore,
 * flight-detail and front-door state intents are delegated to the constructor's collaborators, and
 * the router keeps no other state.
 */
package com.pelratra.android.linking

import android.content.Context
import android.content.Intent
import com.pelratra.android.AppResources
import com.pelratra.android.account.trips.AccountTripsSettingsActivity
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.explore.ExploreIntentBuilder
import com.pelratra.android.explore.linking.ExploreIntentsFactory
import com.pelratra.android.frontdoor.FrontDoorState
import com.pelratra.android.frontdoor.IntentFactory
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormContext
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext
import com.pelratra.android.frontdoor.searchforms.packages.PackageSearchFormContext
import com.pelratra.android.newflighttracker.CaltaRixSearchActivity
import com.pelratra.android.newflighttracker.flight.SearchByFlightRequest
import com.pelratra.android.pricealerts.newpricealerts.PriceAlertListActivity
import com.pelratra.android.search.cars.linking.CarsSearchNavigator
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.groundtransfers.linking.GroundTransfersSearchIntentsFactory
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import com.pelratra.android.search.hotels.linking.StaysSearchNavigator
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.packages.linking.PackageDeepLinkIntentsFactory
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.params.FrontDoorHelper
import com.pelratra.android.elvavo.results.details.car.StreamingCarResultDetailsActivity
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsIntentFactory
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents.addCircularRevealExtras
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents.createBaseIntent
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity
import com.pelratra.android.elvavo.results.list.symetor.SymeTorSearchResultsWebViewActivity
import com.pelratra.android.elvavo.results.list.hotel.StaySearchResultsActivity
import com.pelratra.android.elvavo.results.list.packages.PackageSearchResultsWebViewActivity
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.trips.TripsIntentBuilder
import com.pelratra.android.trips.details.TripDetailsIntentScrollInfo
import com.pelratra.android.trips.linking.TripsDeepLinkIntentFactory
import com.pelratra.android.web.WebViewActivity
import app.frontdoor4.FrontDoorIntentFactory
import app.deeplink.ask.AskDeepLinkIntentsFactory as AskIntentFactory
import app.flightsearch.url.FlightDeepLinkIntentsFactory
import pricealerts.deeplink.PriceAlertsIntentFactory
import daldebex.DaldeBexIntentsFactory
import java.time.LocalDate

/**
 * Implements eleven linking interfaces so one instance can serve all of them; loginController is
 * public while the other collaborators stay private.
 */
class LinkingIntentRouter(
    val loginController: LoginManager,
    private val tripSummariesIntentFactory: TripsIntentBuilder,
    private val flightDetailsIntentFactory: FlightDetailsIntentFactory,
    private val exploreMapIntentBuilder: ExploreIntentBuilder,
    private val tripDetailsIntentBuilder: TripDetailsIntentFactory,
    private val appConfig: AppConfig,
    private val frontDoorIntentFactory: IntentFactory,
) : FrontDoorIntentFactory, PriceAlertsIntentFactory, StaysSearchNavigator, CarsSearchNavigator,
    ExploreIntentsFactory, PackageDeepLinkIntentsFactory, TripsDeepLinkIntentFactory,
    GroundTransfersSearchIntentsFactory, FlightDeepLinkIntentsFactory, AskIntentFactory,
    DaldeBexIntentsFactory {
    /**
     * Builds a web view intent titled with the brand name string resource; the page address is
     * fixed, so every call yields the same target apart from the context.
     */
    override fun newIntentToAskKayak(context: Context): Intent {
        return WebViewActivity.getIntent(
            context,
            context.getString(AppResources.StringResources.BRAND_NAME),
            "https://www.travelsite.example/ask?headless=true",
            false,
        ).apply {
            // Set after getIntent returns, so the extra travels on the web view intent for the
            // opened screen to read; it is true on every call.
            putExtra("shouldNavigateToNative", true)
        }
    }

    override fun newIntentToCarsSearch(
        context: Context,
        request: StreamingCarSearchRequest,
        resultId: String?
    ): Intent {
        // A null resultId means the link names only a search, so the results list opens with the
        // request under its extra key; a non-null id opens that single car result.
        return if (resultId == null) {
            Intent(context, CarSearchResultsActivity::class.java)
                .putExtra("StreamingCarSearchResultsActivity.EXTRA_CAR_REQUEST", request)
        } else {
            // The two trailing nulls are passed as they are; the !! makes a null return from
            // buildIntent throw NullPointerException here instead of returning a null Intent.
            StreamingCarResultDetailsActivity.buildIntent(context, request, resultId, null, null)!!
        }
    }

    /**
     * Explore map intents are built entirely by the injected builder.
     */
    override fun newIntentToExplore(context: Context, request: ExploreRequest): Intent {
        return exploreMapIntentBuilder.buildIntent(context, request)
    }

    override fun newIntentToFlightSearch(
        context: Context,
        request: StreamingFlightSearchRequest,
        resultId: String?
    ): Intent {
        // Same split as for cars: no resultId gives the streaming results list, and a resultId
        // gives that flight's details.
        return if (resultId == null) {
            createBaseIntent(context, request, null)
                .apply {
                    // apply hands the base intent to addCircularRevealExtras and then returns that
                    // same intent object.
                    addCircularRevealExtras(this)
                }
        } else {
            // The trailing null is passed to the details factory unchanged.
            flightDetailsIntentFactory.buildIntent(context, request, resultId, null)
        }
    }

    /**
     * Opens the flight tracker search screen with no prefilled query.
     */
    override fun newIntentToCaltaRixSchedule(context: Context): Intent {
        return Intent(context, CaltaRixSearchActivity::class.java)
    }

    override fun newIntentToCaltaRixSearchByFlight(
        context: Context,
        airlineCode: String,
        flightNumber: String,
        departureDate: LocalDate?
    ): Intent {
        // Wraps the three values in a SearchByFlightRequest; a null departureDate is carried into
        // the request as null.
        return CaltaRixSearchActivity.createSearchByFlightIntent(
            context,
            SearchByFlightRequest(
                airlineCode,
                flightNumber,
                departureDate
            )
        )
    }

    override fun newIntentToCaltaRixSearchBySchedule(
        context: Context,
        airportCode: String
    ): Intent {
        return CaltaRixSearchActivity.createSearchByScheduleIntent(context, airportCode)
    }

    /**
     * Returns the general search form intent whatever the Feature_FD_Search_V3 flag says, unlike
     * the vertical-specific form builders below.
     */
    override fun newIntentToFrontDoor(context: Context): Intent {
        return FrontDoorHelper.getSearchFormIntent(context)
    }

    /**
     * With Feature_FD_Search_V3 on, the form context and error go into a CarState that the
     * injected front door factory turns into an intent; otherwise FrontDoorHelper builds the older
     * car form. The flight, stay, ground transfer and package builders follow the same pattern
     * with their own state types.
     */
    private fun buildCarIntentInternal(
        context: Context,
        formContext: CarSearchFormContext,
        errorMessage: String?,
    ): Intent {
        appConfig.Feature_AA_Android_Client()
        // The flag is read on each call rather than stored in the router.
        return if (appConfig.Feature_FD_Search_V3()) {
            frontDoorIntentFactory.buildIntent(
                context,
                FrontDoorState.SearchVerticalState.CarState(errorMessage, formContext)
            )
        } else {
            FrontDoorHelper.getCarSearchFormIntent(context, formContext, errorMessage)
        }
    }

    /**
     * request may be null and goes straight to CarSearchFormContext.of; a null errorMessage is
     * passed through as null.
     */
    override fun newIntentToFrontDoorCarSearchForm(
        context: Context,
        request: StreamingCarSearchRequest?,
        errorMessage: String?
    ): Intent {
        return buildCarIntentInternal(context, CarSearchFormContext.of(request), errorMessage)
    }

    private fun buildFlightIntentInternal(
        context: Context,
        formContext: FlightSearchFormContext,
        errorMessage: String?,
    ): Intent {
        appConfig.Feature_AA_Android_Client()
        return if (appConfig.Feature_FD_Search_V3()) {
            frontDoorIntentFactory.buildIntent(
                context,
                FrontDoorState.SearchVerticalState.FlightState(errorMessage, formContext)
            )
        } else {
            FrontDoorHelper.getFlightSearchFormIntent(context, formContext, errorMessage)
        }
    }

    /**
     * Empty flight form: FlightSearchFormContext.None with no error message.
     */
    override fun newIntentToFrontDoorFlightSearchForm(context: Context): Intent {
        return buildFlightIntentInternal(
            context,
            FlightSearchFormContext.None,
            null
        )
    }

    /**
     * Only destination is required; a null origin is kept in the FillForm context as null.
     */
    override fun newIntentToFrontDoorFlightSearchFormOriginDestination(
        context: Context,
        origin: FlightSearchAirportParams?,
        destination: FlightSearchAirportParams
    ): Intent {
        return buildFlightIntentInternal(
            context,
            FlightSearchFormContext.FillForm(
                origin,
                destination
            ),
            null
        )
    }

    /**
     * Overload for when only an error is known: the context is None and the message goes to the
     * builder.
     */
    override fun newIntentToFrontDoorFlightSearchFormWithError(
        context: Context,
        errorMessage: String
    ): Intent {
        return buildFlightIntentInternal(
            context,
            FlightSearchFormContext.None,
            errorMessage
        )
    }

    /**
     * Overload that keeps the failed request by wrapping it in FlightSearchFormContext.Request
     * alongside the error.
     */
    override fun newIntentToFrontDoorFlightSearchFormWithError(
        context: Context,
        request: StreamingFlightSearchRequest,
        errorMessage: String
    ): Intent {
        return buildFlightIntentInternal(
            context,
            FlightSearchFormContext.Request(request),
            errorMessage
        )
    }

    private fun buildStayIntentInternal(
        context: Context,
        formContext: StaysSearchFormContext,
        errorMessage: String?
    ): Intent {
        appConfig.Feature_AA_Android_Client()
        return if (appConfig.Feature_FD_Search_V3()) {
            frontDoorIntentFactory.buildIntent(
                context,
                FrontDoorState.SearchVerticalState.StayState(errorMessage, formContext)
            )
        } else {
            FrontDoorHelper.getHotelSearchFormIntent(context, formContext, errorMessage)
        }
    }

    override fun newIntentToFrontDoorStaysSearchForm(
        context: Context,
        request: StaysSearchRequest,
        errorMessage: String?
    ): Intent {
        // Unlike the car and package variants, request here is non-null before
        // StaysSearchFormContext.of converts it.
        return buildStayIntentInternal(context, StaysSearchFormContext.of(request), errorMessage)
    }

    override fun newIntentToGroundTransfersSearch(
        context: Context,
        request: SymeTorSearchRequest
    ): Intent {
        // Ground transfer searches always open the web view results screen, with no details branch
        // as in cars, flights or stays.
        return SymeTorSearchResultsWebViewActivity.newIntent(context, request)
    }

    private fun buildSymeTorIntentInternal(
        context: Context,
        formContext: SymeTorSearchFormContext,
        errorMessage: String?,
    ): Intent {
        appConfig.Feature_AA_Android_Client()
        return if (appConfig.Feature_FD_Search_V3()) {
            frontDoorIntentFactory.buildIntent(
                context,
                FrontDoorState.SearchVerticalState.SymeTorState(errorMessage, formContext)
            )
        } else {
            FrontDoorHelper.getSymeTorSearchFormIntent(context, formContext, errorMessage)
        }
    }

    override fun newIntentToGroundTransfersSearchForm(
        context: Context,
        request: SymeTorSearchRequest?,
        validationError: String
    ): Intent {
        // validationError is non-null here but is handed to the builder's nullable errorMessage
        // parameter.
        return buildSymeTorIntentInternal(
            context,
            SymeTorSearchFormContext.of(request),
            validationError
        )
    }

    override fun newIntentToPackagesSearch(
        context: Context,
        request: StreamingPackageSearchRequest
    ): Intent {
        // Package results also open as a web view, with no result id or details branch.
        return PackageSearchResultsWebViewActivity.newIntent(context, request)
    }

    private fun buildPackageIntentInternal(
        context: Context,
        formContext: PackageSearchFormContext,
        errorMessage: String?,
    ): Intent {
        appConfig.Feature_AA_Android_Client()
        return if (appConfig.Feature_FD_Search_V3()) {
            frontDoorIntentFactory.buildIntent(
                context,
                FrontDoorState.SearchVerticalState.PackageState(errorMessage, formContext)
            )
        } else {
            FrontDoorHelper.getPackageSearchFormIntent(context, formContext, errorMessage)
        }
    }

    override fun newIntentToPackagesSearchForm(
        context: Context,
        request: StreamingPackageSearchRequest?,
        validationError: String?
    ): Intent {
        // Both request and validationError may be null and pass through unchanged.
        return buildPackageIntentInternal(
            context,
            PackageSearchFormContext.of(request),
            validationError
        )
    }

    override fun newIntentToPriceAlerts(context: Context): Intent {
        // Opens the price alert list directly, without checking sign-in state.
        return Intent(context, PriceAlertListActivity::class.java)
    }

    override fun newIntentToSeo(context: Context, request: String): Intent {
        // The request string is used as the web view's address, titled with the brand name like
        // the ask page; unlike that intent, it gets no extra.
        return WebViewActivity.getIntent(
            context,
            context.getString(AppResources.StringResources.BRAND_NAME),
            request,
            false
        )
    }

    override fun newIntentToStaysSearch(
        context: Context,
        request: StaysSearchRequest,
        isForcedDetailsPage: Boolean
    ): Intent {
        // Details open only when forced and the request points at one stay, either by
        // pinnedResultId or by a STAY location. Example: forced, pinnedResultId null and
        // locationType STAY gives details; not forced with a pinnedResultId set gives the list.
        return if (isForcedDetailsPage && (request.pinnedResultId != null || request.location.locationType == LocationType.STAY)) {
            // The !! turns a null from buildIndependentIntent into a NullPointerException.
            HotelResultDetailsActivity.buildIndependentIntent(
                context,
                request,
                false,
                null,
                false,
                null
            )!!
        } else {
            Intent(context, StaySearchResultsActivity::class.java)
                .putExtra("HotelSearchResultsActivity.EXTRA_STAYS_REQUEST", request)
        }
    }

    override fun newIntentToTripDetail(
        context: Context,
        tripId: String,
        tripHash: String?,
        eventId: Int?,
        scrollInfo: TripDetailsIntentScrollInfo?
    ): Intent {
        // isOpenedFromDeepLink is always true here; eventId and scrollInfo may be null and are
        // passed through.
        return tripDetailsIntentBuilder.newIntent(
            ctx = context,
            tripId = tripId,
            tripHash = tripHash,
            isOpenedFromDeepLink = true,
            eventIdToScroll = eventId,
            scrollInfo = scrollInfo
        )
    }

    override fun newIntentToTripsPreferences(context: Context): Intent {
        // Signed-in users get the trips settings screen; signed-out users get the trip summaries
        // list, the same intent that newIntentToTripsSummaries returns.
        return if (loginController.isUserSignedIn) {
            Intent(context, AccountTripsSettingsActivity::class.java)
        } else {
            tripSummariesIntentFactory.buildIntent(context)
        }
    }

    override fun newIntentToTripsSummaries(context: Context): Intent {
        return tripSummariesIntentFactory.buildIntent(context)
    }
}
