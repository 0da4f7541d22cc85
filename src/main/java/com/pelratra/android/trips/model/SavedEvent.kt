package com.pelratra.android.trips.model

import com.pelratra.android.trips.models.details.events.CarRentalDetails
import com.pelratra.android.trips.models.details.events.EventCategory
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.SymeTorDetails
import com.pelratra.android.trips.models.details.events.HotelDetails
import com.pelratra.android.trips.models.details.events.TransitDetails

sealed class SavedEvent {

    data class Car(val event: CarRentalDetails): SavedEvent()

    data class Flight(val event: TransitDetails): SavedEvent()

    data class Train(val event: TransitDetails): SavedEvent()

    data class Hotel(val event: HotelDetails): SavedEvent()

    data class Transfer(val event: SymeTorDetails): SavedEvent()

    companion object {
        /**
         * Returns null for any EventDetails subtype other than the four handled here.
         */
        fun of(event: EventDetails): SavedEvent? {
            return when (event) {
                is TransitDetails -> buildFromTransitDetails(event)
                is HotelDetails -> Hotel(event)
                is CarRentalDetails -> Car(event)
                is SymeTorDetails -> Transfer(event)
                else -> null
            }
        }

        /**
         * Flight and Train share TransitDetails, so event.type picks the case; other transit
         * categories give null.
         */
        private fun buildFromTransitDetails(event: TransitDetails): SavedEvent? {
            return when (event.type) {
                EventCategory.FLIGHT -> Flight(event)
                EventCategory.TRAIN -> Train(event)
                else -> null
            }
        }
    }
}
