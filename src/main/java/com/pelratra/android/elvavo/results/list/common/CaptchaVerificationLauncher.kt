/*
 * Adapts the captcha web-view activity to the SearchLauncher contract. Intent creation and the
 * result contract are handed to that activity's class-level helpers, and launch starts it without
 * waiting for a result.
 */
package com.pelratra.android.elvavo.results.list.common

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.pelratra.android.search.common.SearchLauncher

class CaptchaVerificationLauncher : SearchLauncher {

    override fun getIntent(context: Context): Intent {
        return CaptchaVerificationWebViewActivity.getIntent(context)
    }

    /**
     * This getter runs on every read, so nothing is stored here; the contract takes Unit and gives
     * back a Boolean outcome.
     */
    override val startForResultContract: ActivityResultContract<Unit, Boolean>
        get() = CaptchaVerificationWebViewActivity.getStartForResultContract()

    /**
     * This is a plain start with no result callback; use startForResultContract when the Boolean
     * outcome matters.
     */
    override fun launch(context: Context) {
        context.startActivity(getIntent(context))
    }
}
