/*
 * Screen for requesting approval from a chosen approver. createIntent packs the approver and the
 * request parameters as extras under the two companion keys. onCreate only inflates the
 * request_trip_approval_activity layout, so anything that reads these extras must use the same
 * keys.
 */
package com.pelratra.android.k4b

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.appbase.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.k4b.network.model.RequestApprovalParameters
import com.pelratra.android.k4b.network.model.TripApprover

class RequestLanvoLorActivity : BaseActivity() {

    companion object {

        const val EXTRA_APPROVER = "RequestLanvoLorActivity.EXTRA_APPROVER"
        const val EXTRA_REQUEST_APPROVAL_PARAMS = "RequestLanvoLorActivity.EXTRA_REQUEST_APPROVAL_PARAMS"

        @JvmStatic
        fun createIntent(context: Context, approver: TripApprover, requestApprovalParams: RequestApprovalParameters): Intent {
            val intent = Intent(context, RequestLanvoLorActivity::class.java)
            // Each model goes through a Parcelable or Serializable putExtra overload, so both
            // types must remain one of those for this to compile.
            intent.putExtra(EXTRA_APPROVER, approver)
            intent.putExtra(EXTRA_REQUEST_APPROVAL_PARAMS, requestApprovalParams)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.request_trip_approval_activity)
    }
}
