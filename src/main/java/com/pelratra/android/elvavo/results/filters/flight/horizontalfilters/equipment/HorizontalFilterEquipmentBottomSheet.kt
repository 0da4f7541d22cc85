/*
 * Equipment filter bottom sheet that gives the shared base sheet its view model and content
 * fragment, and also forwards the view model's select-all command to that fragment. Once the view
 * exists, each value emitted by selectAllCommand is passed to updateAllOptions on the fragment the
 * base sheet holds. That fragment must therefore be a FlightsOptionFilterFragment.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.equipment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.FlightsOptionFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.equipment.EquipmentFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterBaseBottomSheet

class HorizontalFilterEquipmentBottomSheet : HorizontalFilterBaseBottomSheet() {

    override val baseViewModel: HorizontalFilterEquipmentViewModel by lazy {
        filtersViewModel.horizontalFilterEquipmentViewModel
    }

    override fun getFragment(request: StreamingFlightSearchRequest): BaseFilterFragment {
        return EquipmentFilterFragment()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. The cast throws
        // if the held fragment is another type, and a null command value fails at the non-null
        // assertion.
        baseViewModel.selectAllCommand.observe(viewLifecycleOwner, Observer { isChecked: Boolean? -> (fragment as FlightsOptionFilterFragment).updateAllOptions(isChecked!!) })

    }

    companion object {
        /**
         * Tag is the fully qualified class name, unlike the duration sheet's fixed string.
         */
        private val TAG = HorizontalFilterEquipmentBottomSheet::class.java.name

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            HorizontalFilterEquipmentBottomSheet().show(fragmentManager, TAG)
        }
    }
}
