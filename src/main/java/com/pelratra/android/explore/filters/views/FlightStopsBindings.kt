/*
 * This binding adapter lets a layout hand ExploreHorizontalFlightStopsView an external LiveData.
 */
package com.pelratra.android.explore.filters.views

import com.pelratra.android.explore.ExploreOptions.StopsFilter
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData

object FlightStopsBindings {
    @BindingAdapter("flightStops")
    @JvmStatic
    fun setFlightStops(view: ExploreHorizontalFlightStopsView, flightStops: MutableLiveData<StopsFilter>) {
        // The instance is adopted rather than its value copied, so later clicks write into the
        // caller's LiveData.
        view.viewModel.selectedFlightStopsOption = flightStops
        // Swapping the field triggers no notification, so the view is repainted here.
        view.viewModel.updateViewsStates()
    }
}
