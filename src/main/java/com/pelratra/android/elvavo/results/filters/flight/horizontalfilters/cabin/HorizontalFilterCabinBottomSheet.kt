/*
 * Shows the cabin filter as a bottom sheet that hosts a CabinFilterFragment and takes its view
 * model from the shared filtersViewModel. When the sheet is dismissed, it asks the view model to
 * update the search and then reports the dismissal. The update only fires when the cabins differ
 * from their initial state. While the view exists, select-all commands from the view model are
 * passed on to the hosted fragment.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.cabin

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.cabin.CabinFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterBaseBottomSheet

class HorizontalFilterCabinBottomSheet : HorizontalFilterBaseBottomSheet() {

    companion object {

        private const val TAG = "com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.cabin.HorizontalFilterCabinBottomSheet"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            val horizontalFilterCabinBottomSheet = HorizontalFilterCabinBottomSheet()
            // Each call creates a new sheet and tags it with TAG in the fragment manager.
            horizontalFilterCabinBottomSheet.show(fragmentManager, TAG)
        }
    }

    override val baseViewModel: HorizontalFilterCabinViewModel by lazy {
        // Read on first access rather than at construction.
        filtersViewModel.horizontalFilterCabinViewModel
    }

    /**
     * The request is ignored, and a new CabinFilterFragment is always returned.
     */
    override fun getFragment(request: StreamingFlightSearchRequest): BaseFilterFragment {
        return CabinFilterFragment()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        baseViewModel.updateSearch()
        baseViewModel.onFilterDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. The
        // cast relies on getFragment returning a CabinFilterFragment, and it!! throws if a null
        // value is posted.
        baseViewModel.selectAllCommand.observe(viewLifecycleOwner) {
            (fragment as CabinFilterFragment).updateAllOptions(it!!)
        }
    }
}
