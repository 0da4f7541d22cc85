/*
 * Drives the transportation-type option filter screen for flight results, reading and writing the
 * filter data held by the activity-scoped results view model. A reset, or a change to the option
 * state, marks the change source as USER before notifying that view model. A reset also records
 * tracking and refreshes the UI first. Tracking state, meaning the filter kind and the search id,
 * is set again on each resume from the fragment arguments.
 */
package com.pelratra.android.elvavo.results.filters.flight.transportationtype

import android.widget.Button
import com.pelratra.android.AppResources
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.elvavo.results.filters.flight.FlightFilterTracker
import com.pelratra.android.elvavo.results.filters.flight.FlightsOptionFilterFragment
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.explore.search.SearchFilterTracker

class TransportationTypeFragment : FlightsOptionFilterFragment() {

    private val trackingModel by viewModel<FlightFilterTracker>()

    /**
     * Scoped to the host activity, so this screen shares filter data with the results list; when
     * filterData is null, filterOptions is null and resetFilter does nothing.
     */
    private val activityViewModel by activityViewModel<FlightSearchResultsViewModel>()

    override val filterOptions: List<OptionFilter>?
        get() = activityViewModel.filterData?.transportTypes

    /**
     * A fresh summary is built on each call, so the answer reflects the current filter data.
     */
    override fun isShowResetOption(): Boolean {
        val resetOption = TransportationTypeResetOption(activityViewModel, requireContext())
        return resetOption.isActive()
    }

    override fun resetFilter() {
        activityViewModel.filterData?.let {
            it.resetTransportTypes()
            // Set before the view model is notified, so the notification sees a user-sourced
            // change.
            it.lastChangeSource = FilterSource.USER
            trackingModel.trackReset()
            updateUi()
            activityViewModel.onFilterStateChanged()
        }
    }

    override fun onFilterStateChanged() {
        activityViewModel.filterData?.lastChangeSource = FilterSource.USER
        activityViewModel.onFilterStateChanged()
    }

    override fun getFormattedPrice(unitPrice: Int): String? {
        return activityViewModel.formatPrice(unitPrice)
    }

    override val isFilterVisible: Boolean
        get() = OptionFilter.isAnyEnabled(activityViewModel.filterData?.transportTypes)

    override fun setAllLabel(allButton: Button) {
        allButton.setText(AppResources.string.FILTER_BUTTON_ALL)
    }

    override fun setNoneLabel(noneButton: Button) {
        noneButton.setText(AppResources.string.FILTER_BUTTON_NONE)
    }

    override fun getTrackingLabel(): String {
        return "TransportationType"
    }

    override fun onResume() {
        super.onResume()
        // Tracks under the PROVIDER filter kind; searchId is null when there are no arguments or
        // the key is absent.
        trackingModel.filter = SearchFilterTracker.FlightsFilter.PROVIDER
        trackingModel.searchId = arguments?.getString("StreamingFilterHost.ARGUMENT_SEARCH_ID")
    }
}
