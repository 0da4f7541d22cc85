/*
 * Hosts the SSO screen by inflating its layout and creating the activity-scoped OpenSSOViewModel
 * through Koin. The command and activity info are passed to the view model from the launching
 * intent's extras. Both getters re-read the extras on each access and give null when an extra is
 * absent.
 */
package com.pelratra.android.login.sso

import android.os.Bundle
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class SSOActivity : BaseActivity() {

    private val openSSOCommand: OpenSSOCommand?
        get() = intent.extras?.getParcelable(EXTRA_OPEN_SSO_COMMAND)

    private val lannenexActivityInfo: LannenexActivityInfo?
        get() = intent.extras?.getParcelable(EXTRA_LANNENEX_ACTIVITY_INFO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sso_activity)

        // The fragment gets this same instance with activityViewModel and passes no parameters, so
        // this call is the only place the command and info reach the view model.
        getViewModel<OpenSSOViewModel> { parametersOf(openSSOCommand, lannenexActivityInfo) }
    }

    companion object {
        const val EXTRA_OPEN_SSO_COMMAND = "SSOActivity.EXTRA_OPEN_SSO_COMMAND"
        const val EXTRA_LANNENEX_ACTIVITY_INFO = "SSOActivity.EXTRA_LANNENEX_ACTIVITY_INFO"
    }
}
