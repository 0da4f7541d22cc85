/*
 * Shows the transportation-type picker as a bottom sheet. Its layout binds to a fragment-scoped
 * FrontDoorTransportationTypeViewModel, while the activity-scoped FlightSearchFormViewModel
 * supplies and receives the chosen types. Once the view exists, it wires the binding, observes the
 * cancel and done commands, and then seeds the picker with the form's current selections. Done
 * writes the chosen key-to-label map back to the form and dismisses; cancel only dismisses.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.databinding.FlightOptionsBindingBase
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FrontDoorTransportationTypeBottomSheet : BaseBottomSheetDialogFragment() {

    private val viewModel: FrontDoorTransportationTypeViewModel by viewModel<FrontDoorTransportationTypeViewModel>()
    private val flightSearchViewModel: FlightSearchFormViewModel by activityViewModel<FlightSearchFormViewModel>()

    private var binding: FlightOptionsBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FlightOptionsBindingBase.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the sheet keeps no reference to a torn-down view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val safeBinding = requireNotNull(binding) {
            "This property is only valid between onCreateView and onDestroyView."
        }

        safeBinding.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }

        viewModel.cancelCommand.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
        viewModel.doneCommand.observe(viewLifecycleOwner) {
            flightSearchViewModel.updateSelectedTransportationTypeFilter(it!!)
            dismissAllowingStateLoss()
        }

        // Seeded after the observers are attached. A null or empty form selection becomes every
        // type in the server config.
        viewModel.setSelections(flightSearchViewModel.selectedTransportationTypes)
    }
}
