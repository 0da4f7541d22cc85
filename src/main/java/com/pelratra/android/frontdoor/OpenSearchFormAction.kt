/*
 * Implements a UiAction that starts the search-form activity for the chosen vertical. It picks the
 * form with a when over SearchVertical. An optional flight origin is passed straight to the flight
 * form. The same origin is converted before it goes to the package and ground-transportation
 * forms. The hotel and car forms ignore it.
 */
package com.pelratra.android.frontdoor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.packages.PackageSearchFormActivity
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.common.model.SymeTorSearchParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams
import ui.action.UiAction

data class OpenSearchFormAction(
    private val searchVertical: SearchVertical,
    private val flightOrigin: FlightSearchAirportParams? = null,
) : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        when (searchVertical) {
            SearchVertical.FLIGHTS -> activity.startActivity(
                FlightSearchFormActivity.createIntentForFrontDoor(activity, flightOrigin)
            )

            // Hotel and car forms take only the activity; any flightOrigin is dropped here.
            SearchVertical.HOTELS -> activity.startActivity(
                HotelSearchFormActivity.createIntentForFrontDoor(activity)
            )

            SearchVertical.CARS -> activity.startActivity(
                CarSearchFormActivity.createIntentForFrontDoor(activity)
            )

            // When flightOrigin is null, ?.let yields null and the package form gets no origin.
            // Otherwise the airport params are converted with PackageSearchOriginParams.from.
            SearchVertical.PACKAGES -> activity.startActivity(
                PackageSearchFormActivity.createIntentForFrontDoor(
                    activity,
                    flightOrigin?.let { PackageSearchOriginParams.from(it) }
                )
            )

            // with(SymeTorSearchParams) runs the block in that object's scope, so its
            // toSymeTorSearchParams extension can be called on the airport params. A null origin
            // stays null.
            SearchVertical.GROUND_TRANSPORTATION -> activity.startActivity(
                SymeTorSearchFormActivity.createIntentForFrontDoor(
                    activity,
                    flightOrigin?.let { with(SymeTorSearchParams) { it.toSymeTorSearchParams() } }
                )
            )
        }
    }
}
