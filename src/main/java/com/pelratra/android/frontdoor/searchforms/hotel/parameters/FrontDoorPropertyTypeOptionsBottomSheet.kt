/*
 * Shows the property-type picker for the hotel search form. A fragment-scoped
 * HotelPropertyTypesViewModel starts from the activity-scoped form's current selections and is
 * edited through data binding. Apply pushes the chosen list to the form, and cancel closes the
 * sheet with no write-back.
 */
package com.pelratra.android.frontdoor.searchforms.hotel.parameters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.databinding.FrontDoorPropertyTypeOptionsBinding
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FrontDoorPropertyTypeOptionsBottomSheet : BaseBottomSheetDialogFragment() {

    private val viewModel by viewModel<HotelPropertyTypesViewModel>()
    /**
     * Activity-scoped, so selections applied here reach the same form instance that opened the
     * sheet.
     */
    private val staysViewModel by activityViewModel<HotelSearchFormViewModel>()

    private var binding: FrontDoorPropertyTypeOptionsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrontDoorPropertyTypeOptionsBinding.inflate(inflater, container, false).run {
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
            this.viewModel = this@FrontDoorPropertyTypeOptionsBottomSheet.viewModel
        }

        // Cancel only dismisses, leaving the form's property types as they were.
        viewModel.cancelCommand.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
        // The form is updated before dismissal, so it holds the new list once the sheet closes.
        viewModel.applyCommand.observe(viewLifecycleOwner) {
            staysViewModel.onPropertyTypesUpdated(it)
            dismissAllowingStateLoss()
        }

        // A null form value becomes an empty list, so the sheet starts with nothing selected.
        viewModel.setSelections(staysViewModel.propertyTypes.value ?: listOf())
    }
}
