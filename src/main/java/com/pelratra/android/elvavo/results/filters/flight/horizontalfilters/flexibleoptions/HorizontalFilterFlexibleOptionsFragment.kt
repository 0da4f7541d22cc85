/*
 * Shows the flexible flight options and feeds user toggles back into the results search. On view
 * creation it binds FlightFlexFilterViewModel to the layout and gives it a FlightFilterSummary
 * built from the activity-scoped FlightSearchResultsViewModel. It then listens for toggle
 * commands. Each toggle flips the chosen CategoryFilter, marks the change as user-made and reruns
 * the search. onFilterDataChanged sends a fresh summary whenever the filter data changes.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.flexibleoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.flight.filters.FlightFlexFilterViewModel
import com.pelratra.android.databinding.FlexibleFiltersBindingBase
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel
import app.flight.filters.FlightFilterSummary
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HorizontalFilterFlexibleOptionsFragment : BaseFilterFragment() {


    private var _binding: FlexibleFiltersBindingBase? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any read outside that window throws.
     */
    private val binding: FlexibleFiltersBindingBase
        get() = _binding ?: throw IllegalArgumentException("Binding not initialized")

    private val viewModel by viewModel<FlightFlexFilterViewModel>()
    private val activityViewModel by activityViewModel<FlightSearchResultsViewModel>()


    companion object {
        const val TAG = "FlexibleOptionsFilterFragment.TAG"
    }

    override fun getTrackingLabel(): String {
        return "FlexibleOptions"
    }

    override fun resetFilter() {
    }

    override fun isShowResetOption(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FlexibleFiltersBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the reference to the destroyed view tree so the fragment does not keep it alive
        // while the fragment itself survives.
        _binding = null
        super.onDestroyView()
    }

    override fun onFilterDataChanged() {
        viewModel.filterDataUpdated(FlightFilterSummary(activityViewModel, requireContext()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@HorizontalFilterFlexibleOptionsFragment.viewModel
        }

        viewModel.filterDataUpdated(FlightFilterSummary(activityViewModel, requireContext()))

        // Scoped to viewLifecycleOwner, so a re-created view gets a single new observer instead of
        // piling up extra ones.
        viewModel.onToggleClickedCommand.observe(viewLifecycleOwner) { filter ->
            toggleFlexibleOption(filter)
        }
    }

    private fun toggleFlexibleOption(
        flexOptionFilter: CategoryFilter?,
    ) {
        // When the filter is null, the toggle is skipped, but the change source is still set and
        // the search still reruns.
        flexOptionFilter?.toggle()

        // Set before updateSearch so the new search sees the user as the change source. Does
        // nothing when filterData is null.
        activityViewModel.filterData?.lastChangeSource = FilterSource.USER

        activityViewModel.updateSearch()
    }

}
