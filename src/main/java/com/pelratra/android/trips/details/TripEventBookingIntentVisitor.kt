/*
 * Builds the Intent that opens a details screen for one trip event, with the visitor dispatch
 * choosing the branch by event type. The flight, car and hotel branches each cast the shared
 * search response to their own poll response type. They log an error when that cast yields null
 * and carry on, filling each request field from the live response where present and from the
 * stored trip event otherwise. The price alert only changes the flight passenger parameters.
 * Transfer events go to an injected provider, and every other event type throws.
 */
package com.pelratra.android.trips.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.datetime.DateTimeUtils
import app.datetime.ZonedDateTimes
import app.trips.entry.EntryPoint
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.frontdoor.UIStaysSearchRequest
import com.pelratra.android.pricealerts.model.FlightsPriceAlertDetails
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode
import com.pelratra.android.search.hotels.model.HotelPollResponse
import com.pelratra.android.search.hotels.model.HotelsDatesData
import com.pelratra.android.search.hotels.model.HotelsPTCData
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.elvavo.model.car.CarPollResponse
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.flight.FlightPollResponse
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.results.details.car.StreamingCarResultDetailsActivity
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsIntentFactory
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity
import com.pelratra.android.trips.models.details.events.CarRentalDetails
import com.pelratra.android.trips.models.details.events.CruiseEventDetails
import com.pelratra.android.trips.models.details.events.CustomEventDetails
import com.pelratra.android.trips.models.details.events.DirectionsDetails
import com.pelratra.android.trips.models.details.events.EventDetailsVisitor
import com.pelratra.android.trips.models.details.events.SymeTorDetails
import com.pelratra.android.trips.models.details.events.HotelDetails
import com.pelratra.android.trips.models.details.events.ParkingEventDetails
import com.pelratra.android.trips.models.details.events.TaxiLimoDetails
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.TransportationDetails
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The one searchResultsResponse serves all branches, so it may be null or of another branch's
 * type; each visit treats a failed cast like a missing response. The context must be an Activity,
 * because each booking branch casts it when extracting activity info.
 */
class TripEventBookingIntentVisitor(
    private val context: Context,
    private val searchResultsResponse: StreamingPollResponse?,
    private val alert: PriceAlert?,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
) : EventDetailsVisitor<Intent>, KoinComponent {

    /**
     * Both dependencies come from Koin through the lazy inject delegate, so they are resolved on
     * first use rather than at construction.
     */
    private val savedEventSearchIntentProvider: SymeTorIntents by inject()
    private val flightDetailsIntentFactory: FlightDetailsIntentFactory by inject()

    /**
     * Each trip leg becomes one search leg, running from its first segment's departure airport to
     * its last segment's arrival airport. It is dated on the first departure's local date with no
     * flexibility, so a leg flown A to B to C becomes a single exact-date leg from A to C.
     */
    override fun visit(transitDetails: TransitDetails): Intent {
        val flightPollResponse = searchResultsResponse as? FlightPollResponse
        // Only logged: the method still returns an Intent, and every value below falls back to the
        // trip's own fields when the response is null.
        if (flightPollResponse == null) {
            AppLog.error(message = "Flight search can't be started without a valid Poll Response")
        }

        val cabinClassType = transitDetails.cabinClass

        val requestLegs = transitDetails.legs.map { leg ->
            val flightSearchRequestOrigin = getFlightSearchAirportParamsFrom(leg.firstSegment.departureAirportCode, leg.firstSegment.departurePlace.name)
            val flightSearchRequestDestination = getFlightSearchAirportParamsFrom(leg.lastSegment.arrivalAirportCode, leg.lastSegment.arrivalPlace.name)
            val flightRequestLeg = StreamingFlightSearchRequestLeg(
                flightSearchRequestOrigin,
                flightSearchRequestDestination,
                ZonedDateTimes.ofMillis(leg.firstSegment.departureTimestamp).toLocalDate(),
                DatePickerFlexibleDateOption.EXACT,
            )
            flightRequestLeg
        }

        // The live response's count wins; with no flight response, a trip listing two travelers
        // gives 2, which getPtcParams then range-checks.
        val totalTravelers = flightPollResponse?.travelersCount ?: transitDetails.travelers.size

        val params = getPtcParams(totalTravelers)

        val request = StreamingFlightSearchRequest(
            params,
            cabinClassType,
            requestLegs,
            EntryPoint.FRONT_DOOR,
        )

        // Only the first raw result is used, and its id takes precedence over the result id stored
        // on the trip event.
        val flightSearchResult = flightPollResponse?.rawResults?.get(0)
        val resultId = flightSearchResult?.resultId ?: transitDetails.resultId

        return flightDetailsIntentFactory.buildIntent(
            context = context,
            request = request,
            response = flightPollResponse,
            result = flightSearchResult,
            resultId = resultId,
            lannenexActivityInfo = lannenexActivityInfoExtractor.extractActivityInfo(context as Activity),
            currencyCode = flightPollResponse?.currencyCode ?: transitDetails.currencyCode,
        )
    }

    /**
     * The car search request is built from names and ids taken first from the live car response
     * and then from the trip's stored places. The screen is opened with the live result if one
     * exists and with the trip's result id and event id if not.
     */
    override fun visit(carRentalDetails: CarRentalDetails): Intent {
        val carPollResponse = searchResultsResponse as? CarPollResponse
        if (carPollResponse == null) {
            AppLog.error(message = "Car search can't be started without a valid Poll Response")
        }

        val searchResult = carPollResponse?.rawResults?.get(0)

        // The name comes from the response's query info, else from the stored place's city; when
        // both are null, the builders below fall back to the raw address.
        val pickupPlace = carPollResponse?.carQueryInfo?.pickupLocation ?: carRentalDetails.pickupPlace.city
        val dropOffPlace = carPollResponse?.carQueryInfo?.dropoffLocation ?: carRentalDetails.dropoffPlace.city

        // City ids come from the first result's agency locations, so they are only taken from the
        // response when a result exists.
        val pickupCityId = searchResult?.agency?.pickupLocation?.cityId ?: carRentalDetails.pickupPlace.cityId
        val dropoffCityId = searchResult?.agency?.dropOffLocation?.cityId ?: carRentalDetails.dropoffPlace.cityId

        val pickupLocation = CarSearchLocationParams.Builder()
            .setDisplayName(pickupPlace ?: carRentalDetails.pickupPlace.rawAddress)
            .setSearchFormPrimary(pickupPlace ?: carRentalDetails.pickupPlace.rawAddress)
            .setCityId(pickupCityId)
            .build()

        val dropoffLocation = CarSearchLocationParams.Builder()
            .setDisplayName(dropOffPlace ?: carRentalDetails.dropoffPlace.rawAddress)
            .setSearchFormPrimary(dropOffPlace ?: carRentalDetails.dropoffPlace.rawAddress)
            .setCityId(dropoffCityId)
            .build()

        // This checks the name before the raw-address fallback, so it logs whenever neither the
        // query info nor the stored city had a name. The extras record each source that was
        // consulted.
        if (pickupPlace == null) {
            AppLog.errorWithExtras(message = "Pickup place name is null") {
                addExtra("carquery-pickup-code", carPollResponse?.carQueryInfo?.pickupCode)
                addExtra("carquery-pickup-location", carPollResponse?.carQueryInfo?.pickupLocation)
                addExtra("pickup-city-id", carRentalDetails.pickupPlace.cityId)
                addExtra("pickup-city-code", carRentalDetails.pickupPlace.cityCode)
                addExtra("pickup-city", carRentalDetails.pickupPlace.city)
                addExtra("pickup-localized-city", carRentalDetails.pickupPlace.localizedCity)
            }
        }

        if (dropOffPlace == null) {
            AppLog.errorWithExtras(message = "Drop-off place name is null") {
                addExtra("carquery-dropoff-code", carPollResponse?.carQueryInfo?.dropoffCode)
                addExtra("carquery-dropoff-location", carPollResponse?.carQueryInfo?.dropoffLocation)
                addExtra("dropoff-city-id", carRentalDetails.dropoffPlace.cityId)
                addExtra("dropoff-city-code", carRentalDetails.dropoffPlace.cityCode)
                addExtra("dropoff-city", carRentalDetails.dropoffPlace.city)
                addExtra("dropoff-localized-city", carRentalDetails.dropoffPlace.localizedCity)
            }
        }

        // Each stored timestamp is parsed once and then split into the separate date and time
        // fields that the car request takes.
        val pickupDateTime = DateTimeUtils.parseLocalDateTime(carRentalDetails.pickupTimestamp)
        val dropoffDateTime = DateTimeUtils.parseLocalDateTime(carRentalDetails.dropoffTimestamp)

        val propertyIdSearchRequest = StreamingCarSearchRequest(
            pickupLocation,
            pickupDateTime.toLocalDate(),
            pickupDateTime.toLocalTime(),
            dropoffLocation,
            dropoffDateTime.toLocalDate(),
            dropoffDateTime.toLocalTime(),
            null,
            EntryPoint.FRONT_DOOR,
        )

        // A non-null searchResult can only come from a non-null carPollResponse, so the non-null
        // assertion on it below cannot fail.
        if (searchResult != null) {
            return StreamingCarResultDetailsActivity.buildIntent(
                context = context,
                searchRequest = propertyIdSearchRequest,
                searchId = carPollResponse!!.searchId,
                selectedResult = searchResult,
                viewResultPriceAlertDetails = null,
                reviewsDetails = null,
                lannenexTripActivityInfo = lannenexActivityInfoExtractor.extractActivityInfo(context as Activity),
            )
        } else {
            // With no live result, the screen gets the trip's result id and the trip event id.
            return StreamingCarResultDetailsActivity.buildIntent(
                context = context,
                searchRequest = propertyIdSearchRequest,
                resultId = carRentalDetails.resultId,
                tripEventId = carRentalDetails.tripEventId.toString(),
                lannenexTripActivityInfo = lannenexActivityInfoExtractor.extractActivityInfo(context as Activity),
            )
        }
    }

    /**
     * Unlike the car branch, a single builder call covers both cases, receiving a nullable result
     * and search id, so a missing hotel response still yields an Intent.
     */
    override fun visit(hotelDetails: HotelDetails): Intent {
        val hotelPollResponse = searchResultsResponse as? HotelPollResponse
        if (hotelPollResponse == null) {
            AppLog.error(message = "Hotel search can't be started without a valid Poll Response")
        }

        // Display and form text use the stored city, or the place name when the city is null. The
        // cityName field prefers the first live result's city.
        val initialSearchCity = hotelDetails.place.city ?: hotelDetails.place.name

        val hotelSearchResult = hotelPollResponse?.rawResults?.get(0)

        val primarySearchLabelString = hotelSearchResult?.city ?: hotelDetails.place.city

        // The location is identified by the stored hotel's hid with the STAY type, so the search
        // targets that property rather than a whole city.
        val location = StaysSearchRequestLocation(
            displayName = initialSearchCity,
            searchFormPrimary = initialSearchCity,
            cityName = primarySearchLabelString,
            locationType = LocationType.STAY,
            locationID = StaysSearchRequestLocationIDSimple(hotelDetails.hid),
        )

        val tripsCheckinDate = DateTimeUtils.parseLocalDate(hotelDetails.checkinTimestamp)
        val tripsCheckoutDate = DateTimeUtils.parseLocalDate(hotelDetails.checkoutTimestamp)

        val dates = HotelsDatesData(checkIn = tripsCheckinDate, checkOut = tripsCheckoutDate)
        // All stored guests are counted as adults, with no children, since the trip event carries
        // only room and guest counts.
        val guests = HotelsPTCData(
            roomCount = hotelDetails.numberOfRooms,
            adultCount = hotelDetails.numberOfGuests,
            childCount = 0,
            childAges = emptyList(),
        )
        val searchRequest = UIStaysSearchRequest(
            dates = dates,
            ptc = guests,
            location = location,
        )

        // Null when there is no hotel response; the builder receives it as is.
        val searchId = hotelPollResponse?.searchId
        // we take isStarsProhibited from poll respone, but if that doesn't give us a value, fall back and use Details field
        val isStarsProhibited = hotelPollResponse?.isStarsProhibited ?: hotelDetails.isStarsProhibited

        return HotelResultDetailsActivity.buildIntentForTrips(
            context = context,
            searchRequest = searchRequest,
            isStarsProhibited = isStarsProhibited,
            hotelSearchResult = hotelSearchResult,
            searchId = searchId,
            viewResultsPriceAlertDetails = null,
            lannenexTripActivityInfo = lannenexActivityInfoExtractor.extractActivityInfo(context as Activity),
        )
    }

    /**
     * Custom, directions, taxi, transportation, cruise and parking events throw here, so callers
     * must only pass flight, car, hotel or transfer events to this visitor.
     */
    override fun visit(customEventDetails: CustomEventDetails): Intent {
        throw UnsupportedOperationException("Can only book flights, hotels, and cars")
    }

    override fun visit(directionsDetails: DirectionsDetails): Intent {
        throw UnsupportedOperationException("Can only book flights, hotels, and cars")
    }

    override fun visit(taxiLimoDetails: TaxiLimoDetails): Intent {
        throw UnsupportedOperationException("Can only book flights, hotels, and cars")
    }

    override fun visit(transportationDetails: TransportationDetails): Intent {
        throw UnsupportedOperationException("Can only book flights, hotels, and cars")
    }

    override fun visit(cruiseEventDetails: CruiseEventDetails): Intent {
        throw UnsupportedOperationException("Can only book flights, hotels, and cars")
    }

    override fun visit(parkingEventDetails: ParkingEventDetails): Intent {
        throw UnsupportedOperationException("Can only book flights, hotels, and cars")
    }

    /**
     * Transfer events skip the poll response and price alert entirely; the injected provider
     * builds their Intent from the event details alone.
     */
    override fun visit(transferEventDetails: SymeTorDetails): Intent {
        return savedEventSearchIntentProvider.forDetailSymeTorEvent(transferEventDetails)
    }

    /**
     * The airport code is the primary search form text, and the place name serves as both the
     * display name and the secondary text.
     */
    private fun getFlightSearchAirportParamsFrom(airportCode: String, placeName: String): FlightSearchAirportParams {
        return FlightSearchAirportParams.Builder()
            .setAirportCode(airportCode)
            .setDisplayName(placeName)
            .setSearchFormPrimary(airportCode)
            .setSearchFormSecondary(placeName)
            .build()
    }

    /**
     * A flights price alert overrides the traveler count completely. Otherwise the count must lie
     * between MIN_ADULT and the adult maximum; 0 travelers, for example, fails the check, is
     * logged, and becomes a single adult.
     */
    private fun getPtcParams(totalTravelers: Int): AbstractPTCParams {
        if (alert != null && alert.type.isFlightsPriceAlert) {
            // The cast relies on a flights alert type carrying flight details; any other details
            // type would throw ClassCastException here.
            return PTCParams.build((alert.details as FlightsPriceAlertDetails))
        }

        val ptcParams: AbstractPTCParams
        if (totalTravelers in MIN_ADULT..PassengerTypeCode.ADULTS.maximum) {
            ptcParams = PTCParams.withAdultsCount(totalTravelers)
        } else {
            AppLog.errorWithExtras(message = "Invalid traveler range") { addExtra("travelersCount", totalTravelers) }
            ptcParams = PTCParams.singleAdult()
        }

        return ptcParams
    }

    companion object {
        /**
         * Lower bound of the accepted traveler range in getPtcParams; a count below it falls back
         * to one adult.
         */
        private const val MIN_ADULT = 1
    }
}
