/*
 * Lets the user pick a cabin class in a bottom sheet, following the same pattern as the bags
 * sheet. The local view model is started with the cabin class held by the activity-scoped search
 * form view model. A selection command writes the chosen class back to the form model and
 * dismisses the sheet, while a close command only dismisses.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.databinding.CabinClassBottomSheetBinding
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FrontDoorCabinClassBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Cleared in onDestroyView so the fragment holds no view references after its view is gone.
     */
    private var binding: CabinClassBottomSheetBinding? = null
    private val viewModel: CabinClassViewModel by viewModel()

    // Shared with the hosting activity so the selection reaches the search form.
    private val flightSearchViewModel: FlightSearchFormViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CabinClassBottomSheetBinding.inflate(inflater, container, false).run {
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
        // Binding is non-null here, since onCreateView has already set it.
        val binding = requireNotNull(binding) { "This property is only valid between onCreateView and onDestroyView." }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.closeDialogCommand.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
        // The emitted class is asserted non-null, so a null emission throws instead of reaching
        // the form.
        viewModel.closeDialogWithSelectedCabinClassCommand.observe(viewLifecycleOwner) { cabinClass ->
            flightSearchViewModel.updateCabinClass(cabinClass = cabinClass!!)
            dismissAllowingStateLoss()
        }
        // Starts the sheet with the form's current cabin class so it opens on the existing choice.
        viewModel.setCabinClass(flightSearchViewModel.cabinClass)
    }
}
