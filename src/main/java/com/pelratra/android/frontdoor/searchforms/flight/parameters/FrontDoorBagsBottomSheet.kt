/*
 * Lets the user pick carry-on and checked bag counts in a bottom sheet. It starts its own view
 * model from the counts already held by the activity-scoped search form view model. A confirm
 * command writes the chosen pair back to that form model and dismisses the sheet, while a plain
 * close command only dismisses. The binding is held only between onCreateView and onDestroyView.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.databinding.FragmentFrontDoorBagsBinding
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FrontDoorBagsBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Nullable so it can be dropped in onDestroyView, because the fragment can outlive its view.
     */
    private var binding: FragmentFrontDoorBagsBinding? = null
    private val viewModel: BagsCountViewModel by viewModel()

    // Shared with the hosting activity so the selection reaches the search form.
    private val flightSearchViewModel: FlightSearchFormViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentFrontDoorBagsBinding.inflate(inflater, container, false).run {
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
        // Takes a non-null local copy for the rest of setup and fails fast if called outside the
        // view's lifetime.
        val binding = requireNotNull(binding) { "This property is only valid between onCreateView and onDestroyView." }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed;
        // dismissAllowingStateLoss still dismisses after state has been saved.
        viewModel.closeDialogCommand.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
        // The emitted value is destructured into carry-on count first, then checked count.
        viewModel.closeDialogWithSelectedBagsCommand.observe(viewLifecycleOwner) { (carryOnBags, checkedBags) ->
            flightSearchViewModel.updateBasCount(carryOnBags, checkedBags)
            dismissAllowingStateLoss()
        }
        // Starts the sheet with the form's current counts so it opens on the existing selection.
        viewModel.init(
            carryOnBagsCount = flightSearchViewModel.carryOnBagsCount,
            checkedBagsCount = flightSearchViewModel.checkedBagsCount,
        )
    }
}
