package com.pelratra.android.elvavo.results.details.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.widget.dialog.fadeViewWhenExpanding
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.core.ui.tooling.widget.dialog.setStateCollapsed
import com.pelratra.android.databinding.HotelDetailsNearbyBottomSheetBinding
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularNearbyLandmark

/**
 * Bottom Sheet Dialog Fragment that presents a list of nearby landmarks.
 */
class HotelDetailsNearbyBottomSheet : BottomSheetDialogFragment() {

    private var _binding: HotelDetailsNearbyBottomSheetBinding? = null
    private val binding: HotelDetailsNearbyBottomSheetBinding
        get() = _binding!!

    /**
     * Binds the nearby landmarks items to the view.
     */
    private fun setupItems() {
        // A missing array gives an empty list and elements of other types are skipped, so a sheet
        // shown with null landmarks renders no items.
        val items = requireArguments().getParcelableArray(KEY_LANDMARKS)?.filterIsInstance<HotelModularNearbyLandmark>().orEmpty()
        binding.items = items.map { it.toHotelDetailsNearbyLandmarkViewModel() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setExpandedWhenShown(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HotelDetailsNearbyBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set once the view exists, so the listener can use binding. On show, the sheet starts
        // collapsed and the expand icon fades as it expands.
        dialog?.setOnShowListener {
            setStateCollapsed(it)
            fadeViewWhenExpanding(it, binding.bottomSheetExpandIcon)
        }

        // Set before the items are bound so LiveData in the layout follows the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // Items are rebuilt from arguments each time the view is created, so a recreated view
        // binds the same landmarks.
        setupItems()
    }

    companion object {

        // The TAG of this fragment.
        private const val TAG = "HotelDetailsNearbyBottomSheet"

        // Use this Key to read items from arguments.
        private const val KEY_LANDMARKS = "HotelDetailsNearbyBottomSheetLandmarks"

        /**
         * Shows a bottom sheet with the given landmarks data attached.
         *
         * @param fragmentManager Fragment manager used to add this sheet.
         * @param landMarkItems The landmarks data.
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            landMarkItems: List<HotelModularNearbyLandmark>?
        ) {
            HotelDetailsNearbyBottomSheet().apply {
                this.arguments = Bundle().apply {
                    // A null list is stored as a null array, which setupItems turns into an empty
                    // list.
                    putParcelableArray(KEY_LANDMARKS, landMarkItems?.toTypedArray())
                }
            }.show(fragmentManager, TAG)
        }
    }
}
