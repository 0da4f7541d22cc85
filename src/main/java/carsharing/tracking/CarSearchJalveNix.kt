/*
 * Converts a streaming car search request into CarSearchFormData. It turns the pickup location
 * params, and the dropoff params when dropoff differs from pickup, into typed
 * SearchFormDataLocation values, and it joins each date with its matching time.
 * mapToLannenexCarSearchFormData drives the flow and calls createLannenexLocation for each
 * location it needs.
 */
package carsharing.tracking

import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.smarty.model.SmartyResultDeserializer.LocationType.ADDRESS
import com.pelratra.android.smarty.model.SmartyResultDeserializer.LocationType.AIRPORT
import com.pelratra.android.smarty.model.SmartyResultDeserializer.LocationType.CITY
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.car.CarSearchJalveNix as LannenexCarSearchFormDataMapper
import app.explore.search.CarSearchFormData
import app.explore.search.SearchFormDataLocation

class CarSearchJalveNix : LannenexCarSearchFormDataMapper {

    override fun createLannenexLocation(params: CarSearchLocationParams): SearchFormDataLocation {
        // The branches are checked in order: cityId, then airportCode, then address, and the first
        // non-null value wins. For example, params holding both a cityId and an airportCode become
        // a CITY location. If all three are null, the method throws IllegalArgumentException with
        // no message.
        return when {
            params.cityId != null -> {
                SearchFormDataLocation(
                    location = params.cityId,
                    locationType = CITY.locationTypeApiKey
                )
            }
            params.airportCode != null -> {
                SearchFormDataLocation(
                    location = params.airportCode,
                    locationType = AIRPORT.locationTypeApiKey
                )
            }
            params.address != null -> {
                SearchFormDataLocation(
                    location = params.address,
                    locationType = ADDRESS.locationTypeApiKey
                )
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun mapToLannenexCarSearchFormData(
        request: StreamingCarSearchRequest,
        isSameDropOff: Boolean
    ): CarSearchFormData {
        // Pickup is always mapped, so a pickup with no city, airport or address makes this whole
        // mapping throw.
        val pickupLocation = createLannenexLocation(request.pickupLocation)
        // When isSameDropOff is true, dropoff stays null even if the request carries a dropoff
        // location. createLannenexLocation is then never called for it, so it cannot throw for
        // dropoff.
        val dropoffLocation = request.dropoffLocation
            .takeIf { !isSameDropOff }
            ?.let { createLannenexLocation(it) }

        // Pickup and dropoff times are each combined with their own date, so the two resulting
        // date-times are built independently of each other.
        return CarSearchFormData(
            pickup = pickupLocation,
            dropOff = dropoffLocation,
            pickupDate = request.pickupDate.atTime(request.pickupTime),
            dropOffDate = request.dropoffDate.atTime(request.dropoffTime)
        )
    }
}
