/*
 * Duration filter bottom sheet that plugs into the shared horizontal filter base sheet by
 * supplying its view model and content fragment. The view model comes from the shared filters view
 * model. getFragment ignores the search request and returns a new DurationFilterFragment.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.duration

import androidx.fragment.app.FragmentManager
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.duration.DurationFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterBaseBottomSheet
import pelnomex.HorizontalFilterDurationViewModel

class HorizontalFilterDurationBottomSheet : HorizontalFilterBaseBottomSheet() {

    /**
     * Looked up on first access, so filtersViewModel must be ready by then; later reads reuse the
     * same instance.
     */
    override val baseViewModel: HorizontalFilterDurationViewModel by lazy {
        filtersViewModel.horizontalFilterDurationViewModel
    }

    override fun getFragment(request: StreamingFlightSearchRequest): BaseFilterFragment {
        return DurationFilterFragment()
    }

    companion object {
        private const val TAG = "HorizontalFilterDurationBottomSheet"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // Each call creates a new sheet, added under a fixed string tag.
            HorizontalFilterDurationBottomSheet().show(fragmentManager, TAG)
        }
    }
}
