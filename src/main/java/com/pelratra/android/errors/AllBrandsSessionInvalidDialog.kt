package com.pelratra.android.errors

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.pelratra.android.R
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import org.koin.android.ext.android.inject

class AllBrandsSessionInvalidDialog : SessionInvalidDialog() {

    private val loginChallengeLauncher: LoginChallengeLauncher by inject()
    private val appConfig: AppConfig by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With Feature_Server_NoPersonalData on, the fragment asks to be dismissed, and the
        // builder below still runs because a non-null Dialog has to be returned.
        if (appConfig.Feature_Server_NoPersonalData()) {
            dismissAllowingStateLoss()
        }

        return AlertDialog.Builder(requireActivity()).run {
            setTitle(R.string.LOGGEDIN_SESSION_INVALID_TITLE)
            setMessage(R.string.LOGGEDIN_SESSION_INVALID)
            setPositiveButton(R.string.LOGIN) { _, _ ->
                val activity = requireActivity()
                loginChallengeLauncher.launchLoginChallenge(
                    activity,
                    LoginChallengeType.LOG_IN,
                    LannenexLoginPayloadEventInvoker.SESSION_INVALID
                )
            }
            setNegativeButton(R.string.IGNORE, null)
            create()
        }
    }
}
