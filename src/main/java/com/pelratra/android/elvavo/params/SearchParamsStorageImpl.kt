/*
 * Turns submitted car, flight and package searches into a stays search and writes it to
 * SearchParamsStorage under the submitted-request storage type. Each handler maps its own location
 * model to a StaysSearchRequestLocation, with a LocationType and a matching id, and passes it with
 * dates to saveParamsToStorage. That method writes the location, the check-in, a validated
 * checkout and a pinned stay id, then clears the hotels live store. persistStaysRequest writes a
 * full stays request directly, including guest counts, property types and a search timestamp.
 * invalidateComponentId affects only the HOTELS vertical.
 */
package com.pelratra.android.elvavo.params

import android.content.Context
import app.trips.entry.EntryPoint
import app.lannenex.ComponentIdProvider
import app.lannenex.Vertical
import com.pelratra.android.AppConfig
import com.pelratra.android.core.server.model.business.StaysConfigPropertyType
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.hotels.model.HotelSearchRequestDates
import com.pelratra.android.search.hotels.model.HotelSearchRequestPTC
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.SearchSourceType
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationID
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest
import com.pelratra.android.elvavo.results.list.common.branded.InterstitialHelper
import com.pelratra.android.core.util.StringUtils
import java.time.LocalDate

internal class SearchParamsStorageImpl(
    private val lannenexComponentIdUtil: ComponentIdProvider,
    private val buildConfigHelper: AppConfig,
) : ElvaVoRequestHandler {
    /**
     * Every call writes all four values, so any argument a caller omits is written as null. The
     * live store is cleared after each save.
     */
    private fun saveParamsToStorage(
        context: Context,
        staysLocation: StaysSearchRequestLocation? = null,
        checkinDate: LocalDate? = null,
        checkoutDate: LocalDate? = null,
        hotelIdToPin: String? = null,
    ) {
        SearchParamsStorage.saveStaysLocation(context, STORAGE_TYPE, staysLocation)
        SearchParamsStorage.saveHotelCheckinDate(context, STORAGE_TYPE, checkinDate)
        // Check-in is written exactly as given, but checkout first goes through
        // validateCheckoutDate.
        SearchParamsStorage.saveHotelCheckoutDate(context, STORAGE_TYPE, validateCheckoutDate(checkinDate, checkoutDate, staysLocation))
        SearchParamsStorage.saveStaysPinnedStayId(context, STORAGE_TYPE, hotelIdToPin)
        SearchParamsStorage.clearHotelsLiveStore(context)
    }

    private fun validateCheckoutDate(
        newCheckInDate: LocalDate?,
        newCheckoutDate: LocalDate?,
        location: StaysSearchRequestLocation?,
    ): LocalDate? {
        // A missing checkout, or one equal to check-in, is replaced by the default checkout. That
        // default is counted from check-in or, when check-in is null, from the earliest allowed
        // date for the location. A same-day car rental therefore still gets a checkout after
        // check-in.
        return if (newCheckoutDate == null || newCheckoutDate == newCheckInDate) {
            StaysDateUtils.getDefaultCheckoutDate(newCheckInDate ?: StaysDateUtils.getEarliestDateAllowed(location))
        } else newCheckoutDate
    }

    override fun invalidateComponentId() {
        lannenexComponentIdUtil.invalidateComponentId(Vertical.HOTELS)
    }

    override fun onCarsRequestSubmitted(context: Context, request: StreamingCarSearchRequest) {
        val pickupLocation = request.pickupLocation
        val address = pickupLocation.address
        val airportCode = pickupLocation.airportCode
        val type: LocationType
        val id: StaysSearchRequestLocationID
        // Address takes priority, then airport, then city. Each branch sets type and id together
        // so that they always match.
        val searchName = if (address != null && !StringUtils.isBlank(address)) {
            type = LocationType.ADDRESS
            id = StaysSearchRequestLocationIDSimple(address)
            pickupLocation.searchFormPrimary
        } else if (airportCode?.isEmpty() == false) {
            type = LocationType.AIRPORT
            id = StaysSearchRequestLocationIDAirport(airportCode, pickupLocation.airportApiCode)
            pickupLocation.searchFormPrimary
        } else {
            type = LocationType.CITY
            val cityId = pickupLocation.cityId
            id = StaysSearchRequestLocationIDSimple(cityId)
            // Uses the city name if it is non-empty, otherwise the primary search form text.
            pickupLocation.cityName?.takeIf { it.isNotEmpty() } ?: pickupLocation.searchFormPrimary
        }
        // The pick-up and drop-off dates become check-in and checkout, and no stay is pinned.
        saveParamsToStorage(
            context,
            StaysSearchRequestLocation(
                pickupLocation.displayName,
                pickupLocation.shortDisplayName,
                searchName,
                pickupLocation.searchFormSecondary,
                null,
                null,
                pickupLocation.timeZoneId,
                pickupLocation.cityName,
                type,
                id,
                pickupLocation.cityId
            ),
            request.pickupDate,
            request.dropoffDate
        )
    }

    override fun onFlightsRequestSubmitted(
        context: Context,
        request: StreamingFlightSearchRequest
    ) {
        val tripType = request.tripType
        // Multicity trips have no single destination, so nothing is saved for them.
        val destination = if (tripType == StreamingFlightSearchRequest.TripType.MULTICITY) {
            null
        } else request.legs[0].destination.airportCode
        // Non-multicity requests read legs[0], so they need at least one leg. A blank destination
        // airport also skips saving.
        val sendToHotels = if (tripType == StreamingFlightSearchRequest.TripType.MULTICITY || destination.isNullOrEmpty()) null else request

        if (sendToHotels != null) {
            val destinationParams = sendToHotels.legs[0].destination
            // The city name is used only when both the city name and the city id are non-empty.
            // Otherwise the primary search form text is used.
            val searchName =
                if (destinationParams.cityName == null || destinationParams.cityName!!.isEmpty() || destinationParams.cityId == null || destinationParams.cityId!!.isEmpty()) {
                    destinationParams.searchFormPrimary
                } else {
                    destinationParams.cityName
                }
            var type = LocationType.AIRPORT
            var airportIDparams: StaysSearchRequestLocationIDAirport? =
                StaysSearchRequestLocationIDAirport(destinationParams.airportCode, destinationParams.airportApiCode)
            // The same condition switches to a city search and drops the airport id, so the id
            // below is built from cityId.
            if (!destinationParams.cityName.isNullOrEmpty() && !destinationParams.cityId.isNullOrEmpty()) {
                type = LocationType.CITY
                airportIDparams = null
            }
            val id = airportIDparams ?: StaysSearchRequestLocationIDSimple(destinationParams.cityId)
            val staysSearchRequest = StaysSearchRequestLocation(
                destinationParams.displayName,
                destinationParams.shortDisplayName,
                searchName,
                destinationParams.searchFormSecondary,
                null,
                null,
                destinationParams.timeZoneId,
                destinationParams.cityName,
                type,
                id,
                destinationParams.cityId
            )
            val checkInDate = sendToHotels.legs[0].departureDate
            // Exactly two legs means the return leg's departure becomes checkout. Any other count
            // uses the default checkout after check-in.
            val checkoutDate = if (sendToHotels.legs.size == ROUND_TRIP_LEGS) {
                sendToHotels.legs[RETURN_LEG].departureDate
            } else StaysDateUtils.getDefaultCheckoutDate(checkInDate)
            saveParamsToStorage(context, staysSearchRequest, checkInDate, checkoutDate)
            // Interstitial parameters are saved only when this build flag is true.
            if (buildConfigHelper.isMomondo) {
                InterstitialHelper.saveHotelInterstitialParameters(context, staysSearchRequest)
            }
        }
    }

    override fun onPackagesRequestSubmitted(
        context: Context,
        request: StreamingPackageSearchRequest
    ) {
        val destination = request.destination
        // The search starts as a city search, and a null cityId becomes an empty string.
        var id: StaysSearchRequestLocationID = StaysSearchRequestLocationIDSimple(destination.cityId.orEmpty())
        var type = LocationType.CITY
        // The first non-empty id wins, in this order: country, region, free region, neighborhood,
        // landmark, airport. A destination with both a regionId and an airportCode becomes a
        // REGION search. If none is set, the city default stays.
        if (!destination.countryId.isNullOrEmpty()) {
            id = StaysSearchRequestLocationIDSimple(destination.countryId)
            type = LocationType.COUNTRY
        } else if (!destination.regionId.isNullOrEmpty()) {
            id = StaysSearchRequestLocationIDSimple(destination.regionId)
            type = LocationType.REGION
        } else if (!destination.freeRegionId.isNullOrEmpty()) {
            id = StaysSearchRequestLocationIDSimple(destination.freeRegionId)
            type = LocationType.FREE_REGION
        } else if (!destination.neighborhoodId.isNullOrEmpty()) {
            id = StaysSearchRequestLocationIDSimple(destination.neighborhoodId)
            type = LocationType.NEIGHBORHOOD
        } else if (!destination.landmarkId.isNullOrEmpty()) {
            id = StaysSearchRequestLocationIDSimple(destination.landmarkId)
            type = LocationType.LANDMARK
        } else if (!destination.airportCode.isNullOrEmpty()) {
            id = StaysSearchRequestLocationIDAirport(destination.airportCode, destination.airportApiCode)
            type = LocationType.AIRPORT
        }
        val staysSearchRequest = StaysSearchRequestLocation(
            destination.displayName,
            destination.shortDisplayName,
            destination.searchFormPrimary,
            destination.searchFormSecondary,
            null,
            null,
            destination.timeZoneId,
            destination.cityName,
            type,
            id,
            destination.cityId
        )
        // The package's hotel id becomes the pinned stay.
        val selectedHotelId = request.destination.hotelId
        saveParamsToStorage(
            context,
            staysSearchRequest,
            request.referenceStartDate,
            request.referenceEndDate,
            selectedHotelId
        )
    }

    override fun persistStaysRequest(
        context: Context,
        location: StaysSearchRequestLocation?,
        dates: HotelSearchRequestDates,
        ptc: HotelSearchRequestPTC,
        deepLinkFilterState: String?,
        target: SearchSourceType,
        pinnedResultId: String?,
        pageType: EntryPoint,
        propertyTypes: List<StaysConfigPropertyType>?
    ) {
        // Here the checkout is written without validateCheckoutDate, unlike the vertical handlers.
        SearchParamsStorage.saveHotelCheckinDate(context, STORAGE_TYPE, dates.checkIn)
        SearchParamsStorage.saveHotelCheckoutDate(context, STORAGE_TYPE, dates.checkOut)
        SearchParamsStorage.saveHotelAdults(context, STORAGE_TYPE, ptc.adultCount)
        SearchParamsStorage.saveHotelChildren(context, STORAGE_TYPE, ptc.childCount)
        SearchParamsStorage.saveHotelNumRooms(context, STORAGE_TYPE, ptc.roomCount)
        SearchParamsStorage.saveHotelChildAges(context, STORAGE_TYPE, ptc.childAges)
        SearchParamsStorage.saveStaysPropertyTypes(context, STORAGE_TYPE, propertyTypes)
        SearchParamsStorage.saveStaysPinnedStayId(context, STORAGE_TYPE, pinnedResultId)
        SearchParamsStorage.clearHotelsLiveStore(context)
        // Only this path records a latest-search timestamp.
        SearchParamsStorage.saveLatestSearchTimestamp(context)
        SearchParamsStorage.saveStaysLocation(context, STORAGE_TYPE, location)
        if (buildConfigHelper.isMomondo) {
            InterstitialHelper.saveHotelInterstitialParameters(context, location)
        }
    }

    companion object {
        /**
         * The return leg is at index 1, and a round trip has exactly two legs.
         */
        private const val RETURN_LEG = 1
        private const val ROUND_TRIP_LEGS = 2
        /**
         * Every write in this class uses this single storage type.
         */
        private val STORAGE_TYPE = SearchParamsStorage.StorageType.SUBMITTED_REQUEST
    }
}
