/*
 * Hosts the email-entry layout and defines the intent contract for reaching it. The companion's
 * createIntent writes three extras under private keys, and the email, resendRequestId and
 * lannenexActivityInfo getters read them back from the launching intent on every access. The home
 * (up) button hides the keyboard and finishes the activity.
 */
package com.pelratra.android.login.magiclink.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.drarivel.mobile.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

/**
 * Activity responsible for presenting a simple screen with the enter email screen
 * and API contract used for starting this activity.
 */
class EnterEmailActivity : BaseActivity() {

    val email: String?
        get() = intent.extras?.getString(EXTRA_EMAIL)

    val resendRequestId: String?
        get() = intent.extras?.getString(EXTRA_RESEND_REQUEST_ID)

    /**
     * Throws NullPointerException if the intent has no extras or no parcelable under this key, so
     * every launch must go through createIntent with a non-null value.
     */
    val lannenexActivityInfo: LannenexActivityInfo
        get() = intent.extras?.getParcelable(EXTRA_LANNENEX_ACTIVITY_INFO)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.enter_email_activity)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            hideKeyboard()
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Keys are shared only by createIntent and the getters, so changing one without the other
         * makes the getters return null.
         */
        private const val EXTRA_EMAIL = "EnterEmailActivity.EXTRA_EMAIL"
        private const val EXTRA_RESEND_REQUEST_ID = "EnterEmailActivity.EXTRA_RESEND_REQUEST_ID"
        private const val EXTRA_LANNENEX_ACTIVITY_INFO = "EnterEmailActivity.EXTRA_LANNENEX_ACTIVITY_INFO"

        @JvmStatic
        fun createIntent(
            context: Context,
            email: String?,
            resendRequestId: String?,
            lannenexActivityInfo: LannenexActivityInfo
        ): Intent {
            val intent = Intent(context, EnterEmailActivity::class.java)
            // A null email or resendRequestId is stored as a null extra, and the matching getter
            // then returns null.
            intent.putExtra(EXTRA_EMAIL, email)
            intent.putExtra(EXTRA_RESEND_REQUEST_ID, resendRequestId)
            intent.putExtra(EXTRA_LANNENEX_ACTIVITY_INFO, lannenexActivityInfo)
            return intent
        }
    }
}
