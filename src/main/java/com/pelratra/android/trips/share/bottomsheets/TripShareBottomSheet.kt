/*
 * Shows a trip's sharing options in a bottom sheet whose layout binds to a TripShareViewModel
 * shared with the host activity and built from the trip details in the fragment arguments. Callers
 * build the sheet through the companion, which puts the details into arguments and either returns
 * the sheet or queues showing it as a pending action on an activity or fragment. Once the view
 * exists, the sheet observes the view model's command streams and turns each into a UI effect.
 * These effects include dismissing, copying a link, opening the share helper, showing child
 * sheets, a snackbar, an error dialog or a new activity.
 */
package com.pelratra.android.trips.share.bottomsheets

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.account.trips.tripshares.TripsNewTripSharesActivity
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.view.SnackbarMessage
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.databinding.TripShareBottomSheetBinding
import com.pelratra.android.errors.UnexpectedErrorDialog
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.share.controllers.TripShareHelper
import com.pelratra.android.trips.share.viewmodels.TripShareViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class TripShareBottomSheet : BottomSheetDialogFragment() {

    companion object {

        private const val KEY_TRIP_DETAILS = "TripShareBottomSheet.KEY_TRIP_DETAILS"

        private const val TAG = "TripShareBottomSheet"

        /**
         * The sheet is built at once but shown only when the activity runs the queued action,
         * using the activity's own fragment manager.
         */
        @JvmStatic
        fun showWithPendingAction(activity: BaseActivity, tripDetails: TripDetails) {
            val bottomSheet = newInstance(tripDetails)
            activity.addPendingAction {
                bottomSheet.show(activity.supportFragmentManager, TAG)
            }
        }

        /**
         * Same as the activity overload, but the sheet goes into the fragment's child fragment
         * manager.
         */
        @JvmStatic
        fun showWithPendingAction(fragment: BaseFragment, tripDetails: TripDetails) {
            val bottomSheet = newInstance(tripDetails)
            fragment.addPendingAction {
                bottomSheet.show(fragment.childFragmentManager, TAG)
            }
        }

        @JvmStatic
        fun newInstance(tripDetails: TripDetails): TripShareBottomSheet {
            val fragment = TripShareBottomSheet()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_TRIP_DETAILS, tripDetails)
            }
            return fragment
        }
    }

    /**
     * The view model is scoped to the activity, so an existing instance is reused and these
     * parameters matter only when it is first created. requireArguments throws if the sheet was
     * not made through newInstance.
     */
    private val sharedViewModel by sharedViewModel<TripShareViewModel> {
        parametersOf(requireArguments().getParcelable<TripDetails>(KEY_TRIP_DETAILS))
    }

    private var _binding: TripShareBottomSheetBinding? = null

    /**
     * Throws when read before onCreateView or after onDestroyView, so view work must stay inside
     * that window.
     */
    private val binding
        get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView" }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Applied before the dialog is returned, so the setting is in place by the time it is
        // shown.
        dialog.setExpandedWhenShown()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TripShareBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding onto views that have been
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        binding.let {
            it.viewModel = sharedViewModel
            // Tying the bindings to the view lifecycle stops the layout's observations when the
            // view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * Every observer uses the view lifecycle, so observers are removed in onDestroyView and added
     * again when the view is recreated.
     */
    private fun setupObservers() {
        sharedViewModel.run {
            showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog() }
            closeDialogCommand.observe(viewLifecycleOwner) { dismiss() }
            changeShareAccessCommand.observe(viewLifecycleOwner) {
                with(TripShareChangeAccessBottomSheet) {
                    val bottomSheet = newInstance()
                    bottomSheet.show(childFragmentManager)
                }
            }
            // The command carries a pair, and the share id becomes the clip label while the url is
            // the copied text.
            copyTripLinkCommand.observe(viewLifecycleOwner) { (shareId, url) ->
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(shareId, url)
                clipboard.setPrimaryClip(clip)
                onCopyLinkComplete()
            }
            // Requires the host activity to be a BaseActivity, or the cast throws.
            shareTripLinkCommand.observe(viewLifecycleOwner) { (tripTitle, url) ->
                TripShareHelper.shareTrip(requireActivity() as BaseActivity, tripTitle, url)
            }
            inviteByEmailCommand.observe(viewLifecycleOwner) {
                with(TripShareViaEmailBottomSheet) {
                    val bottomSheet = newInstance()
                    bottomSheet.show(childFragmentManager)
                }
            }
            showFellowTravelersCommand.observe(viewLifecycleOwner) {
                with(TripShareFellowTravelersBottomSheet) {
                    val bottomSheet = newInstance()
                    bottomSheet.show(childFragmentManager)
                }
            }
            showFellowTravelerAccessCommand.observe(viewLifecycleOwner) { shareId ->
                with(TripShareTravelerAccessBottomSheet) {
                    val bottomSheet = newInstance(shareId)
                    bottomSheet.show(childFragmentManager)
                }
            }
            // The message's own duration setting supplies the Snackbar length.
            snackbarMessageCommand.observe(viewLifecycleOwner) { snackbarMessage: SnackbarMessage ->
                Snackbar.make(binding.root, snackbarMessage.text, snackbarMessage.duration.length).show()
            }
            autoShareTripCommand.observe(viewLifecycleOwner) {
                startActivity(Intent(requireContext(), TripsNewTripSharesActivity::class.java))
            }
        }
    }

    private fun showUnexpectedErrorDialog() {
        // The error dialog goes through the activity's pending actions rather than being shown
        // directly.
        UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(requireActivity() as BaseActivity).showWithPendingAction()
    }
}
