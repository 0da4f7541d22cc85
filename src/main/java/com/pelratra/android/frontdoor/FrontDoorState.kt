/*
 * Models the front door as either a default state or one state per search vertical, each holding
 * an optional validation error and that vertical's form context. Each vertical state sets its
 * SearchVertical through the superclass constructor, so callers can branch on the sealed type or
 * read searchVertical directly.
 */
package com.pelratra.android.frontdoor

import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormContext
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext
import com.pelratra.android.frontdoor.searchforms.packages.PackageSearchFormContext
import com.pelratra.android.search.common.SearchVertical

sealed interface FrontDoorState {

    /**
     * Holds only the deleted-account flag, which is false unless set.
     */
    data class DefaultState(val deletedAccount: Boolean = false) : FrontDoorState

    /**
     * searchVertical is not in any subclass's primary constructor, so data-class copy() cannot
     * change it and equals() ignores it.
     */
    sealed class SearchVerticalState(val searchVertical: SearchVertical) : FrontDoorState {

        /**
         * Null means no error, and each subclass defaults to null.
         */
        abstract val validationError: String?

        data class FlightState(
            override val validationError: String? = null,
            val formContext: FlightSearchFormContext = FlightSearchFormContext.None
        ) : SearchVerticalState(SearchVertical.FLIGHTS)

        /**
         * Stays map to the HOTELS vertical.
         */
        data class StayState(
            override val validationError: String? = null,
            val formContext: StaysSearchFormContext = StaysSearchFormContext.None
        ) : SearchVerticalState(SearchVertical.HOTELS)

        data class CarState(
            override val validationError: String? = null,
            val formContext: CarSearchFormContext = CarSearchFormContext.None
        ) : SearchVerticalState(SearchVertical.CARS)

        /**
         * This state maps to GROUND_TRANSPORTATION.
         */
        data class SymeTorState(
            override val validationError: String? = null,
            val formContext: SymeTorSearchFormContext = SymeTorSearchFormContext.None
        ) : SearchVerticalState(SearchVertical.GROUND_TRANSPORTATION)

        data class PackageState(
            override val validationError: String? = null,
            val formContext: PackageSearchFormContext = PackageSearchFormContext.None
        ) : SearchVerticalState(SearchVertical.PACKAGES)
    }
}
