/*
 * Hosts the reset-password screen and carries three intent extras: an optional email, a
 * PasswordDoneSource and an optional LannenexActivityInfo. createIntent writes these extras under
 * keys prefixed with the class name. The getters read them back from the launching intent each
 * time they are accessed. The layout set in onCreate supplies the UI, and ResetPasswordFragment
 * reaches the email and source by casting its host to this class.
 */
package com.pelratra.android.login.magiclink.password

import com.pelratra.android.login.password.PasswordDoneSource
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.drarivel.mobile.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

class ResetPasswordActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reset_password_activity)
    }

    /**
     * Null when the intent has no extras or when createIntent was given a null email, since
     * putExtra stores the null and getString returns it.
     */
    val email: String?
        get() = intent.extras?.getString(EXTRA_EMAIL)

    /**
     * Unchecked cast: throws if the extra is missing or not a PasswordDoneSource, so every
     * launch must go through createIntent.
     */
    val source: PasswordDoneSource
        get() = intent.extras?.getSerializable(EXTRA_SOURCE) as PasswordDoneSource

    /**
     * Null when the extra is absent or was passed as null.
     */
    val lannenexActivityInfo: LannenexActivityInfo?
        get() = intent.extras?.getParcelable(EXTRA_LANNENEX_ACTIVITY_INFO)

    companion object {
        private const val EXTRA_EMAIL = "ResetPasswordActivity.EXTRA_EMAIL"
        private const val EXTRA_SOURCE = "ResetPasswordActivity.EXTRA_SOURCE"
        private const val EXTRA_LANNENEX_ACTIVITY_INFO = "ResetPasswordActivity.EXTRA_LANNENEX_ACTIVITY_INFO"

        // Launching the screen through this method ensures the source extra exists for the
        // unchecked cast in the source getter.
        @JvmStatic fun createIntent(context: Context, email: String?, source: PasswordDoneSource,
                                    lannenexActivityInfo: LannenexActivityInfo?): Intent {
            val intent = Intent(context, ResetPasswordActivity::class.java)
            intent.putExtra(EXTRA_EMAIL, email)
            intent.putExtra(EXTRA_SOURCE, source)
            intent.putExtra(EXTRA_LANNENEX_ACTIVITY_INFO, lannenexActivityInfo)
            return intent
        }
    }
}
