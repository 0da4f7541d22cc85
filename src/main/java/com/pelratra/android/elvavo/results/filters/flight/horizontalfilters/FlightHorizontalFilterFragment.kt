/*
 * Shows a row of flight filter buttons and keeps them in step with the flight search. The buttons
 * are bound to an activity-scoped FlightHorizontalFiltersViewModel, which holds one sub-view-model
 * per filter. Each flight search state that is not a fatal or poll error is pushed to every
 * sub-model, and then the airports button is moved to the slot its model asks for. Each button's
 * open command shows its bottom sheet. Filter edits are marked as user-made and reported back to
 * the results view model. All observers use the view lifecycle, so they are registered in
 * onViewCreated and dropped with the view.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.FlightHorizontalFiltersBinding
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.airlines.HorizontalFilterAirlinesBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.airports.HorizontalFilterAirportsBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.cabin.HorizontalFilterCabinBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.duration.HorizontalFilterDurationBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.equipment.HorizontalFilterEquipmentBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.flexdates.HorizontalFilterFlexDatesBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.flexibleoptions.HorizontalFilterFlexibleOptionsBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.price.HorizontalFilterPriceBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.quality.HorizontalFilterQualityBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sites.HorizontalFilterSitesBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.HorizontalFilterSortBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.stops.HorizontalFilterStopsBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.times.HorizontalFilterTimesBottomSheet
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.transportationtype.HorizontalFilterTransportationTypeBottomSheet
import com.pelratra.android.elvavo.results.list.flight.FeeAssistantBottomSheetFragment
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import com.pelratra.android.tracking.elvavo.FeeAssistantTracker
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FlightHorizontalFilterFragment : BaseFragment() {
    companion object {
        const val TAG = "FlightHorizontalFilterFragment.TAG"
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws IllegalArgumentException with the message given to requireNotNull.
     */
    private var _binding: FlightHorizontalFiltersBinding? = null
    private val binding get() = requireNotNull(_binding) { "Binding not initialized" }

    /**
     * Both view models are scoped to the host activity, so they outlive this fragment's view. Any
     * other activityViewModel lookup of the same type in that activity gets the same instance.
     */
    private val activityViewModel: FlightSearchResultsViewModel by activityViewModel()
    private val viewModel: FlightHorizontalFiltersViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FlightHorizontalFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep views alive after its view is destroyed, since the
        // fragment object can outlive its view.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Maps each sub-model's openDialogCommand to its own bottom sheet, shown on
     * parentFragmentManager. Observing with viewLifecycleOwner means a recreated view registers
     * fresh observers rather than stacking duplicates.
     */
    private fun setupButtonObservers() {
        viewModel.horizontalFilterStopsViewModel.openDialogCommand.observe(viewLifecycleOwner) {
            HorizontalFilterStopsBottomSheet.show(parentFragmentManager)
        }
        viewModel.horizontalFilterTimesViewModel.openDialogCommand.observe(viewLifecycleOwner) {
            HorizontalFilterTimesBottomSheet.show(parentFragmentManager)
        }
        viewModel.horizontalFilterAirlinesViewModel.openDialogCommand.observe(viewLifecycleOwner) {
            HorizontalFilterAirlinesBottomSheet.show(parentFragmentManager)
        }
        viewModel.horizontalFilterDurationViewModel.openDialogCommand.observe(viewLifecycleOwner) {
            HorizontalFilterDurationBottomSheet.show(parentFragmentManager)
        }
        viewModel.horizontalFilterPriceViewModel.openDialogCommand.observe(viewLifecycleOwner) {
            HorizontalFilterPriceBottomSheet.show(parentFragmentManager)
        }
        viewModel.horizontalFilterAirportViewModel.openDialogCommand.observe(viewLifecycleOwner) {
            HorizontalFilterAirportsBottomSheet.show(parentFragmentManager)
        }
        viewModel.horizontalFilterEquipmentViewModel.openDialogCommand.observe(viewLifecycleOwner) {
            HorizontalFilterEquipmentBottomSheet.show(parentFragmentManager)
        }
        viewModel.horizontalFilterQualityViewModel.openDialogCommand.observe(viewLifecycleOwner) {
            HorizontalFilterQualityBottomSheet.show(parentFragmentManager)
        }
        viewModel.horizontalFilterSitesViewModel.openDialogCommand.observe(viewLifecycleOwner) {
            HorizontalFilterSitesBottomSheet.show(parentFragmentManager)
        }
        viewModel.horizontalFilterCabinViewModel.openDialogCommand.observe(viewLifecycleOwner) {
            HorizontalFilterCabinBottomSheet.show(parentFragmentManager)
        }
        // Cabin is the only filter that starts a new search. It copies the cabins from filterData
        // into the request and then calls updateSearch. If filterData is null, setCabinFilterData
        // receives null.
        viewModel.horizontalFilterCabinViewModel.updateSearchCommand.observe(viewLifecycleOwner) {
            activityViewModel.request.setCabinFilterData(activityViewModel.filterData?.cabins)
            activityViewModel.updateSearch()
        }
        viewModel.horizontalFilterBagsAndFeesViewModel.openDialogCommand.observe(viewLifecycleOwner) {
            // The tap is tracked before the fee assistant sheet opens. Bags and fees gets a dialog
            // observer but no onFilterChanged observer.
            FeeAssistantTracker.onFeeAssistantTapped()
            FeeAssistantBottomSheetFragment.show(parentFragmentManager)
        }
        viewModel.horizontalFilterSortViewModel.openDialogCommand.observe(viewLifecycleOwner) {
            HorizontalFilterSortBottomSheet.show(parentFragmentManager)
        }
        viewModel.horizontalFilterFlexibleOptionsViewModel.openDialogCommand.observe(viewLifecycleOwner) {
            HorizontalFilterFlexibleOptionsBottomSheet.show(parentFragmentManager)
        }
        viewModel.horizontalFilterFlexDatesViewModel.openDialogCommand.observe(viewLifecycleOwner) {
            HorizontalFilterFlexDatesBottomSheet.show(parentFragmentManager)
        }
        viewModel.horizontalFilterTransportationTypeViewModel.openDialogCommand.observe(viewLifecycleOwner) {
            HorizontalFilterTransportationTypeBottomSheet.show(parentFragmentManager)
        }
    }

    /**
     * Every onFilterChanged handler does the same two steps. It tags lastChangeSource as USER
     * first, so the tag is in place when onFilterStateChanged runs. If filterData is null, the
     * safe call skips the tag but the notification still fires.
     */
    private fun setupFilterChangeObservers() {
        viewModel.horizontalFilterStopsViewModel.onFilterChanged.observe(viewLifecycleOwner) {
            activityViewModel.filterData?.lastChangeSource = FilterSource.USER
            activityViewModel.onFilterStateChanged()
        }
        viewModel.horizontalFilterTimesViewModel.onFilterChanged.observe(viewLifecycleOwner) {
            activityViewModel.filterData?.lastChangeSource = FilterSource.USER
            activityViewModel.onFilterStateChanged()
        }
        viewModel.horizontalFilterAirlinesViewModel.onFilterChanged.observe(viewLifecycleOwner) {
            activityViewModel.filterData?.lastChangeSource = FilterSource.USER
            activityViewModel.onFilterStateChanged()
        }
        viewModel.horizontalFilterDurationViewModel.onFilterChanged.observe(viewLifecycleOwner) {
            activityViewModel.filterData?.lastChangeSource = FilterSource.USER
            activityViewModel.onFilterStateChanged()
        }
        viewModel.horizontalFilterPriceViewModel.onFilterChanged.observe(viewLifecycleOwner) {
            activityViewModel.filterData?.lastChangeSource = FilterSource.USER
            activityViewModel.onFilterStateChanged()
        }
        viewModel.horizontalFilterAirportViewModel.onFilterChanged.observe(viewLifecycleOwner) {
            activityViewModel.filterData?.lastChangeSource = FilterSource.USER
            activityViewModel.onFilterStateChanged()
        }
        viewModel.horizontalFilterEquipmentViewModel.onFilterChanged.observe(viewLifecycleOwner) {
            activityViewModel.filterData?.lastChangeSource = FilterSource.USER
            activityViewModel.onFilterStateChanged()
        }
        viewModel.horizontalFilterQualityViewModel.onFilterChanged.observe(viewLifecycleOwner) {
            activityViewModel.filterData?.lastChangeSource = FilterSource.USER
            activityViewModel.onFilterStateChanged()
        }
        viewModel.horizontalFilterSitesViewModel.onFilterChanged.observe(viewLifecycleOwner) {
            activityViewModel.filterData?.lastChangeSource = FilterSource.USER
            activityViewModel.onFilterStateChanged()
        }
        viewModel.horizontalFilterCabinViewModel.onFilterChanged.observe(viewLifecycleOwner) {
            activityViewModel.filterData?.lastChangeSource = FilterSource.USER
            activityViewModel.onFilterStateChanged()
        }
        viewModel.horizontalFilterFlexibleOptionsViewModel.onFilterChanged.observe(viewLifecycleOwner) {
            activityViewModel.filterData?.lastChangeSource = FilterSource.USER
            activityViewModel.onFilterStateChanged()
        }
        viewModel.horizontalFilterFlexDatesViewModel.onFilterChanged.observe(viewLifecycleOwner) {
            activityViewModel.filterData?.lastChangeSource = FilterSource.USER
            activityViewModel.onFilterStateChanged()
        }
        viewModel.horizontalFilterTransportationTypeViewModel.onFilterChanged.observe(viewLifecycleOwner) {
            activityViewModel.filterData?.lastChangeSource = FilterSource.USER
            activityViewModel.onFilterStateChanged()
        }
        // Sort works differently. A non-null value is written into the current flightSearchState,
        // null emissions are ignored, and lastChangeSource is not touched. If flightSearchState
        // has no value, the write is skipped but onFilterStateChanged is still called.
        viewModel.horizontalFilterSortViewModel.onSortChanged.observe(viewLifecycleOwner) {
            if (it != null) {
                activityViewModel.flightSearchState.value?.sort = it
                activityViewModel.onFilterStateChanged()
            }
        }
    }

    /**
     * Pushes the same state to all fifteen sub-models, including bags and fees and sort, so each
     * button can refresh its label and enabled state from one snapshot.
     */
    private fun updateFilters(flightSearchState: FlightSearchState) {
        viewModel.horizontalFilterStopsViewModel.onSearchChanged(flightSearchState)
        viewModel.horizontalFilterTimesViewModel.onSearchChanged(flightSearchState)
        viewModel.horizontalFilterAirlinesViewModel.onSearchChanged(flightSearchState)
        viewModel.horizontalFilterDurationViewModel.onSearchChanged(flightSearchState)
        viewModel.horizontalFilterPriceViewModel.onSearchChanged(flightSearchState)
        viewModel.horizontalFilterAirportViewModel.onSearchChanged(flightSearchState)
        viewModel.horizontalFilterEquipmentViewModel.onSearchChanged(flightSearchState)
        viewModel.horizontalFilterQualityViewModel.onSearchChanged(flightSearchState)
        viewModel.horizontalFilterSitesViewModel.onSearchChanged(flightSearchState)
        viewModel.horizontalFilterCabinViewModel.onSearchChanged(flightSearchState)
        viewModel.horizontalFilterBagsAndFeesViewModel.onSearchChanged(flightSearchState)
        viewModel.horizontalFilterSortViewModel.onSearchChanged(flightSearchState)
        viewModel.horizontalFilterFlexibleOptionsViewModel.onSearchChanged(flightSearchState)
        viewModel.horizontalFilterFlexDatesViewModel.onSearchChanged(flightSearchState)
        viewModel.horizontalFilterTransportationTypeViewModel.onSearchChanged(flightSearchState)
    }

    // Moves the airports button to the position requested by its view model.
    private fun updateAirportsPosition() {
        val airportsFilter = binding.airportsFilter
        // The cast throws ClassCastException if the layout's buttonsContainer is not a ViewGroup.
        val buttonsContainer = binding.buttonsContainer as ViewGroup

        val currentPosition = buttonsContainer.indexOfChild(airportsFilter)
        // The position is used as an index after the button has been removed, so it must lie in
        // 0..childCount-1 of the shortened list. Otherwise addView throws. Example: children A,
        // airports, B, C give currentPosition 1. With newPosition 3, removal leaves A, B, C and
        // the add yields A, B, C, airports.
        val newPosition = viewModel.horizontalFilterAirportViewModel.getButtonPosition()

        // When the button is already in place, nothing is removed or re-added, which avoids a
        // needless relayout on every state update.
        if (currentPosition != newPosition) {
            buttonsContainer.removeView(airportsFilter)
            buttonsContainer.addView(airportsFilter, newPosition)
        }
    }

    /**
     * Public, so callers outside the fragment can also push a state. It needs binding, so it may
     * only be called while the view exists. The sub-models are updated first, so getButtonPosition
     * reads the airport model after it has received the new state.
     */
    fun onFilterStateChanged(flightSearchState: FlightSearchState) {
        updateFilters(flightSearchState)
        updateAirportsPosition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData-backed binding expressions in the layout
        // refresh. The model variable exposes the filter view model to those expressions.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        // LiveData delivers the current value on observe, so the buttons fill in at once if a
        // search state already exists. States flagged isFatalOrPollError are skipped, leaving the
        // buttons on the last good state.
        activityViewModel.flightSearchState.observe(viewLifecycleOwner) {
            if (!it.isFatalOrPollError) {
                onFilterStateChanged(it)
            }
        }
        // The command and change observers are attached after the state observer. Updates that the
        // initial state delivery triggers in the sub-models may therefore reach these observers
        // only if the sub-model LiveData still holds a value when they subscribe.
        setupButtonObservers()
        setupFilterChangeObservers()
    }
}
