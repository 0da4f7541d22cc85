/*
 * Operations the social connections logic uses to show dialogs and start login or token screens
 * without holding an activity itself. Intents and intent factories are supplied by the caller.
 */
package com.pelratra.android.preferences.social

import android.content.Intent
import com.pelratra.android.common.view.BaseActivity

interface SocialConnectionsView {
    fun showErrorDialog(message: String)
    fun showErrorFromThrowable(throwable: Throwable)
    fun showGoogleLoginDialog(intent: Intent)
    fun showNaverLoginDialog(intentFactory: (BaseActivity) -> Intent)
    fun showNoInternetDialog()
    fun showRequestGoogleTokenDialog(intent: Intent)
    fun showUnexpectedErrorDialog()
    fun showUnlinkGoogleConfirmationDialog()
    fun showUnlinkNaverConfirmationDialog()
}
