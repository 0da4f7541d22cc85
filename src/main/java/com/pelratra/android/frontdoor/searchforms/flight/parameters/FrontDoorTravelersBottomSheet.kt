/*
 * Lets the user set the flight's traveler counts in a bottom sheet. The sheet's own
 * FlightPtcViewModel holds the counts while it is open. That view model is seeded from the
 * activity-scoped FlightSearchFormViewModel, which the form also uses and which receives the
 * chosen counts when the sheet confirms.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.databinding.TravelersBottomSheetBinding2
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The flight form's travelers sheet that [FrontDoorTravelersBottomSheetKey] names.
 */
class FrontDoorTravelersBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView, and cleared there so the sheet doesn't keep
     * a destroyed view hierarchy.
     */
    private var binding: TravelersBottomSheetBinding2? = null
    private val viewModel: FlightPtcViewModel by viewModel()
    private val flightSearchViewModel: FlightSearchFormViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TravelersBottomSheetBinding2.inflate(inflater, container, false).run {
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
        val binding = requireNotNull(binding)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Reseeds the sheet from the form's current counts each time its view is created.
        viewModel.setPtcParams(flightSearchViewModel.ptcParams)
        viewModel.closeDialogCommand.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
        // Passes the chosen counts to the form's view model before closing. The plain close
        // command above dismisses without changing the form.
        viewModel.closeDialogWithSelectedTravelersCommand.observe(viewLifecycleOwner) {
            flightSearchViewModel.onTravelerCountsUpdated(it)
            dismissAllowingStateLoss()
        }
    }
}
