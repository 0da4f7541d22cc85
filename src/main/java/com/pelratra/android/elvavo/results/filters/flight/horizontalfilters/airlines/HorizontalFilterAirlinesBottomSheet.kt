/*
 * Presents the airlines filter in a bottom sheet that hosts an AirlinesFilterFragment and takes
 * its view model from the shared filters view model. show adds a new instance to the given
 * FragmentManager, tagged with the class's canonical name.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.airlines

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.airlines.AirlinesFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterBaseBottomSheet

class HorizontalFilterAirlinesBottomSheet : HorizontalFilterBaseBottomSheet() {

    companion object {
        private val TAG = HorizontalFilterAirlinesBottomSheet::class.java.canonicalName

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            HorizontalFilterAirlinesBottomSheet().show(fragmentManager, TAG)
        }
    }

    /**
     * Resolved lazily, so filtersViewModel is read on first access rather than when the sheet is
     * constructed.
     */
    override val baseViewModel: HorizontalFilterAirlinesViewModel by lazy { filtersViewModel.horizontalFilterAirlinesViewModel }

    override fun getFragment(request: StreamingFlightSearchRequest): BaseFilterFragment = AirlinesFilterFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each select-all value is passed to the hosted fragment's updateAllOptions while the view
        // lifecycle is active; if no fragment is set, the value is dropped.
        baseViewModel.selectAllCommand.observe(viewLifecycleOwner) { selectAll ->
            (fragment as AirlinesFilterFragment?)?.updateAllOptions(selectAll!!)
        }
    }
}
