/*
 * Shows a bottom sheet that opens expanded and whose layout is data-bound to a TripShareViewModel
 * shared with the host activity, so state set elsewhere in the activity appears here. When that
 * view model's autoShareTripCommand emits, the sheet starts TripsNewTripSharesActivity, and the
 * close button dismisses it. The view binding exists only between onCreateView and onDestroyView.
 * onViewCreated wires views and observers only after the binding has been inflated.
 */
package com.pelratra.android.trips.share.bottomsheets

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.account.trips.tripshares.TripsNewTripSharesActivity
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.databinding.AbstractTripShareSettingsBinding
import com.pelratra.android.trips.share.viewmodels.TripShareViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TripShareChangeAccessBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "TripShareChangeAccessBottomSheet"

        fun newInstance(): TripShareChangeAccessBottomSheet = TripShareChangeAccessBottomSheet()

        /**
         * Shows the sheet under the fixed TAG, so the fragment manager can later find this sheet
         * by that tag.
         */
        fun TripShareChangeAccessBottomSheet.show(fragmentManager: FragmentManager) {
            this.show(fragmentManager, TAG)
        }
    }

    private var _binding: AbstractTripShareSettingsBinding? = null
    /**
     * Non-null accessor for _binding. Reading it before onCreateView or after onDestroyView throws
     * instead of returning null.
     */
    private val binding: AbstractTripShareSettingsBinding
        get() = _binding
            ?: throw IllegalArgumentException("This property is only valid between onCreateView and onDestroyView")

    /**
     * Scoped to the activity, so this sheet gets the same instance as the activity and its other
     * fragments rather than a private one.
     */
    private val sharedViewModel: TripShareViewModel by activityViewModel()

    private fun setupObservers() {
        // Tied to viewLifecycleOwner so the observer is removed together with the view in
        // onDestroyView. Each emission it receives opens the new trip shares screen.
        sharedViewModel.autoShareTripCommand.observe(viewLifecycleOwner) {
            val listActivity = TripsNewTripSharesActivity::class.java
            val intent = Intent(requireContext(), listActivity)
            startActivity(intent)
        }
    }

    private fun setupViews() {
        // The layout's binding expressions need the view model to read values and the lifecycle
        // owner to follow LiveData changes.
        binding.sharedViewModel = sharedViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.closeButton.setOnClickListener {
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
        // Not attached to the container here, because the dialog fragment adds the returned root
        // view itself.
        _binding = AbstractTripShareSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance may still exist.
        _binding = null
    }
}
