/*
 * Extensions name each end of a possibly null segment by its airport code, falling back to the
 * city code when that code is null or blank.
 */
package com.pelratra.android.trips.views

import com.pelratra.android.trips.models.details.events.TransitTravelSegment

fun TransitTravelSegment?.getDepartureName() = if (this?.departureAirportCode.isNullOrBlank()) this?.departureCityCode else this?.departureAirportCode
fun TransitTravelSegment?.getArrivalName() = if (this?.arrivalAirportCode.isNullOrBlank()) this?.arrivalCityCode else this?.arrivalAirportCode
