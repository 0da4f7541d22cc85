/*
 * Opens the price filter as a horizontal-filter bottom sheet. The base sheet gets its content from
 * getFragment, a new FlightPriceFilterFragment that ignores the search request, and works through
 * baseViewModel, the price view model held by filtersViewModel. The companion's show creates a
 * fresh sheet and displays it under a fixed class-name tag.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.price

import androidx.fragment.app.FragmentManager
import app.flight.filter.HorizontalFilterPriceViewModel
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterBaseBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.price.FlightPriceFilterFragment

class HorizontalFilterPriceBottomSheet : HorizontalFilterBaseBottomSheet() {

    override fun getFragment(request: StreamingFlightSearchRequest): BaseFilterFragment = FlightPriceFilterFragment()

    override val baseViewModel: HorizontalFilterPriceViewModel by lazy {
        filtersViewModel.horizontalFilterPriceViewModel
    }

    companion object {
        private val TAG = HorizontalFilterPriceBottomSheet::class.java.name

        @JvmStatic
        fun show(fragmentManager: FragmentManager) = HorizontalFilterPriceBottomSheet().show(fragmentManager, TAG)
    }
}
