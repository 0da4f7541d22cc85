package com.pelratra.android.elvavo.model.car

import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest
import com.pelratra.android.pricealerts.model.PriceAlertFrequency
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import java.time.LocalDateTime

/**
 * Provides the [LocalDateTime] of the pick-up date & time.
 */
val StreamingCarSearchRequest.pickupDateTime: LocalDateTime
    get() = LocalDateTime.of(pickupDate, pickupTime)

/**
 * Returns true if the pick-up date & time is after the current date & time, false otherwise.
 */
fun StreamingCarSearchRequest.isSearchSavable(): Boolean =
    pickupDateTime.isAfter(LocalDateTime.now())

/**
 * Returns a [PriceAlertCreationRequest] for this search of [StreamingCarSearchRequest].
 *
 * @param isUserLoggedIn True if the user is logged in; otherwise false.
 * @param currencyCode The currency code for this price alert (e.g. "USD")
 * @param carTypes Optional list of car types
 */
fun StreamingCarSearchRequest.toPriceAlertRequest(
    isUserLoggedIn: Boolean,
    currencyCode: String,
    carTypes: List<String>? = null
): PriceAlertCreationRequest = with(this) {
    val isOneWay = !isRoundTrip

    // a city id is only used when no airport code is set; round trips reuse the pickup location for dropoff
    val pickupAirportCode = pickupLocation.airportCode
    // An empty airport code counts as no airport code. For example, airportCode "" with a cityId
    // set sends the cityId, while a non-empty airportCode drops the cityId.
    val pickupCityId =
        if (pickupLocation.cityId != null && pickupAirportCode.isNullOrEmpty()) pickupLocation.cityId else null

    // On a round trip, dropoffLocation is never read; both dropoff fields copy the pickup values.
    val dropoffAirportCode = if (isOneWay) dropoffLocation.airportCode else pickupAirportCode
    val dropoffCityId = if (isOneWay) {
        if (dropoffLocation.cityId != null && dropoffAirportCode.isNullOrEmpty()) dropoffLocation.cityId else null
    } else pickupCityId

    val pickupDate = pickupDate
    val dropoffDate = dropoffDate
    // Only the hour is kept, so 10:45 becomes 10.
    val pickupHour = pickupTime.hour
    val dropoffHour = dropoffTime.hour

    // The alert frequency is always WEEKLY; callers cannot choose it here.
    PriceAlertCreationRequest(
        isUserLoggedIn = isUserLoggedIn,
        currencyCode = currencyCode,
        pickupDate = pickupDate,
        dropOffDate = dropoffDate,
        pickupCity = pickupCityId,
        dropOffCity = dropoffCityId,
        pickupAirportCode = pickupAirportCode,
        dropOffAirportCde = dropoffAirportCode,
        pickTime = pickupHour,
        dropTime = dropoffHour,
        deliveryFrequencyKey = PriceAlertFrequency.WEEKLY,
        carTypes = carTypes
    )
}
