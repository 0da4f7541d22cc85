/*
 * Bottom sheet for the flexible-options filter. It takes its view model from the shared
 * filtersViewModel and always returns a new HorizontalFilterFlexibleOptionsFragment as its
 * content, whatever the search request. Callers open it through the static show method, which
 * attaches a new instance under a fixed tag.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.flexibleoptions

import androidx.fragment.app.FragmentManager
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterBaseBottomSheet

class HorizontalFilterFlexibleOptionsBottomSheet : HorizontalFilterBaseBottomSheet() {

    /**
     * Resolved lazily, so filtersViewModel is first read on first access rather than when the
     * sheet is constructed.
     */
    override val baseViewModel: HorizontalFilterFlexibleOptionsViewModel by lazy {
        filtersViewModel.horizontalFilterFlexibleOptionsViewModel
    }

    override fun getFragment(request: StreamingFlightSearchRequest): BaseFilterFragment {
        return HorizontalFilterFlexibleOptionsFragment()
    }

    companion object {
        private const val TAG = "horizontalfilters.flexibleoptions.HorizontalFilterFlexibleOptionsBottomSheet"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            HorizontalFilterFlexibleOptionsBottomSheet().show(fragmentManager, TAG)
        }
    }
}
