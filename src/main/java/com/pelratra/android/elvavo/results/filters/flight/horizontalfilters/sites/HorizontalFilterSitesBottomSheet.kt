/*
 * Opens the sites filter as a horizontal-filter bottom sheet, with a new SitesFilterFragment as
 * content and the sites view model from filtersViewModel as baseViewModel. Unlike the price and
 * quality sheets, it also forwards select-all commands from the view model into the fragment once
 * the sheet's view exists.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.FlightsOptionFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterBaseBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.sites.SitesFilterFragment

class HorizontalFilterSitesBottomSheet : HorizontalFilterBaseBottomSheet() {

    override fun getFragment(request: StreamingFlightSearchRequest): BaseFilterFragment = SitesFilterFragment()

    override val baseViewModel: HorizontalFilterSitesViewModel by lazy {
        filtersViewModel.horizontalFilterSitesViewModel
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it is dropped when the sheet's view is
     * destroyed and added again for each new view. Super runs first so the base sheet's setup
     * comes before the observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // each select-all value from the view model is applied to all options of the sites fragment
        baseViewModel.selectAllCommand.observe(viewLifecycleOwner) { (fragment as FlightsOptionFilterFragment).updateAllOptions(it) }
    }

    companion object {
        private val TAG = HorizontalFilterSitesBottomSheet::class.java.simpleName

        @JvmStatic
        fun show(fragmentManager: FragmentManager) = HorizontalFilterSitesBottomSheet().show(fragmentManager, TAG)
    }
}
