/*
 * Shows the guest picker for the hotel search form. It seeds a fragment-scoped
 * HotelPtcOptionsViewModel with the PTC data from the activity-scoped HotelSearchFormViewModel,
 * and the layout edits that options view model through data binding. When closeDialogWithResult
 * emits, the sheet writes the data back to the search form and dismisses itself.
 */
package com.pelratra.android.frontdoor.searchforms.hotel.parameters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.databinding.FrontDoorGuestsBottomSheetBinding
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.action.bindTo

class FrontDoorGuestsBottomSheet : BaseBottomSheetDialogFragment() {

    private val viewModel by viewModel<HotelPtcOptionsViewModel>()
    /**
     * Activity-scoped, so this is the same instance the search form uses, and the update remains
     * visible after the sheet closes.
     */
    private val staysViewModel by activityViewModel<HotelSearchFormViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared so the fragment does not
     * hold views it no longer shows.
     */
    private var binding: FrontDoorGuestsBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrontDoorGuestsBottomSheetBinding.inflate(inflater, container, false).run {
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
        requireNotNull(binding) { "This property is only valid between onCreateView and onDestroyView." }.apply {
            this.lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@FrontDoorGuestsBottomSheet.viewModel
            this@FrontDoorGuestsBottomSheet.viewModel.action.bindTo(this@FrontDoorGuestsBottomSheet)
        }

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.closeDialogWithResult.observe(viewLifecycleOwner) { hotelsPTCData ->
            staysViewModel.updateSearchOptions(hotelsPTCData)
            dismissAllowingStateLoss()
        }

        viewModel.setHotelPTCData(staysViewModel.getPTCData())
    }
}
