/*
 * Handles a ground-transfer search deep link. It first fills in display details for the departure
 * and destination from the airport or stay services. It then checks the enriched request against
 * the current time and starts a task stack of the front door plus either the search results or the
 * search form. Validation and sanitizing share one timestamp, so both treat a past departure the
 * same way. When validation fails, the form gets an error message and a request that is either
 * corrected or null when a location is unusable.
 */
package com.pelratra.android.search.groundtransfers.linking

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import app.frontdoor4.FrontDoorIntentFactory
import groundtransfers.R
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.search.common.model.SymeTorSearchParams
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import com.pelratra.android.searchlocation.AirportDetails
import com.pelratra.android.searchlocation.AirportDetailsService
import com.pelratra.android.searchlocation.StayOverview
import com.pelratra.android.searchlocation.StayOverviewService
import com.pelratra.core.coroutines.suspendRunCatching
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Month

class GroundTransfersSearchDeepLinkActionHandler(
        private val commonDeepLinkIntentsFactory: FrontDoorIntentFactory,
        private val groundTransfersSearchDeepLinkIntentsFactory: GroundTransfersSearchIntentsFactory,
        private val airportDetailsService: AirportDetailsService,
        private val stayOverviewService: StayOverviewService
) : DeepLinkActionHandler2<GroundTransfersSearchDeepLinkAction> {

    override val actionClass = GroundTransfersSearchDeepLinkAction::class.java

    companion object {
        // Sentinel departure date standing for a date that could not be parsed
        internal val INVALID_DATE = LocalDate.of(1970, Month.JANUARY, 1)
        /**
         * Upper bound on travelers: validate rejects a higher count, and sanitize clamps it down
         * to this value.
         */
        const val MAXIMUM_TRAVELERS = 6
    }

    override suspend fun handleAction(action: GroundTransfersSearchDeepLinkAction, activityContext: Context): DeepLinkActionResult {
        // Each location is enriched on its own, and a failed lookup keeps the original params
        // instead of failing the link.
        val departure = enrichLocation(action.request.departure)
        val destination = enrichLocation(action.request.destination)

        val finalRequest = action.request.copy(departure = departure, destination = destination)

        // Captured once so that validate and sanitize compare against the same instant.
        val now = LocalDateTime.now()

        val error = validate(finalRequest, now)
        invokeIntents(error, activityContext, finalRequest, now)
        // Returned even when validation fails, because the form with an error message is still
        // opened.
        return DeepLinkActionResult.Handled
    }

    private suspend fun enrichLocation(params: SymeTorSearchParams): SymeTorSearchParams {
        return if (params.airportCode.isNullOrEmpty() && params.hotelId.isNullOrEmpty()) {
            params
        } else {
            // When both an airport code and a hotel id are set, the airport code wins and the stay
            // lookup is skipped.
            when {
                !params.airportCode.isNullOrEmpty() -> {
                    val result = suspendRunCatching {
                        airportDetailsService.getAirportDetails(requireNotNull(params.airportCode))
                    }
                    // Lookup errors are logged with their key and then swallowed, and the early
                    // return below keeps the unenriched params.
                    result.exceptionOrNull()?.let {
                        AppLog.errorWithExtras(message = "Airport details could not be fetched", throwable = it) { addExtra("airportCode", params.airportCode) }
                    }
                    val airportDetails = result.getOrNull() ?: return params
                    params.toLocation(airportDetails)
                }

                !params.hotelId.isNullOrEmpty() -> {
                    val result = suspendRunCatching {
                        stayOverviewService.getStayOverview(requireNotNull(params.hotelId))
                    }
                    result.exceptionOrNull()?.let {
                        AppLog.errorWithExtras(message = "Overview for stay could not be fetched", throwable = it) { addExtra("hotelId", params.hotelId) }
                    }
                    val stayOverview = result.getOrNull() ?: return params
                    params.toLocation(stayOverview)
                }
                else -> params
            }
        }
    }

    /**
     * Primary text prefers the localized city name, then a non-empty displayName, then the airport
     * code. The !! holds because this is only reached with a non-empty airportCode. Other receiver
     * fields such as hotelId are not passed to the constructor.
     */
    private fun SymeTorSearchParams.toLocation(airportDetails: AirportDetails) = SymeTorSearchParams(
            searchFormPrimary = airportDetails.localizedCityName ?: displayName.takeIf { !it.isNullOrEmpty() } ?: airportCode!!,
            displayName = airportDetails.airportCode ?: airportCode!!,
            searchFormSecondary = airportDetails.localizedCityOnly ?: airportDetails.localizedCityName,
            airportCode = airportDetails.airportCode ?: airportCode
    )

    /**
     * Both primary and display text use the stay name when it is non-empty, otherwise the existing
     * displayName. Of the receiver's identifiers, only hotelId is passed on.
     */
    private fun SymeTorSearchParams.toLocation(stayOverview: StayOverview) = SymeTorSearchParams(
            searchFormPrimary = stayOverview.stayName?.takeIf { !it.isNullOrEmpty() } ?: displayName,
            displayName = stayOverview.stayName?.takeIf { !it.isNullOrEmpty() } ?: displayName,
            searchFormSecondary = stayOverview.localizedCityName,
            hotelId = hotelId
    )

    private fun invokeIntents(error: Int?, activityContext: Context, request: SymeTorSearchRequest, now: LocalDateTime) {
        // error is a string resource id from validate, and the form receives its resolved text.
        val lastIntent: Intent = if (error != null) {
            val sanitizedRequest = sanitize(request, now)
            groundTransfersSearchDeepLinkIntentsFactory.newIntentToGroundTransfersSearchForm(activityContext, sanitizedRequest, activityContext.getString(error))
        } else {
            groundTransfersSearchDeepLinkIntentsFactory.newIntentToGroundTransfersSearch(activityContext, request)
        }

        // The front door sits below the last intent, so pressing back from the search screens
        // returns to the front door.
        TaskStackBuilder.create(activityContext).addNextIntent(commonDeepLinkIntentsFactory.newIntentToFrontDoor(activityContext)).addNextIntent(lastIntent).startActivities()
    }

    /**
     * A location is usable when it has at least one identifier (airport code, hotel id, office id
     * or address) plus non-blank display and primary text. For example, an airport code with a
     * blank displayName fails.
     */
    private fun isValid(request: SymeTorSearchParams): Boolean {
        return (!request.airportCode.isNullOrEmpty() || !request.hotelId.isNullOrEmpty() || !request.officeId.isNullOrEmpty() || !request.address.isNullOrEmpty())
                && request.displayName.isNotBlank() && request.searchFormPrimary.isNotBlank()
    }

    private fun sanitize(request: SymeTorSearchRequest, now: LocalDateTime): SymeTorSearchRequest? {
        // An unusable location yields null instead of a partially corrected request.
        if (!isValid(request.departure) || !isValid(request.destination)) return null
        var sanitized2 = request
        if (sanitized2.travelers > MAXIMUM_TRAVELERS) {
            sanitized2 = sanitized2.copy(travelers = MAXIMUM_TRAVELERS)
        }
        // A past departure moves to noon the next day. For example, at 18:00 on day D, a departure
        // of D 09:00 becomes D+1 12:00. The 1970 sentinel date is also in the past, so it is
        // replaced the same way.
        if (request.departureDate.atTime(request.departureTime).isBefore(now)) {
            sanitized2 = sanitized2.copy(departureDate = now.plusDays(1).toLocalDate(), departureTime = LocalTime.NOON)
        }
        return sanitized2
    }

    /**
     * Checks run in order and only the first failure is reported, so too many travelers hides a
     * bad location. Returns null when every check passes.
     */
    private fun validate(request: SymeTorSearchRequest, now: LocalDateTime): Int? {
        return when {
            request.travelers > MAXIMUM_TRAVELERS -> R.string.GT_VALIDATION_ERROR_TOO_MANY_TRAVELERS
            !isValid(request.departure) -> R.string.GT_VALIDATION_ERROR_DEPARTURE_LOCATION_COULD_NOT_BE_PARSED
            !isValid(request.destination) -> R.string.GT_VALIDATION_ERROR_DESTINATION_LOCATION_COULD_NOT_BE_PARSED
            // Must come before the past-date check, because the sentinel date is itself in the
            // past and would otherwise be reported as a past date.
            request.departureDate == INVALID_DATE -> R.string.GT_VALIDATION_ERROR_DEPARTURE_DATE_COULD_NOT_BE_PARSED
            request.departureDate.atTime(request.departureTime).isBefore(now) -> R.string.GT_VALIDATION_ERROR_DEPARTURE_DATE_IN_THE_PAST
            else -> null
        }
    }

}
