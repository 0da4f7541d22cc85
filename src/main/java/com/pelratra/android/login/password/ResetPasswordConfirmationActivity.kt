/*
 * Shows the confirmation screen after a password-reset email has been sent, inflating its layout
 * and exposing the `PasswordDoneSource` passed in the launch intent so the hosted fragment can
 * read it.
 */
package com.pelratra.android.login.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity

class ResetPasswordConfirmationActivity : BaseActivity() {

    /**
     * The extra is read and cast on every access, so the activity must be started with
     * `createIntent`; a missing extra makes the cast to the non-null type throw.
     */
    val source: PasswordDoneSource
        get() = intent.extras?.getSerializable(EXTRA_SOURCE) as PasswordDoneSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.LayoutIds.reset_password_confirmation_activity)
    }

    companion object {
        private const val EXTRA_SOURCE = "ResetPasswordConfirmationActivity.EXTRA_SOURCE"

        @JvmStatic
        fun createIntent(context: Context, source: PasswordDoneSource): Intent = Intent(context, ResetPasswordConfirmationActivity::class.java).apply { putExtra(EXTRA_SOURCE, source) }
    }
}
