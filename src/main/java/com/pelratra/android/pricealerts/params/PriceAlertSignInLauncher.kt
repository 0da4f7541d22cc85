/*
 * Starts the login challenge for price alerts with a fixed challenge type and event invoker.
 * Callers pass their own result launcher, and the login result goes back to that launcher, not to
 * this class.
 */
package com.pelratra.android.pricealerts.params

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker

/**
 * Launches the login challenge when a price alert is created by a signed-out user.
 */
class PriceAlertSignInLauncher(
    app: Application,
    private val loginChallengeLauncher: LoginChallengeLauncher,
) : BaseViewModel(app) {

    /**
     * Passes null for both optional arguments, so only the challenge type, the invoker, the
     * activity and the supplied launcher shape the challenge.
     */
    fun launchSignInWhenPriceAlertClicked(loginIntentResultLauncher: ActivityResultLauncher<Intent>, activity: Activity) {
        loginChallengeLauncher.launchLoginChallenge(
            activity,
            LoginChallengeType.CONTEXTUAL_PRICE_ALERT,
            LannenexLoginPayloadEventInvoker.PRICE_ALERTS,
            null,
            null,
            loginIntentResultLauncher,
        )
    }
}
