/*
 * Fragment screen that binds a RequestApprovalViewModel to its layout, turns the view model's
 * events into UI actions, and gives it the approver and request parameters from the hosting
 * activity's intent. onCreateView runs first in the fragment lifecycle and creates the lateinit
 * binding that onActivityCreated then uses. When a request completes, the activity is given
 * RESULT_OK and finished. A no-internet command shows a dialog. The view model is initialised only
 * on first creation, and is not initialised at all if the intent or either extra is missing or has
 * another type.
 */
package com.pelratra.android.k4b

import android.app.Activity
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

class RequestLanvoLorFragment : BaseFragment() {

    private val viewModel: RequestApprovalViewModel by viewModel()
    private lateinit var binding: ViewDataBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view lifecycle owner lets LiveData used in the layout refresh the views, and stops
        // these observers when the fragment's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BindingVariables.viewModel, viewModel)
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) {
            showNoInternetDialog()
        }
        viewModel.requestCompetedEvent.observe(viewLifecycleOwner) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
        // Skipped when the fragment is recreated from saved state, so init is not called a second
        // time with the same extras.
        if (savedInstanceState == null) {
            val intent = requireActivity().intent ?: return
            // the typed getParcelableExtra overload is only available from API 33
            @Suppress("DEPRECATION")
            val approver = (if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("RequestLanvoLorActivity.EXTRA_APPROVER", TripApprover::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("RequestLanvoLorActivity.EXTRA_APPROVER") as? TripApprover
            }) ?: return
            @Suppress("DEPRECATION")
            val params = (if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(
                    "RequestLanvoLorActivity.EXTRA_REQUEST_APPROVAL_PARAMS",
                    RequestApprovalParameters::class.java,
                )
            } else {
                intent.getParcelableExtra<Parcelable>("RequestLanvoLorActivity.EXTRA_REQUEST_APPROVAL_PARAMS") as? RequestApprovalParameters
            }) ?: return
            viewModel.init(approver, params)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.request_trip_approval_fragment, container, false)
        return binding.root
    }
}
