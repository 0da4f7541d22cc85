package com.pelratra.android.elvavo.results.list.flight

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.databinding.BaggageFeeCalculatorBottomSheetBinding
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFiltersViewModel
import com.pelratra.android.elvavo.service.flight.PaymentMethodSettingsHelper
import com.pelratra.android.tracking.elvavo.FeeAssistantTracker
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fee assistant sheet of the flight results: bag counts and payment fees. The results screen
 * asks it to [update] when the search state changes while it is shown.
 */
class FeeAssistantBottomSheetFragment : BottomSheetDialogFragment() {
    private var _binding: BaggageFeeCalculatorBottomSheetBinding? = null
    private val filtersViewModel: FlightHorizontalFiltersViewModel by activityViewModel()
    private val searchViewModel: FlightSearchResultsViewModel by activityViewModel()
    private val viewModel: FeeAssistantViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BaggageFeeCalculatorBottomSheetBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.lifecycleOwner = viewLifecycleOwner
        _binding?.viewModel = viewModel
        update()
        viewModel.onCloseButtonClicked.observe(viewLifecycleOwner) { dismiss() }
        viewModel.onApplyButtonClicked.observe(viewLifecycleOwner) {
            applyFeeOptions(it)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bags button that opened the sheet stops showing as selected, as the other filter sheets do.
        filtersViewModel.horizontalFilterBagsAndFeesViewModel.onFeeFilterDismiss()
    }

    /**
     * Hands the chosen bag counts and payment methods to the results screen; when either changed,
     * the search starts again with them.
     */
    private fun applyFeeOptions(event: FeeOptionsEvent) {
        FeeAssistantTracker.onIncludeBagsTapped(event.checkedBagCount, event.carryOnBagCount)
        val results = requireActivity() as FlightListCallback
        val request = results.request
        val bagsChanged = request == null || request.carryOnBagsCount != event.carryOnBagCount || request.checkedBagsCount != event.checkedBagCount
        if (bagsChanged) {
            results.updateIncludedBags(event.carryOnBagCount > 0, event.checkedBagCount)
        }
        val paymentMethodsChanged = PaymentMethodSettingsHelper.updatePaymentMethods(results.feesResponse, event.selectedPaymentMethods)
        if (paymentMethodsChanged) {
            results.paymentMethodsChanged()
        }
        if (bagsChanged || paymentMethodsChanged) {
            results.updateSearch()
        }
    }

    /** Feeds the sheet the results' current search state; does nothing while it has no view. */
    fun update() {
        _binding?.let { viewModel.onSearchChanged(searchViewModel.currentSearchState) }
    }

    companion object {
        private const val TAG = "FeeAssistantBottomSheetFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            FeeAssistantBottomSheetFragment().show(fragmentManager, TAG)
        }

        @JvmStatic
        fun find(fragmentManager: FragmentManager): FeeAssistantBottomSheetFragment? =
            fragmentManager.findFragmentByTag(TAG) as? FeeAssistantBottomSheetFragment
    }
}
