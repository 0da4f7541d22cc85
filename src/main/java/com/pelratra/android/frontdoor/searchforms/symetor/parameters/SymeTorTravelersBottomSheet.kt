/*
 * Shows a bottom sheet for choosing travelers. It connects its own view model to the delegate held
 * by the activity-scoped search form view model, then binds the layout to it. When that view model
 * emits a close result, the sheet passes the travelers count to the search form and dismisses
 * itself. The binding exists only between onCreateView and onDestroyView.
 */
package com.pelratra.android.frontdoor.searchforms.symetor.parameters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.databinding.TravelersBottomSheetBinding
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.action.bindTo

class SymeTorTravelersBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * This is nullable so the view can be released in onDestroyView.
     */
    private var binding: TravelersBottomSheetBinding? = null

    private val viewModel: SymeTorPtcViewModel by viewModel()
    /**
     * This view model is scoped to the host activity, so it is the same instance that other
     * screens of that activity use.
     */
    private val symeTorViewModel: SymeTorSearchFormViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TravelersBottomSheetBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate is set first, so the view model works with the search form's delegate by
        // the time the layout binds to it.
        viewModel.setPtcDelegate(symeTorViewModel.getPtcDelegate())

        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel

        viewModel.getAction().bindTo(this)

        // The result is observed on viewLifecycleOwner, so delivery stops once the view is
        // destroyed.
        viewModel.getCloseDialogWithResult().observe(viewLifecycleOwner) {
            symeTorViewModel.updateSearchOptions(it.travelersCount)
            dismissAllowingStateLoss()
        }
    }
}
