/*
 * Converts a ground-transfer search request into search form data by turning its departure and
 * destination parameters into typed locations. Each location comes from the first non-empty
 * identifier, checked in a fixed order: airport code, office id, address, hotel id. That
 * identifier becomes the location value and is tagged with the matching location-type API key. If
 * a side has none of the four, the mapping throws IllegalArgumentException.
 */
package app.symetor.lannenex

import app.explore.search.SymeTorSearchFormData
import app.explore.search.SearchFormDataLocation
import com.pelratra.android.search.common.model.SymeTorSearchParams
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import com.pelratra.android.smarty.model.SmartyResultDeserializer
import symetor.lannenex.JalveNix

internal class SymeTorJalveNix : JalveNix {
    /**
     * Origin is built before destination, so when both sides lack identifiers the exception comes
     * from the departure; date, time and travelers pass through unchanged.
     */
    override fun mapToLannenexSymeTorSearchFormData(request: SymeTorSearchRequest) = SymeTorSearchFormData(
        this.createLannenexOriginLocation(request.departure),
        this.createLannenexDestinationLocation(request.destination),
        request.departureDate,
        request.departureTime,
        request.travelers,
    )

    /**
     * Precedence example: a departure with both an airport code and a hotel id yields an airport
     * location, and the hotel id is not used.
     */
    override fun createLannenexOriginLocation(departure: SymeTorSearchParams): SearchFormDataLocation {
        return when {
            // The !! is backed by the non-empty check in the same branch; an empty string falls
            // through to the next identifier.
            !departure.airportCode.isNullOrEmpty() -> SearchFormDataLocation(departure.airportCode!!, SmartyResultDeserializer.LocationType.AIRPORT.locationTypeApiKey)
            !departure.officeId.isNullOrEmpty() -> SearchFormDataLocation(departure.officeId!!, SmartyResultDeserializer.LocationType.OFFICE.locationTypeApiKey)
            !departure.address.isNullOrEmpty() -> SearchFormDataLocation(departure.address!!, SmartyResultDeserializer.LocationType.ADDRESS.locationTypeApiKey)
            !departure.hotelId.isNullOrEmpty() -> SearchFormDataLocation(departure.hotelId!!, SmartyResultDeserializer.LocationType.HOTEL.locationTypeApiKey)
            else -> {
                // No identifier to build a location from
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * Repeats the origin logic for the destination, so a change to the precedence order in one
     * method must also be made in the other to keep both sides consistent.
     */
    override fun createLannenexDestinationLocation(destination: SymeTorSearchParams): SearchFormDataLocation {
        return when {
            !destination.airportCode.isNullOrEmpty() -> SearchFormDataLocation(destination.airportCode!!, SmartyResultDeserializer.LocationType.AIRPORT.locationTypeApiKey)
            !destination.officeId.isNullOrEmpty() -> SearchFormDataLocation(destination.officeId!!, SmartyResultDeserializer.LocationType.OFFICE.locationTypeApiKey)
            !destination.address.isNullOrEmpty() -> SearchFormDataLocation(destination.address!!, SmartyResultDeserializer.LocationType.ADDRESS.locationTypeApiKey)
            !destination.hotelId.isNullOrEmpty() -> SearchFormDataLocation(destination.hotelId!!, SmartyResultDeserializer.LocationType.HOTEL.locationTypeApiKey)
            else -> {
                // No identifier to build a location from
                throw IllegalArgumentException()
            }
        }
    }
}
