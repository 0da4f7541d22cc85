/*
 * Shows a bottom sheet for requesting access to a trip, with its behaviour coming from commands in
 * the activity-scoped TripShareRequestViewModel. The inflated layout is bound to that view model
 * so its controls can raise commands. The dialog observes those commands and can hand the access
 * request back to the view model with itself as the argument, swap itself for the request-sent
 * sheet, or finish the host activity. Activity results go straight to the view model, and a
 * feature flag chooses the dismiss button and the request button's width.
 */
package com.pelratra.android.trips.share.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.R
import com.pelratra.android.common.AppConfig
import com.pelratra.android.databinding.TripShareRequestAccessToTripDialogBinding
import com.pelratra.android.trips.share.viewmodels.TripShareRequestViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TripShareRequestAccessDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so this dialog and the activity share one instance that lives
     * longer than the dialog.
     */
    private val dialogViewModel: TripShareRequestViewModel by activityViewModel()

    private val appConfig = get<AppConfig>()

    private lateinit var binding: TripShareRequestAccessToTripDialogBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed, and a
        // recreated view registers fresh ones.
        dialogViewModel.launchTripShareRequestSentDialogCommand.observe(viewLifecycleOwner) {
            // If the fragment is detached, nothing happens and this sheet stays open.
            activity?.let {
                TripShareRequestSentDialog().show(it.supportFragmentManager, TripShareRequestSentDialog.TAG)
                // Dismissed after showing the sent sheet, so only that one stays on screen.
                dismiss()
            }
        }
        dialogViewModel.closeActivityCommand.observe(viewLifecycleOwner) {
            activity?.finish()
        }
        dialogViewModel.onRequestTripAccessCommand.observe(viewLifecycleOwner) {
            dialogViewModel.onRequestTripAccess(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded unfiltered, and the view model decides what to do by
        // requestCode.
        dialogViewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.trip_share_request_access_to_trip_dialog,
                container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // binding variable id of the view model
        binding.setVariable(58, dialogViewModel)

        // With the flag on, the cancel button shows and the request button's width comes from the
        // gap_zero dimension. With it off, the close button shows and the button wraps its
        // content.
        if (appConfig.Feature_Trip_Sharing_V2()) {
            binding.cancelButton.visibility = View.VISIBLE
            binding.requestAccessBtn.layoutParams.width = resources.getDimension(R.dimen.gap_zero).toInt()
        } else {
            binding.closeButton.visibility = View.VISIBLE
            binding.requestAccessBtn.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    companion object {
        const val TAG = "TripShareRequestAccessDialog.TAG"

        /**
         * Find this fragment.
         * @param fm fragment manager
         * @return fragment if available, null otherwise
         */
        @JvmStatic
        fun findWith(fm: FragmentManager) = fm.findFragmentByTag(TAG) as TripShareRequestAccessDialog?

        /**
         * Show this dialog.
         * @param fm fragment manager
         */
        @JvmStatic
        fun show(fm: FragmentManager) {
            // Reuses a dialog already added under TAG, so repeated calls never stack copies.
            // Because it is not cancelable, back presses and outside taps leave it open.
            findWith(fm) ?: TripShareRequestAccessDialog().apply {
                isCancelable = false
            }.show(fm, TAG)
        }
    }
}
