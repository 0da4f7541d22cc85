/*
 * Shows a bottom sheet for choosing a fare type. Its own FareTypeViewModel drives the layout
 * through data binding, and the FlightSearchFormViewModel is shared at activity scope with the
 * search form. When the view is created, the sheet passes the form's current fare type to its view
 * model and observes two commands: one only dismisses, the other writes the chosen fare back to
 * the form and then dismisses.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.databinding.FrontDoorFareTypeBottomSheetBinding
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FrontDoorFareTypeBottomSheet : BaseBottomSheetDialogFragment() {
    private val viewModel: FareTypeViewModel by viewModel()
    /**
     * Scoped to the activity, so this is the same instance the search form uses, and updates made
     * here reach the form.
     */
    private val flightSearchViewModel: FlightSearchFormViewModel by activityViewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the sheet holds no view hierarchy
     * outside the view's lifetime.
     */
    private var binding: FrontDoorFareTypeBottomSheetBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrontDoorFareTypeBottomSheetBinding.inflate(inflater, container, false).run {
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
        // Uses the view lifecycle rather than the fragment's, so layout observers stop when the
        // view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.closeDialogCommand.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
        viewModel.closeDialogWithSelectedFareCommand.observe(viewLifecycleOwner) {
            // The emitted fare must be non-null; the !! throws otherwise.
            flightSearchViewModel.updateFareTypeFilter(it!!)
            dismissAllowingStateLoss()
        }
        // Passes the form's current fare type to the sheet's view model, after both observers are
        // registered.
        viewModel.setFareType(flightSearchViewModel.fareType)
    }
}
