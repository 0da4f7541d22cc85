/*
 * Wraps an EventDetails in a typed SavedEvent case, so saved flights, trains, hotels, car rentals
 * and transfers can be handled through one sealed hierarchy. Transit details become a flight or a
 * train according to their category. Any other detail type or transit category maps to null.
 */
package com.pelratra.android.trips.model

import com.pelratra.android.trips.models.details.events.CarRentalDetails
import com.pelratra.android.trips.models.details.events.EventCategory
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.SymeTorDetails
import com.pelratra.android.trips.models.details.events.HotelDetails
import com.pelratra.android.trips.models.details.events.TransitDetails

sealed class SavedEvent {

    data class CarEvent(val event: CarRentalDetails): SavedEvent()

    /**
     * Flights and trains both hold TransitDetails. Only the category checked in
     * buildFromTransitDetails tells them apart.
     */
    data class FlightEvent(val event: TransitDetails): SavedEvent()

    data class TrainEvent(val event: TransitDetails): SavedEvent()

    data class HotelEvent(val event: HotelDetails): SavedEvent()

    data class TransferEvent(val event: SymeTorDetails): SavedEvent()

    companion object {
        fun of(event: EventDetails): SavedEvent? {
            // Detail types outside these four branches return null instead of throwing, so callers
            // must handle the missing case.
            return when (event) {
                is TransitDetails -> buildFromTransitDetails(event)
                is HotelDetails -> HotelEvent(event)
                is CarRentalDetails -> CarEvent(event)
                is SymeTorDetails -> TransferEvent(event)
                else -> null
            }
        }

        private fun buildFromTransitDetails(event: TransitDetails): SavedEvent? {
            // Transit details with a category other than FLIGHT or TRAIN are dropped as null.
            return when (event.type) {
                EventCategory.FLIGHT -> FlightEvent(event)
                EventCategory.TRAIN -> TrainEvent(event)
                else -> null
            }
        }
    }
}
