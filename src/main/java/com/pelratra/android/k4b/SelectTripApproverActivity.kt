/*
 * Activity that hosts the approver selection layout and passes a successful approval request back
 * to its own caller. Its companion builds the launching intent and stores the parameters' resultId
 * and the parameters themselves as extras, where the hosted fragment reads them.
 */
package com.pelratra.android.k4b

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.k4b.network.model.RequestApprovalParameters

class SelectTripApproverActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.LayoutIds.select_trip_approver_activity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for the approval request code closes this screen. Any other code or
        // result leaves it open.
        if (requestCode == getIntResource(AppResources.RequestCodes.REQUEST_TRIP_APPROVAL) && resultCode == Activity.RESULT_OK) {
            // The activity's own launching intent is returned as result data, so the caller gets
            // back the extras it supplied.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {

        const val EXTRA_RESULT_ID = "SelectTripApproverActivity.EXTRA_RESULT_ID"
        const val EXTRA_REQUEST_APPROVAL_PARAMS = "SelectTripApproverActivity.EXTRA_REQUEST_APPROVAL_PARAMS"

        @JvmStatic
        fun createIntent(context: Context, requestApprovalParams: RequestApprovalParameters): Intent {
            val intent = Intent(context, SelectTripApproverActivity::class.java)
            intent.putExtra(EXTRA_RESULT_ID, requestApprovalParams.resultId)
            intent.putExtra(EXTRA_REQUEST_APPROVAL_PARAMS, requestApprovalParams)
            return intent
        }
    }
}
