/*
 * Supplies app-wide activity hooks: it flags a staff login in settings when the signed-in email
 * has the configured suffix, decides from build config and window size whether an activity's
 * orientation is restricted, and forwards activity and fragment names to remote navigation
 * logging. The methods share no state beyond the injected config and settings writer.
 */
package com.pelratra.android.common.view

import android.app.Activity
import app.pending.ActivityTracker
import com.pelratra.android.AppConfig
import com.pelratra.android.core.ui.tooling.view.ViewUtils
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.preferences.SettingsWriter
import org.koin.core.component.KoinComponent
import user.UserState

class CommonAppDelegate(
    private val buildConfigHelper: AppConfig,
    private val coreSettingsRepository: SettingsWriter
) : ActivityTracker, KoinComponent {

    override fun registerRunwayNineAccountLogin(user: UserState?) {
        // Matches the marker only at the end of the email. A null user or email
        // becomes "" and never matches.
        val shouldEnableRunwayNineFeatures = user?.email.orEmpty().endsWith(RUNWAY_NINE_MAIL_SUFFIX)
        if (shouldEnableRunwayNineFeatures) {
            coreSettingsRepository.setRunwayNineUserLoggedIn()
        }
    }

    /**
     * Parsed as (!debug && flag) || compact: a compact window always restricts, and otherwise only
     * a non-debug build with the second flag set does.
     */
    override fun shouldRestrictOrientation(activity: Activity): Boolean {
        return !buildConfigHelper.isDebugBuild && buildConfigHelper.isMomondo
                || ViewUtils.isWindowCompactSize(activity)
    }

    override fun trackActivityAccess(baseActivity: BaseActivity, activityName: String) {
        AppLog.remoteLogNavigation("Activity, $activityName")
    }

    override fun trackFragmentAccess(fragmentName: String) {
        AppLog.remoteLogNavigation("Fragment, $fragmentName")
    }

    companion object {
        private const val RUNWAY_NINE_MAIL_SUFFIX = "@staff.example"
    }
}
