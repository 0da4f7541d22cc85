/*
 * Shows traveler access for one trip share in a bottom sheet. The encoded share UID is read from
 * the arguments and passed to an access view model, together with the activity-scoped shared view
 * model's trip details and two callbacks that send access changes and removals back to that shared
 * model. Both view models are bound into the layout. The sheet dismisses itself when the shared
 * model reports that a fellow traveler was removed.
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
import com.pelratra.android.databinding.TripShareTravelerAccessBottomSheetBinding
import com.pelratra.android.trips.share.viewmodels.TripShareAccessViewModel
import com.pelratra.android.trips.share.viewmodels.TripShareViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TripShareTravelerAccessBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_TRIP_SHARE_UID = "TripShareTravelerAccessBottomSheet.KEY_TRIP_SHARE_UID"
        private const val TAG = "TripShareTravelerAccessBottomSheet"

        /**
         * The UID goes into the arguments so it is still there after the fragment is recreated;
         * the view model factory reads it back with requireArguments.
         */
        fun newInstance(tripShareEncodedUID: String): TripShareTravelerAccessBottomSheet {
            return TripShareTravelerAccessBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(KEY_TRIP_SHARE_UID, tripShareEncodedUID)
                }
            }
        }

        /**
         * This extension is declared in the companion, so callers must import it; it always uses
         * the fixed TAG.
         */
        fun TripShareTravelerAccessBottomSheet.show(fragmentManager: FragmentManager) {
            show(fragmentManager, TAG)
        }
    }

    private var _binding: TripShareTravelerAccessBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView" }

    /**
     * Activity scope lets other fragments of the same activity share this instance.
     */
    private val sharedViewModel: TripShareViewModel by activityViewModel()
    /**
     * Created lazily on first access in setupViews. The lambda calls requireContext only when the
     * callback runs, so it throws if the fragment is detached by then.
     */
    private val viewModel: TripShareAccessViewModel by viewModel {
        parametersOf(
            requireArguments().getString(KEY_TRIP_SHARE_UID),
            sharedViewModel.tripDetailsObservable,
            { encodedUid: String, accessEnabled: Boolean ->
                sharedViewModel.onTripShareAccessChanged(encodedUid, accessEnabled, requireContext())
            },
            sharedViewModel::onTripShareRemoved
        )
    }

    private fun setupObservers() {
        // Using viewLifecycleOwner stops this observer when the view is destroyed.
        sharedViewModel.onFellowTravelerRemoveSuccessCommand.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    private fun setupViews() {
        binding.apply {
            this.sharedViewModel = this@TripShareTravelerAccessBottomSheet.sharedViewModel
            this.viewModel = this@TripShareTravelerAccessBottomSheet.viewModel
            // Without a lifecycle owner, LiveData bound in the layout would not update.
            this.lifecycleOwner = viewLifecycleOwner
            this.closeButton.setOnClickListener { dismiss() }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setExpandedWhenShown()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TripShareTravelerAccessBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }
}
