/*
 * Shows the flex-date filter as a bottom sheet built on the shared horizontal filter sheet. It
 * takes its view model from the shared filters view model and embeds a FlexDateFilterFragment.
 * Once the view exists, it forwards each select-all command to that embedded fragment.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.flexdates

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.FlightsOptionFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.flexdate.FlexDateFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterBaseBottomSheet

class HorizontalFilterFlexDatesBottomSheet : HorizontalFilterBaseBottomSheet() {

    companion object {
        /**
         * The fully qualified class name serves as the tag under which the sheet is shown.
         */
        private const val TAG = "com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.flexdates.HorizontalFilterFlexDatesBottomSheet"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            HorizontalFilterFlexDatesBottomSheet().show(fragmentManager, TAG)
        }
    }

    /**
     * Being lazy, the view model is read from filtersViewModel on first use rather than when the
     * sheet is constructed.
     */
    override val baseViewModel: HorizontalFilterFlexDatesViewModel by lazy {
        filtersViewModel.horizontalFilterFlexDatesViewModel
    }

    /**
     * The request is not used, and each call returns a new FlexDateFilterFragment.
     */
    override fun getFragment(request: StreamingFlightSearchRequest): BaseFilterFragment = FlexDateFilterFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After the base setup runs, select-all commands are observed with the view's lifecycle
        // owner, so delivery stops when the view is destroyed; the cast requires the embedded
        // fragment to be a FlightsOptionFilterFragment.
        super.onViewCreated(view, savedInstanceState)

        // Select or deselect all options in the embedded filter fragment when the select-all command fires
        baseViewModel.selectAllCommand.observe(viewLifecycleOwner) { selected ->
            (fragment as FlightsOptionFilterFragment).updateAllOptions(selected)
        }
    }
}
