/*
 * Bottom sheet for picking car types. It seeds its own filter view model from the activity-scoped
 * car search form model. Cancel just dismisses the sheet. Apply first hands the chosen types to
 * the shared form model and then dismisses, so selections reach the search form only through
 * apply.
 */
package com.pelratra.android.frontdoor.searchforms.car.parameters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.databinding.CarParametersBottomSheetBindingBase
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FrontDoorCarTypeOptionsBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView, and the getter throws if it is read outside
     * that window.
     */
    private var _binding: CarParametersBottomSheetBindingBase? = null
    private val binding get() = _binding!!

    private val viewModel: CarTypeFilterViewModel by viewModel()
    /**
     * Activity-scoped, so it is the same instance the search form uses.
     */
    private val carViewModel : CarSearchFormViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CarParametersBottomSheetBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-bound LiveData update the layout and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.cancelCommand.observe(viewLifecycleOwner) {
            // Allowing state loss avoids a crash if the event arrives after the fragment's state
            // is saved.
            dismissAllowingStateLoss()
        }

        viewModel.applyCommand.observe(viewLifecycleOwner) {
            carViewModel.onCarTypesUpdated(it)
            dismissAllowingStateLoss()
        }

        // Runs on every view creation, so a recreated sheet restarts from the form's current car
        // types.
        viewModel.setSelections(carViewModel.currentCarTypes)
    }
}
