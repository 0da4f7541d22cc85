/*
 * Shows the screen after a reset email is sent, and carries only a PasswordDoneSource.
 * createIntent stores the source under a class-prefixed key, and the getter reads it back.
 */
package com.pelratra.android.login.magiclink.password

import com.pelratra.android.login.password.PasswordDoneSource
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.drarivel.mobile.R
import com.pelratra.android.common.view.BaseActivity

class ResetPasswordConfirmationActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reset_password_confirmation_activity)
    }

    /**
     * The unchecked cast throws if the activity is launched without this extra, so callers should
     * use createIntent.
     */
    val source: PasswordDoneSource
        get() = intent.extras?.getSerializable(EXTRA_SOURCE) as PasswordDoneSource

    companion object {
        private const val EXTRA_SOURCE = "ResetPasswordConfirmationActivity.EXTRA_SOURCE"

        @JvmStatic fun createIntent(context: Context, source: PasswordDoneSource): Intent {
            val intent = Intent(context, ResetPasswordConfirmationActivity::class.java)
            intent.putExtra(EXTRA_SOURCE, source)
            return intent
        }
    }
}
