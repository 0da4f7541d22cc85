/*
 * Fragment screen that binds an ApproverSearchViewModel, loads approvers once on first creation,
 * and launches the approval request screen when the view model reports a chosen approver. The
 * request parameters are read from the hosting activity's intent, where
 * SelectTripApproverActivity.createIntent placed them, and are passed on with the approver. The
 * launch uses the activity's startActivityForResult with the approval request code, so the result
 * reaches SelectTripApproverActivity.onActivityResult instead of this fragment.
 */
package com.pelratra.android.k4b

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.BindingVariables
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.k4b.network.model.RequestApprovalParameters
import com.pelratra.android.k4b.network.model.TripApprover
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectTripApproverFragment : BaseFragment() {

    private val viewModel: ApproverSearchViewModel by viewModel()
    private lateinit var binding: ViewDataBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BindingVariables.viewModel, viewModel)
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) {
            showNoInternetDialog()
        }
        viewModel.approverSelectedEvent.observe(viewLifecycleOwner) { approver -> startRequestApprovalActivity(approver) }
        // Guarded so that a fragment recreated from saved state does not start a second fetch.
        if (savedInstanceState == null) {
            viewModel.fetchApprovers()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.select_trip_approver_fragment, container, false)
        return binding.root
    }

    private fun startRequestApprovalActivity(approver: TripApprover) {
        // If the intent is missing, or the parameters extra is missing or has another type, the
        // selection is dropped and nothing is launched.
        val intent = requireActivity().intent ?: return
        val context = requireContext()
        // the typed getParcelableExtra overload is only available from API 33
        @Suppress("DEPRECATION")
        val params = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                SelectTripApproverActivity.EXTRA_REQUEST_APPROVAL_PARAMS,
                RequestApprovalParameters::class.java,
            )
        } else {
            intent.getParcelableExtra<Parcelable>(SelectTripApproverActivity.EXTRA_REQUEST_APPROVAL_PARAMS) as? RequestApprovalParameters
        }) ?: return
        requireActivity().startActivityForResult(
            RequestLanvoLorActivity.createIntent(context, approver, params),
            getIntResource(AppResources.RequestCodes.REQUEST_TRIP_APPROVAL),
        )
    }

}
