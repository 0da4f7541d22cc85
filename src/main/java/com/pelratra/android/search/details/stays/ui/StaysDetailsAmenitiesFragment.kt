/*
 * Shows a bottom sheet listing a stay's amenities in three lists: top amenities, icon amenities
 * and amenity groups. show stores the amenity and group lists plus the promoted flag in the
 * arguments. onViewCreated reads them back, builds StayDetailsAmenitiesUiState from them, and
 * feeds each derived list to its own AmenitiesAdapter, showing only the lists the state marks
 * visible. Closing the sheet reports a tracking event before dismissing.
 */
package com.pelratra.android.search.details.stays.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.widget.dialog.fadeViewWhenExpanding
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.core.ui.tooling.widget.dialog.setStateCollapsed
import com.pelratra.android.search.details.stays.databinding.StaysAmenitiesBottomSheetBinding
import com.pelratra.android.search.details.stays.modular.model.Amenity
import com.pelratra.android.search.details.stays.modular.model.AmenityGroup
import com.pelratra.android.search.details.stays.ui.model.StayDetailsAmenitiesUiState
import app.ui.diff.DiffableItem
import org.koin.android.ext.android.inject
import app.explore.search.StayDetailsTracker

class StaysDetailsAmenitiesFragment : BottomSheetDialogFragment() {

    companion object {

        private const val ARG_IS_PROMOTED = "promoted"
        private const val ARG_AMENITIES = "amenities"
        private const val ARG_AMENITY_GROUPS = "amenityGroups"

        private const val TAG = "StaysDetailsAmenitiesFragment.TAG"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            amenities: List<Amenity>,
            amenityGroups: List<AmenityGroup>,
            isPromoted: Boolean
        ) {
            // The lists are copied into ArrayLists because the Bundle stores parcelable lists as
            // ArrayList; later changes to the caller's lists do not reach the fragment.
            val bundle = Bundle().apply {
                putBoolean(ARG_IS_PROMOTED, isPromoted)
                putParcelableArrayList(ARG_AMENITIES, ArrayList(amenities))
                putParcelableArrayList(ARG_AMENITY_GROUPS, ArrayList(amenityGroups))
            }
            val fragment = StaysDetailsAmenitiesFragment().apply { arguments = bundle }
            fragment.show(fragmentManager, TAG)
        }
    }

    private val lannenexStaysDetailPageTracker: StayDetailsTracker by inject()
    /**
     * Set only between onCreateView and onDestroyView; binding throws outside that span, so touch
     * it only while the view exists. Clearing it in onDestroyView drops the references to the
     * destroyed view hierarchy.
     */
    private var _binding: StaysAmenitiesBottomSheetBinding? = null
    private val binding get() = _binding!!

    /**
     * Runs from the dialog's dismiss listener, so every dismissal counts as a show-fewer click for
     * the tracker.
     */
    private fun onDialogDismissed() {
        lannenexStaysDetailPageTracker.trackShowFewerAmenitiesClicked()
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setExpandedWhenShown()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = StaysAmenitiesBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing list argument becomes an empty list rather than null, so the ui state always
        // gets lists; each read uses the typed overload from API 33 on.
        val amenityDetailsUiModel = StayDetailsAmenitiesUiState(
            isPromoted = requireArguments().getBoolean(ARG_IS_PROMOTED),
            amenities = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelableArrayList(ARG_AMENITIES, Amenity::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelableArrayList<Amenity>(ARG_AMENITIES)
            }) ?: emptyList(),
            amenityGroups = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelableArrayList(ARG_AMENITY_GROUPS, AmenityGroup::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelableArrayList<AmenityGroup>(ARG_AMENITY_GROUPS)
            }) ?: emptyList()
        )

        // Runs when the dialog appears, passing the shown dialog first to the collapse helper and
        // then, with the expand icon, to the fade helper; binding is valid here because the view
        // exists by then.
        dialog?.setOnShowListener {
            setStateCollapsed(it)

            fadeViewWhenExpanding(it, binding.bottomSheetExpandIcon)
        }

        dialog?.setOnDismissListener {
            onDialogDismissed()
        }

        // Each RecyclerView gets its own AmenitiesAdapter instance, since every adapter holds its
        // own submitted list.
        val topAmenitiesAdapter: ListAdapter<DiffableItem, RecyclerView.ViewHolder> = AmenitiesAdapter()
        binding.topAmenities.adapter = topAmenitiesAdapter
        topAmenitiesAdapter.submitList(amenityDetailsUiModel.topAmenities)

        val iconAmenitiesAdapter: ListAdapter<DiffableItem, RecyclerView.ViewHolder> = AmenitiesAdapter()
        binding.iconAmenities.adapter = iconAmenitiesAdapter
        iconAmenitiesAdapter.submitList(amenityDetailsUiModel.iconAmenities)

        val amenityGroupsAdapter: ListAdapter<DiffableItem, RecyclerView.ViewHolder> = AmenitiesAdapter()
        binding.amenityGroups.adapter = amenityGroupsAdapter
        amenityGroupsAdapter.submitList(amenityDetailsUiModel.amenityGroups)

        // Visibility follows the ui state flags only; an empty submitted list alone does not hide
        // its RecyclerView.
        binding.apply {
            topAmenities
                .isVisible = amenityDetailsUiModel.isTopAmenitiesVisible
            iconAmenities
                .isVisible = amenityDetailsUiModel.isIconAmenitiesVisible
            amenityGroups
                .isVisible = amenityDetailsUiModel.isAmenityGroupItemsVisible
        }

    }

}
