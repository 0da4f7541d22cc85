/*
 * Provides the bottom sheet for the departure and arrival times filter in the horizontal filter
 * bar. It plugs a TimesFilterFragment and the times view model into the shared base sheet.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.times

import androidx.fragment.app.FragmentManager
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterBaseBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.times.TimesFilterFragment
import pelnomex.HorizontalFilterTimesViewModel

class HorizontalFilterTimesBottomSheet : HorizontalFilterBaseBottomSheet() {

    /**
     * Lazy, so the view model is read from the shared filtersViewModel on first use rather than
     * when the sheet is constructed.
     */
    override val baseViewModel: HorizontalFilterTimesViewModel by lazy { filtersViewModel.horizontalFilterTimesViewModel }

    override fun getFragment(request: StreamingFlightSearchRequest): BaseFilterFragment {
        return TimesFilterFragment()
    }

    companion object {
        /**
         * The fully qualified class name serves as the fragment-manager tag for each sheet shown
         * through show.
         */
        private val TAG: String = HorizontalFilterTimesBottomSheet::class.java.name

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            HorizontalFilterTimesBottomSheet().show(fragmentManager, TAG)
        }
    }
}
