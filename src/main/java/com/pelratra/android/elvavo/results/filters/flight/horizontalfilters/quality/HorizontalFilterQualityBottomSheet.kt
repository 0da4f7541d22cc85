/*
 * Opens the quality filter as a horizontal-filter bottom sheet. The base sheet fills itself with a
 * new QualityFilterFragment whatever the request is, and uses the quality view model kept on
 * filtersViewModel as baseViewModel. The companion's show builds a fresh sheet and shows it under
 * its class-name tag.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.quality

import androidx.fragment.app.FragmentManager
import flightfilter.FlightQualityFilterViewModel
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterBaseBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.quality.QualityFilterFragment

class HorizontalFilterQualityBottomSheet : HorizontalFilterBaseBottomSheet() {

    override fun getFragment(request: StreamingFlightSearchRequest): BaseFilterFragment = QualityFilterFragment()

    override val baseViewModel: FlightQualityFilterViewModel by lazy {
        filtersViewModel.horizontalFilterQualityViewModel
    }

    companion object {
        private val TAG = HorizontalFilterQualityBottomSheet::class.java.name

        @JvmStatic
        fun show(fragmentManager: FragmentManager) = HorizontalFilterQualityBottomSheet().show(fragmentManager, TAG)
    }
}
