/*
 * Shows the flight sort filter as a bottom sheet and binds its layout to the sort view model,
 * which it takes from the activity-scoped horizontal filters view model. The binding is created in
 * onCreateView and released in onDestroyView. onViewCreated wires the lifecycle owner and view
 * model into it, listens for the close command, then asks the view model to initialise option
 * state. Every dismissal, whatever triggered it, is reported back through onFilterDismiss.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.databinding.FlightsHorizontalFilterSortBottomSheetBinding
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFiltersViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HorizontalFilterSortBottomSheet : BottomSheetDialogFragment() {
    private var _binding: FlightsHorizontalFilterSortBottomSheetBinding? = null
    /**
     * Throws if read while no view exists, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val filtersViewModel: FlightHorizontalFiltersViewModel by activityViewModel()

    /**
     * Resolved on first access and then reused, so every call goes to the one sort view model held
     * by the filters view model.
     */
    private val viewModel: HorizontalFilterSortViewModel by lazy {
        filtersViewModel.horizontalFilterSortViewModel
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // The freshly built dialog is passed to setExpandedWhenShown before being returned.
            setExpandedWhenShown(it!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FlightsHorizontalFilterSortBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping the destroyed view hierarchy
        // alive.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every way the sheet closes, including swipe, back, outside tap and the close
        // command.
        viewModel.onFilterDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Lets LiveData expressions in the layout update, and stop, with the view's lifecycle
            // rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@HorizontalFilterSortBottomSheet.viewModel
        }
        viewModel.closeDialogCommand.observe(viewLifecycleOwner) {
            // Allowing state loss means a close command delivered after state has been saved does
            // not throw.
            dismissAllowingStateLoss()
        }
        // Called after the observer is registered, and again each time the view is recreated.
        viewModel.initializeFilterOptionState()
    }

    companion object {
        /**
         * Fragment tag used when the sheet is added to the fragment manager.
         */
        private const val TAG = "com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.HorizontalFilterSortBottomSheet"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            HorizontalFilterSortBottomSheet()
                .show(fragmentManager, TAG)
        }
    }
}
