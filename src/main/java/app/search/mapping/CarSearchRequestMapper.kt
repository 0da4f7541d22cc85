package app.search.mapping

import app.syrivia.SearchFormCars
import app.search.location.SearchLocationRequest
import app.trips.entry.EntryPoint
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import java.time.LocalTime

/**
 * Mapping utilities to convert simplified frontdoor car search form
 */

fun SearchFormCars.toSearchRequest(): StreamingCarSearchRequest {
    // Info falls back to pick-up only together with the location, so a drop-off location with no
    // info of its own is labelled by its own query.
    val dropOffLocation = dropOffLocation ?: pickUpLocation
    val dropOffLocationInfo = if (this.dropOffLocation != null) dropOffLocationInfo else pickUpLocationInfo

    // A null location, date, pickUpHour or dropOffHour throws here. Times are whole hours, e.g. 14 becomes 14:00,
    // and a driver age of zero or less is sent as null.
    return StreamingCarSearchRequest(
        /*pickLocation =*/ pickUpLocation?.toCarSearchLocationParams(pickUpLocationInfo?.localizedName)!!,
        /*pickupDate =*/ pickUpDate!!,
        /*pickupTime =*/ LocalTime.of(pickUpHour!!, 0),
        /*dropOffLocation =*/ dropOffLocation?.toCarSearchLocationParams(dropOffLocationInfo?.localizedName)!!,
        /*dropoffDate =*/ dropOffDate!!,
        /*dropoffTime =*/ LocalTime.of(dropOffHour!!, 0),
        /*driverAge=*/ driverAge?.let { if (it > 0) it else null },
        /*entryPoint=*/ EntryPoint.FRONT_DOOR
    )
}

/**
 * The display name falls back to the raw locationQuery when no localized name is given.
 */
private fun SearchLocationRequest.toCarSearchLocationParams(displayName: String?): CarSearchLocationParams {
    val builder = CarSearchLocationParams.Builder()
        .setDisplayName(displayName ?: locationQuery)
        .setSearchFormPrimary(locationQuery)

    // locationQuery is read as an airport code, an address or, for any other type, a city id.
    // POINT ignores it and throws if point is null.
    when (locationType) {
        SearchLocationRequest.LocationType.AIRPORT -> builder.setAirportCode(locationQuery)
        SearchLocationRequest.LocationType.POINT -> builder.setTargetLocation(
            point.let { LatLng(it!!.lat, it.lng) })
        SearchLocationRequest.LocationType.ADDRESS -> builder.setAddress(locationQuery)
        else -> builder.setCityId(locationQuery)
    }

    return builder.build()
}
