/*
 * Shows the reset-password screen and carries its inputs in the launching intent. createIntent
 * writes the email, source and activity info as extras, and the read-only properties read them
 * back from the intent on every access.
 */
package com.pelratra.android.login.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

class ResetPasswordActivity : BaseActivity() {

    val email: String?
        get() = intent.extras?.getString(EXTRA_EMAIL)

    /**
     * The cast is non-null, so an intent without this extra makes the getter throw; createIntent
     * always sets it.
     */
    val source: PasswordDoneSource
        get() = intent.extras?.getSerializable(EXTRA_SOURCE) as PasswordDoneSource

    val lannenexActivityInfo: LannenexActivityInfo?
        get() = intent.extras?.getParcelable(EXTRA_LANNENEX_ACTIVITY_INFO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.LayoutIds.reset_password_activity)
    }

    companion object {

        private const val EXTRA_EMAIL = "ResetPasswordActivity.EXTRA_EMAIL"
        private const val EXTRA_SOURCE = "ResetPasswordActivity.EXTRA_SOURCE"
        private const val EXTRA_LANNENEX_ACTIVITY_INFO = "ResetPasswordActivity.EXTRA_LANNENEX_ACTIVITY_INFO"

        /**
         * JvmStatic lets Java callers call ResetPasswordActivity.createIntent without going
         * through Companion.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            email: String?,
            source: PasswordDoneSource,
            lannenexActivityInfo: LannenexActivityInfo?,
        ): Intent {
            val intent = Intent(context, ResetPasswordActivity::class.java)
            intent.putExtra(EXTRA_EMAIL, email)
            intent.putExtra(EXTRA_SOURCE, source)
            intent.putExtra(EXTRA_LANNENEX_ACTIVITY_INFO, lannenexActivityInfo)
            return intent
        }
    }
}
