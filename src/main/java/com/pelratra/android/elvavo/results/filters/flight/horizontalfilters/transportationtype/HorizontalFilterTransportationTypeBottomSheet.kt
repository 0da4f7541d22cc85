/*
 * Provides the bottom sheet for the transportation type filter in the horizontal filter bar. The
 * base sheet hosts a TransportationTypeFragment, and this view model supplies its texts,
 * visibility and state. After the view is created, the view model's select-all command is
 * forwarded to the hosted fragment so that every option is checked or unchecked together.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.transportationtype

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.FlightsOptionFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterBaseBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.transportationtype.TransportationTypeFragment

class HorizontalFilterTransportationTypeBottomSheet : HorizontalFilterBaseBottomSheet() {

    override val baseViewModel: HorizontalFilterTransportationTypeViewModel by lazy { filtersViewModel.horizontalFilterTransportationTypeViewModel }

    override fun getFragment(request: StreamingFlightSearchRequest): BaseFilterFragment {
        return TransportationTypeFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the view lifecycle, so commands stop arriving once the view is destroyed. The
        // cast requires the hosted fragment to be a FlightsOptionFilterFragment. The !! means a
        // null command value throws instead of being ignored.
        baseViewModel.selectAllCommand.observe(getViewLifecycleOwner(), Observer { value -> (fragment as FlightsOptionFilterFragment).updateAllOptions(value!!) })
    }

    companion object {
        /**
         * This tag uses the simple class name, unlike the times sheet, which uses the fully
         * qualified name.
         */
        private val TAG: String = HorizontalFilterTransportationTypeBottomSheet::class.java.getSimpleName()

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            HorizontalFilterTransportationTypeBottomSheet().show(fragmentManager, TAG)
        }
    }
}
