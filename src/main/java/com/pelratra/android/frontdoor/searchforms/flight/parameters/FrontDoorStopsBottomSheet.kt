/*
 * Shows a bottom sheet for choosing a stops filter, wired the same way as the fare-type sheet. Its
 * StopsViewModel drives the layout through data binding, and the activity-scoped
 * FlightSearchFormViewModel holds the form's state. The form's current stops value is passed in
 * when the view is created. One observed command only dismisses; the other writes the chosen stop
 * to the form and then dismisses.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.databinding.FrontDoorStopsBottomSheetBinding
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FrontDoorStopsBottomSheet : BaseBottomSheetDialogFragment() {
    private val viewModel: StopsViewModel by viewModel()
    /**
     * Activity scope shares this instance with the search form, so updateStopsFilter changes the
     * form's own state.
     */
    private val flightSearchViewModel: FlightSearchFormViewModel by activityViewModel()
    /**
     * Nullable because it is valid only between onCreateView and onDestroyView.
     */
    private var binding: FrontDoorStopsBottomSheetBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrontDoorStopsBottomSheetBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding) {
            "This property is only valid between onCreateView and onDestroyView."
        }
        // Binds layout LiveData to the view lifecycle, so updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.closeDialogCommand.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
        viewModel.closeDialogWithSelectedStopCommand.observe(viewLifecycleOwner) {
            // Updates the form before dismissing; the !! throws if the command emits null.
            flightSearchViewModel.updateStopsFilter(it!!)
            dismissAllowingStateLoss()
        }
        // Passes the form's current stopsFilterType to the sheet's view model, after both
        // observers are in place.
        viewModel.setStops(flightSearchViewModel.stopsFilterType)
    }
}
