/*
 * Shows a bottom sheet that opens expanded, with the TripShareFellowTravelersBinding layout
 * data-bound to the activity-scoped TripShareViewModel. Because the view model is shared with the
 * host activity, the values this sheet displays come from the same instance other screens use. The
 * back button dismisses the sheet. onViewCreated binds the views and subscribes to
 * autoShareTripCommand using the view's lifecycle. The binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.pelratra.android.trips.share.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.databinding.TripShareFellowTravelersBinding
import com.pelratra.android.trips.share.viewmodels.TripShareViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TripShareFellowTravelersBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "TripShareFellowTravelersBottomSheet"

        fun newInstance(): TripShareFellowTravelersBottomSheet =
            TripShareFellowTravelersBottomSheet()

        /**
         * Shows this sheet under its own TAG, which keeps it distinguishable from other sheets in
         * the same fragment manager.
         */
        fun TripShareFellowTravelersBottomSheet.show(fragmentManager: FragmentManager) {
            this.show(fragmentManager, TAG)
        }
    }

    private var _binding: TripShareFellowTravelersBinding? = null
    /**
     * Throws when read outside the view's lifetime, so late callbacks fail loudly rather than
     * touching a stale view.
     */
    private val binding: TripShareFellowTravelersBinding
        get() = _binding
            ?: throw IllegalArgumentException("This property is only valid between onCreateView and onDestroyView")

    /**
     * The activity scope makes this the same instance that the activity and its sibling sheets
     * use.
     */
    private val sharedViewModel: TripShareViewModel by activityViewModel()

    private fun setupObservers() {
        sharedViewModel.autoShareTripCommand.observe(viewLifecycleOwner) {

        }
    }

    private fun setupViews() {
        // Without the lifecycle owner, LiveData-backed expressions in the layout would not update
        // after the first bind.
        binding.sharedViewModel = sharedViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.backButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setExpandedWhenShown()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog inserts the returned root into its own
        // window.
        _binding = TripShareFellowTravelersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view can be garbage-collected while the fragment is kept.
        _binding = null
    }
}
