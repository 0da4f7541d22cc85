package com.pelratra.android.trips.models.boardingpass

/**
 * What a boarding pass notification needs to know of one downloaded pass.
 */
data class BoardingPassSummary(
    val encodedId: String,
    val departureAirportCode: String,
    val arrivalAirportCode: String,
    val arrivalCityName: String?,
    val departureDate: Long,
    val isUpdated: Boolean,
) {
    /**
     * True when both passes are for the same flight leg: same airports, same departure.
     */
    fun isSameSegment(other: BoardingPassSummary): Boolean =
        departureAirportCode == other.departureAirportCode &&
            arrivalAirportCode == other.arrivalAirportCode &&
            departureDate == other.departureDate

    /**
     * True while the flight has not departed yet: a pass saved after departure gets no notification.
     */
    fun shouldNotify(): Boolean = departureDate > System.currentTimeMillis()
}
