/*
 * Models a flight details load as one of three parcelable states: Success carrying the response,
 * Loading, or Error.
 */
package com.pelratra.android.elvavo.results.details.flight.viewmodels

import android.os.Parcelable
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse
import kotlinx.parcelize.Parcelize

/**
 * Represents the states of the Flight details data source.
 */
sealed interface FlightDetailsState : Parcelable {

    @Parcelize
    data class Success(val response: FlightDetailsResponse) : FlightDetailsState

    @Parcelize
    object Loading : FlightDetailsState

    @Parcelize
    object Error : FlightDetailsState

    /**
     * Null for Loading and Error alike, so this value alone cannot tell them apart.
     */
    val responseOrNull: FlightDetailsResponse?
        get() = (this as? Success)?.response
}
