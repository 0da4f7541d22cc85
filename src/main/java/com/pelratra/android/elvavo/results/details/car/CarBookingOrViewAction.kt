/*
 * Runs as a UI action that passes the chosen car provider and its result position to the details
 * activity's provider-click handler.
 */
package com.pelratra.android.elvavo.results.details.car

import ui.action.UiAction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.search.cars.elvavo.CarResultProvider

data class CarBookingOrViewAction(
    val provider: CarResultProvider,
    val resultPosition: Int
) : UiAction {
    /**
     * The cast is unchecked, so running this from any other activity throws ClassCastException;
     * the fragment is not used.
     */
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        (activity as StreamingCarResultDetailsActivity).onProviderClick(provider, resultPosition)
    }
}
