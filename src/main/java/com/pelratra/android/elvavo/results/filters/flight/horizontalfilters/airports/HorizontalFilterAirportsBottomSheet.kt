/*
 * Presents the airports filter in a bottom sheet that hosts an AirportsFilterFragment, taking its
 * view model lazily from the shared filters view model on first access. show adds a fresh instance
 * to the given FragmentManager, tagged with the class's canonical name.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.airports

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.airports.AirportsFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterBaseBottomSheet

class HorizontalFilterAirportsBottomSheet : HorizontalFilterBaseBottomSheet() {

    companion object {
        private val TAG = HorizontalFilterAirportsBottomSheet::class.java.canonicalName

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            HorizontalFilterAirportsBottomSheet().show(fragmentManager, TAG)
        }
    }

    override val baseViewModel: HorizontalFilterAirportViewModel by lazy { filtersViewModel.horizontalFilterAirportViewModel }

    override fun getFragment(request: StreamingFlightSearchRequest): BaseFilterFragment = AirportsFilterFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Select-all values from the view model reach the hosted fragment's updateAllOptions only
        // while the view lifecycle is active; if no fragment is set, the value is ignored.
        baseViewModel.selectAllCommand.observe(viewLifecycleOwner) { selectAll ->
            (fragment as AirportsFilterFragment?)?.updateAllOptions(selectAll!!)
        }
    }
}
