/*
 * Handles a stays-search deep link action. It first fills in missing stay or airport location
 * details over the network, then checks the action's location, dates and party data. A valid
 * action starts the stays search through a task stack. An invalid one opens the front-door search
 * form instead, with a clamped copy of the request and the localized error message. Network
 * lookups run on the IO dispatcher; their failures are logged and the location is left unchanged,
 * so both branches end by returning Handled.
 */
package com.pelratra.android.search.hotels.linking

import android.content.Context
import androidx.annotation.StringRes
import app.intent.TaskStackBuilderFactory
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.search.hotels.R
import com.pelratra.android.search.hotels.model.HotelsDatesData
import com.pelratra.android.search.hotels.model.HotelsPTCData
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDLatLon
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.searchlocation.AirportDetailsService
import com.pelratra.android.searchlocation.StayOverviewService
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import java.time.LocalDate
import kotlinx.coroutines.withContext

internal class StaysSearchDeepLinkActionHandlerPlugin(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val staysSearchDeepLinkIntentsFactory: StaysSearchNavigator,
    private val stayOverviewService: StayOverviewService,
    private val airportDetailsService: AirportDetailsService,
    private val taskStackBuilderFactory: TaskStackBuilderFactory,
    private val appConfig: AppConfig,
) : DeepLinkActionHandler2<StaysSearchDeepLinkAction> {

    override val actionClass = StaysSearchDeepLinkAction::class.java

    override suspend fun handleAction(action: StaysSearchDeepLinkAction, activityContext: Context): DeepLinkActionResult {
        // The network lookup runs before validation, but validate reads action.request rather than
        // this complemented copy. Checks therefore see the raw deep-link values, while the intents
        // carry the enriched location.
        val request = complementIfNeeded(action.request)

        // Null means every check passed; otherwise this is the string resource of the first
        // failing check.
        @StringRes val invalidInputErrorMessage: Int? = validate(action)
        if (invalidInputErrorMessage == null) {
            val staysSearchIntent = staysSearchDeepLinkIntentsFactory.newIntentToStaysSearch(
                activityContext,
                request,
                action.isDetailsPageForced,
            )
            taskStackBuilderFactory.create(activityContext, staysSearchIntent).startActivities()
        } else {
            val frontDoorFormIntent = staysSearchDeepLinkIntentsFactory.newIntentToFrontDoorStaysSearchForm(
                activityContext,
                cleanupForFrontDoorForm(request),
                activityContext.getString(invalidInputErrorMessage),
            )
            appConfig.Feature_AA_Android_Client()
            // The third factory argument is the negation of the front-door search V3 flag, so the
            // task stack is built differently depending on that flag.
            taskStackBuilderFactory.create(activityContext, frontDoorFormIntent, !appConfig.Feature_FD_Search_V3()).startActivities()
        }

        return DeepLinkActionResult.Handled
    }

    /**
     * Clamps dates and party data into the ranges validate accepts, so the form opens with usable
     * values. Example: check-in yesterday and check-out yesterday become today and tomorrow; 0
     * rooms become 1; 10 adults for 2 rooms (allowed 2..8) become 2; 3 children with 6 adults in 2
     * rooms exceed 8 guests and become 0.
     */
    private fun cleanupForFrontDoorForm(request: DeepLinkStaysSearchRequest): StaysSearchRequest {
        val today = LocalDate.now()

        // cleanup dates
        val checkIn = if (request.dates.checkIn.isBefore(today)) {
            today
        } else {
            request.dates.checkIn
        }
        // Check-out is compared with the already-clamped check-in. A check-out that was after a
        // past check-in but not after today is therefore reset to one night after check-in.
        val checkOut = if (request.dates.checkOut.isAfter(checkIn)) {
            request.dates.checkOut
        } else {
            checkIn.plusDays(1)
        }

        // cleanup PTC
        val roomCount = if (request.ptc.roomCount !in (1..MAX_ROOM_COUNT)) 1 else request.ptc.roomCount
        val adultCount = if (request.ptc.adultCount !in (roomCount..roomCount * 4)) roomCount else request.ptc.adultCount
        val childCount = if (request.ptc.childCount < 0 || request.ptc.childCount + adultCount > roomCount * 4) 0 else request.ptc.childCount
        // Extra ages are dropped to match childCount. If fewer ages than children were supplied,
        // the list stays shorter.
        val childAges = request.ptc.childAges.take(childCount)

        return request.copy(
            dates = HotelsDatesData(checkIn, checkOut),
            ptc = HotelsPTCData(roomCount, adultCount, childCount, childAges),
        )
    }

    /**
     * Only two combinations are enriched: a STAY type with a non-empty simple id, and an AIRPORT
     * type with a non-empty airport code. Any other pairing is returned as is. Non-empty is weaker
     * than the blank check in validate, so a whitespace-only id still triggers a lookup and then
     * fails validation.
     */
    private suspend fun complementIfNeeded(request: DeepLinkStaysSearchRequest): DeepLinkStaysSearchRequest {
        val locationType = request.location.locationType
        val locationId = request.location.locationID

        // STAY location handling
        if (locationType == LocationType.STAY && locationId is StaysSearchRequestLocationIDSimple && locationId.id.isNotEmpty()) {
            return request.copy(
                location = complementStayLocationWithDataFromNetwork(request.location, locationId),
            )
        }
        // AIRPORT location handling
        else if (locationType == LocationType.AIRPORT && locationId is StaysSearchRequestLocationIDAirport && locationId.airportCode.isNotEmpty()) {
            return request.copy(
                location = complementAirportLocationWithDataFromNetwork(request.location, locationId),
            )
        }

        return request
    }

    private suspend fun complementStayLocationWithDataFromNetwork(locationRequest: StaysSearchRequestLocation, locationIdRequest: StaysSearchRequestLocationIDSimple): StaysSearchRequestLocation =
        withContext(coroutineDispatchers.io) {
            // Exceptions from the service are caught and logged. A null result falls back to the
            // original location.
            val stayIdResult = suspendRunCatching { stayOverviewService.getStayOverview(locationIdRequest.id) }
            stayIdResult.exceptionOrNull()?.let { AppLog.error(message = "Failed to get stay overview", throwable = it) }
            val locationInfo = stayIdResult.getOrNull()
            return@withContext if (locationInfo != null) {
                // A missing stay name becomes an empty string, which still overwrites both the
                // primary form text and the display name. The city id falls back to the one
                // already in the request.
                val locationName = locationInfo.stayName ?: ""
                val cityName = locationInfo.localizedCityName
                val cityId = locationInfo.cityId ?: locationRequest.cityIdForBuzz
                locationRequest.copy(
                    searchFormPrimary = locationName,
                    displayName = locationName,
                    cityName = cityName,
                    searchFormSecondary = locationInfo.localizedCityName,
                    cityIdForBuzz = cityId,
                )
            } else {
                locationRequest
            }
        }

    private suspend fun complementAirportLocationWithDataFromNetwork(locationRequest: StaysSearchRequestLocation, locationIdRequest: StaysSearchRequestLocationIDAirport): StaysSearchRequestLocation =
        withContext(coroutineDispatchers.io) {
            val airportDetailsResult = suspendRunCatching { airportDetailsService.getAirportDetails(locationIdRequest.airportCode) }
            airportDetailsResult.exceptionOrNull()?.let { AppLog.error(message = "Failed to get airport details", throwable = it) }
            val airportDetails = airportDetailsResult.getOrNull()
            if (airportDetails != null) {
                // Here the primary text uses the airport's localized city name, while the display
                // name below keeps the airport code from the deep link.
                val locationName = airportDetails.localizedCityName ?: ""
                val cityName = airportDetails.localizedCityOnly
                val cityId = airportDetails.cityId ?: locationRequest.cityIdForBuzz
                locationRequest.copy(
                    searchFormPrimary = locationName,
                    displayName = locationIdRequest.airportCode,
                    cityName = cityName,
                    searchFormSecondary = airportDetails.localizedCityName,
                    cityIdForBuzz = cityId,
                )
            } else {
                locationRequest
            }
        }

    @StringRes
    private fun validate(action: StaysSearchDeepLinkAction): Int? {
        @StringRes
        var validationError: Int? = null

        val locationId = action.request.location.locationID
        // Checks run in three groups: location, then dates, then party. The first group that
        // yields an error returns it, so only one message is ever reported. A lat/lon location at
        // exactly 0.0, 0.0 counts as missing.
        validationError = when {
            locationId is StaysSearchRequestLocationIDSimple && locationId.id.isBlank() -> R.string.STAYS_VALIDATION_MISSING_LOCATION
            locationId is StaysSearchRequestLocationIDAirport && locationId.airportCode.isBlank() -> R.string.STAYS_VALIDATION_MISSING_LOCATION
            locationId is StaysSearchRequestLocationIDLatLon && (locationId.coordinates.latitude == 0.0 && locationId.coordinates.longitude == 0.0) -> R.string.STAYS_VALIDATION_MISSING_LOCATION
            else -> null
        }
        if (validationError != null) {
            return validationError
        }

        val dates = action.request.dates
        validationError = when {
            // This reads today's date separately from cleanupForFrontDoorForm; both calls use the
            // system default clock.
            dates.checkIn.isBefore(LocalDate.now()) -> R.string.HOTEL_VALIDATION_CHECKIN_DATE_IN_PAST
            !dates.checkOut.isAfter(dates.checkIn) -> R.string.HOTEL_VALIDATION_CHECKOUT_BEFORE_CHECKIN
            else -> null
        }
        if (validationError != null) {
            return validationError
        }

        val ptc = action.request.ptc
        validationError = when {
            ptc.roomCount <= 0 || ptc.roomCount > MAX_ROOM_COUNT -> R.string.STAYS_VALIDATION_INVALID_ROOM_COUNT
            // Each room needs at least one adult and may hold up to four. For example, 2 rooms
            // accept 2 to 8 adults.
            ptc.adultCount < ptc.roomCount || ptc.adultCount > ptc.roomCount * 4 -> R.string.STAYS_VALIDATION_INVALID_ADULTS_COUNT
            ptc.childCount < 0 -> R.string.STAYS_VALIDATION_INVALID_CHILDREN_COUNT
            // Guests are capped at four per room and at the overall maximum. For example, 3 rooms
            // allow at most 12 guests.
            ptc.guestCount > MAX_GUEST_COUNT || ptc.guestCount > ptc.roomCount * 4 -> R.string.STAYS_VALIDATION_MAX_GUESTS_COUNT
            else -> null
        }

        return validationError
    }

    private companion object {
        /**
         * The room limit also defines the guest ceiling: 8 rooms × 4 = 32 guests.
         */
        private const val MAX_ROOM_COUNT = 8
        private const val MAX_GUEST_COUNT = MAX_ROOM_COUNT * 4
    }

}
