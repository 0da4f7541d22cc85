/*
 * A bottom sheet for editing guest options that reads from and reports back to the stays search
 * form view model. When its view is created it binds its own options view model, loads the PTC
 * data the form stored before opening, and when a result comes back it forwards that data to the
 * form and dismisses itself.
 */
package com.pelratra.android.elvavo.params.inline

import ui.action.bindTo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.databinding.FrontDoorGuestsBottomSheetBinding
import com.pelratra.android.frontdoor.searchforms.hotel.parameters.HotelPtcOptionsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InlineGuestsBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Cleared in onDestroyView so the sheet does not hold the view hierarchy after the view is
     * gone.
     */
    private var binding: FrontDoorGuestsBottomSheetBinding? = null
    private val viewModel by viewModel<HotelPtcOptionsViewModel>()
    /**
     * Shared with the activity, so this is the same instance the search form used to store the PTC
     * data.
     */
    private val staysViewModel by sharedViewModel<InlineStaysSearchFormViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrontDoorGuestsBottomSheetBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (requireNotNull(binding) { "This property is only valid between onCreateView and onDestroyView." }) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@InlineGuestsBottomSheet.viewModel
        }
        val viewModel = viewModel
        viewModel.action.bindTo(this)

        viewModel.closeDialogWithResult.observe(viewLifecycleOwner) { data ->
            staysViewModel.changedPtcData(data)
            // Allowing state loss lets the dismissal go through even if the result arrives after
            // the fragment's state was saved.
            dismissAllowingStateLoss()
        }

        // Throws if the sheet is shown without openInlineGuestsBottomSheet having stored data
        // first.
        val ptcData = requireNotNull(staysViewModel.getPtcData()) {
            "ptc data needs to be initialized before opening this dialog"
        }
        viewModel.setHotelPTCData(ptcData)
    }
}
