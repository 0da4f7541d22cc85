/*
 * Shows a price calendar list inside a parent fragment and links a local view model to one shared
 * with that parent. The local view model is built from the shared view model's calendar event, so
 * the shared one is resolved first. While the view is at least started, shared state is fed into
 * the local view model. Local item, state and range changes update the adapter, and new date
 * selections go back to the shared view model.
 */
package com.pelratra.android.common.calendar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import app.calendar.adapter.CalendarAdapter
import app.calendar.binding.PriceCalendarBinding
import calendar.viewmodel.BaseCalendarViewModel
import calendar.viewmodel.CalendarViewModel
import com.pelratra.android.common.calendar.CalendarResources
import com.pelratra.android.common.calendar.legacy.ui.view.CalendarSelectionHandle
import com.pelratra.android.common.view.tab.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CalendarFragment : BaseFragment() {

    // Shared with the parent fragment, which owns its view model store
    private val sharedViewModel: BaseCalendarViewModel by viewModel(ownerProducer = ::requireParentFragment)

    /**
     * Resolving this also resolves sharedViewModel, so the parent fragment must be attached.
     */
    private val viewModel: CalendarViewModel by viewModel {
        parametersOf(sharedViewModel.calendarEvent)
    }

    /**
     * Built once per fragment instance and reused if the view is recreated.
     */
    private val adapter by lazy {
        CalendarAdapter(
            calendarLogic = viewModel.calendarLogicDelegate,
            onItemClicked = viewModel::onItemClicked,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            CalendarResources.layout.fragment_price_calendar, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = PriceCalendarBinding.bind(view)
        binding.calendarRecyclerView.bind(viewModel, adapter)

        val sharedState = sharedViewModel.sharedState
        val lifecycle = viewLifecycleOwner.lifecycle
        lifecycle.coroutineScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so shared
            // state is not applied while stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedState.collect { viewModel.onGlobalStateChange(it) }
            }
        }

        viewModel.calendarItems.observe(viewLifecycleOwner) {
            // A null emission throws here.
            adapter.updateItems(it!!)
            // The range is reselected against the adapter's list after each item update.
            viewModel.selectRange(adapter.currentList)
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // Every state change rebuilds the items, passing the handle currently pressed in the
            // adapter.
            viewModel.updateCalendarItems(adapter.currentPressedHandle)
        }

        viewModel.onNewDatesSelected.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so only real selections reach the shared view model.
            if (it != null) sharedViewModel.onSelectedDateChanged(it.selectedDate)
        }

        viewModel.isMultipleDateSelection.observe(viewLifecycleOwner) {
            // A false value leaves the existing handles in place.
            if (it) binding.calendarRecyclerView.setItemHandles(CalendarSelectionHandle(requireContext(), CalendarSelectionHandle.HandleType.REVAMP))
        }

        viewModel.selectedRange.observe(viewLifecycleOwner) { range ->
            adapter.selectRange(range.start, range.end)
        }
    }
}
