/*
 * Answers traveler-count, lap-infant and self-transfer questions about a flight details response.
 */
@file:JvmName("FlightDetailsResponseKt")

package com.pelratra.android.elvavo.model.flight

fun FlightDetailsResponse.hasMultipleTravelers(): Boolean {
    val travelers = ptc ?: return false
    // Lap infants are left out of the count, so one adult with a lap infant gives false, and a
    // missing ptc also gives false.
    return with(travelers) { adults + infantsInSeat + seniors + students + youth > 1 }
}

val FlightDetailsResponse.hasInfantInLap: Boolean get() = (ptc?.lapInfants ?: 0) > 0

fun FlightDetailsResponse.isSelfTransfer(): Boolean {
    return this.legs.any { it.hasSelfTransferSegment() }
}
