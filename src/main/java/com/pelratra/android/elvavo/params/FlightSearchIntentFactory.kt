/*
 * Builds and launches Smarty search Intents for the flight origin and destination fields. The
 * launch methods start each Intent for a result, using request codes read from integer resources,
 * so the calling activity receives origin and destination results under different codes. The
 * destination Intent adds popular destinations and an explore request. These are based on the
 * entered origin, or on the user's home airport when no origin is set. Both Intents carry a
 * Lannenex bundle and set the nearby-airports checkbox from the params.
 */
package com.pelratra.android.elvavo.params

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import di.ServiceLocator
import app.lannenex.LannenexIntentFactory
import com.pelratra.android.AppResources
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.search.flight.data.model.SearchTabType
import com.pelratra.android.smarty.CurrentLocationConfig
import com.pelratra.android.smarty.SmartyFieldVisibility
import com.pelratra.android.smarty.SmartyIntentBuilder
import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import user.resources.UserResources
import java.time.LocalDate

class FlightSearchIntentFactory(
    private val lannenexSmartyBundle: LannenexIntentFactory,
    private val context: Context,
    private val userResources: UserResources,
) {

    fun launchForDestination(
        activity: FragmentActivity,
        frontDoorSource: Boolean,
        pageType: SearchTabType,
        origin: FlightSearchAirportParams?,
        destination: FlightSearchAirportParams?,
        departureDate: LocalDate?,
        returnDate: LocalDate?,
        isExploreReady: Boolean,
    ) {
        // The request code is the REQUEST_SMARTY_DESTINATION integer resource, so the activity
        // must compare results against that same value.
        activity.startActivityForResult(
            buildIntentForDestination(
                frontDoorSource,
                pageType,
                origin,
                destination,
                departureDate,
                returnDate,
                isExploreReady
            ),
            activity.resources.getInteger(AppResources.integer.REQUEST_SMARTY_DESTINATION)
        )
    }

    @Suppress("LongParameterList")
    fun buildIntentForDestination(
        frontDoorSource: Boolean,
        pageType: SearchTabType,
        origin: FlightSearchAirportParams?,
        destination: FlightSearchAirportParams?,
        departureDate: LocalDate?,
        returnDate: LocalDate?,
        isExploreReady: Boolean,
    ): Intent {
        // A null destination, or one without nearby airports, leaves the checkbox enabled but
        // unchecked.
        val fieldVisibility = if (destination?.isIncludeNearbyAirports == true) {
            SmartyFieldVisibility.ENABLED_PRECHECKED
        } else {
            SmartyFieldVisibility.ENABLED_UNCHECKED
        }
        // Explore is offered only on the ROUNDTRIP tab and only when the caller reports it is
        // ready. For example, any other tab with isExploreReady true still disables it.
        val exploreOptionEnabled = pageType == SearchTabType.ROUNDTRIP && isExploreReady

        // depart airport empty when nothing entered on Search screen. In that case should go with current home airport
        val currentHomeAirport = userResources.currentHomeAirport
        // With no home airport, the literal code on this line is used, and the city name below
        // stays null when no origin was entered.
        val homeAirportCode = currentHomeAirport?.code ?: "BOS" // NON-NLS
        val exploreDepartAirport = if (origin != null) origin.airportCode else homeAirportCode
        val exploreDepartCityName = if (origin != null) origin.displayName else currentHomeAirport?.name
        // The explore request uses only the entered origin's code, so it gets null when no origin
        // was entered, unlike the popular-results origin. The month range runs from departureDate
        // to returnDate, and either may be null.
        val exploreRequestParams =
            ExploreRequest.Builder()
                .originAirportCode(origin?.airportCode)
                .firstMonth(departureDate)
                .lastMonth(returnDate)
                .build()
        val intentBuilder = SmartyIntentBuilder(context)
            .setSmartyKind(SmartySearchType.FLIGHT_WITH_REGION_V2)
            .setSmartyHint(AppResources.string.SMARTY_HINT_TEXT_FLIGHT_SEARCH_DESTINATION)
            .setExploreOptionEnabled(exploreOptionEnabled)
            .setShowPopularDestinations(true)
            .setOriginAirportCodeForPopularResults(exploreDepartAirport)
            .setOriginCityNameForPopularResults(exploreDepartCityName)
            .setExploreRequest(exploreRequestParams)
            .setCurrentLocationConfig(CurrentLocationConfig.RESOLVE_IMMEDIATELY)
            .setNearbyAirportsConfig(fieldVisibility)
            .setSearchHistoryEnabled(true)
            .setLannenexDataBundle(
                (ServiceLocator.get(LannenexIntentFactory::class.java) as LannenexIntentFactory).fromFlightSearch(
                    !frontDoorSource,
                    false,
                    pageType.googleAnalyticsKey,
                    destination,
                )
            )
        return intentBuilder.build()
    }

    fun launchForOrigin(
        activity: FragmentActivity,
        frontDoorSource: Boolean,
        pageType: SearchTabType,
        origin: FlightSearchAirportParams?,
    ) {
        // REQUEST_SMARTY_SOURCE keeps origin results apart from destination results.
        activity.startActivityForResult(
            buildIntentForOrigin(frontDoorSource, pageType, origin),
            activity.resources.getInteger(AppResources.integer.REQUEST_SMARTY_SOURCE)
        )
    }

    fun buildIntentForOrigin(
        frontDoorSource: Boolean,
        pageType: SearchTabType,
        origin: FlightSearchAirportParams?,
    ): Intent {
        // The destination side uses the same rule: only a non-null origin that includes nearby
        // airports gets a prechecked box.
        val fieldVisibility = if (origin != null && origin.isIncludeNearbyAirports) {
            SmartyFieldVisibility.ENABLED_PRECHECKED
        } else {
            SmartyFieldVisibility.ENABLED_UNCHECKED
        }
        val lannenexBundle: Bundle = lannenexSmartyBundle.fromFlightSearch(
            !frontDoorSource,
            true,
            pageType.googleAnalyticsKey,
            origin,
        )
        // The origin search uses FLIGHT_V2 and has no popular destinations or explore request,
        // unlike the destination's FLIGHT_WITH_REGION_V2.
        return SmartyIntentBuilder(context)
            .setSmartyKind(SmartySearchType.FLIGHT_V2)
            .setSmartyHint(AppResources.string.SMARTY_HINT_TEXT_FLIGHT_SEARCH_ORIGIN)
            .setCurrentLocationConfig(CurrentLocationConfig.RESOLVE_IMMEDIATELY)
            .setNearbyAirportsConfig(fieldVisibility)
            .setSearchHistoryEnabled(true)
            .setLannenexDataBundle(lannenexBundle)
            .build()
    }
}
