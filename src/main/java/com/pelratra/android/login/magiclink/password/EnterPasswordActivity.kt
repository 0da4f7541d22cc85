/*
 * Hosts the password-entry layout and owns a SmartLockDelegate that the fragment uses to store
 * credentials. The delegate is created in onCreate and receives onStart and onStop in step with
 * the activity. Leaving by the up button or the back press starts EnterEmailActivity with this
 * screen's email before the activity finishes.
 */
package com.pelratra.android.login.magiclink.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.drarivel.mobile.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.login.SmartLockDelegate
import com.pelratra.android.login.magiclink.email.EnterEmailActivity

/**
 * Activity responsible for presenting a simple screen with the enter password screen
 * and API contract used for starting this activity.
 */
class EnterPasswordActivity : BaseActivity() {

    val email: String
        get() {
            // Both assertions throw if the extras or the email are missing; createIntent's
            // non-null email parameter ensures the extra is set when it is used.
            return intent.extras!!.getString(EXTRA_EMAIL)!!
        }

    val lannenexActivityInfo: LannenexActivityInfo
        get() = intent.extras?.getParcelable(EXTRA_LANNENEX_ACTIVITY_INFO)!!

    /**
     * Accessing it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var smartLockDelegate: SmartLockDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.enter_password_activity)

        smartLockDelegate = SmartLockDelegate(this)
    }

    override fun onStart() {
        super.onStart()

        smartLockDelegate.onStart()
    }

    override fun onStop() {
        super.onStop()

        smartLockDelegate.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            openEditPasswordScreen()
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        openEditPasswordScreen()
        // The email screen is started first, and super then finishes this activity, so the user
        // lands on the email step.
        super.onBackPressed()
    }

    private fun openEditPasswordScreen() {
        hideKeyboard()
        // The resend request id is passed as null, so the email screen's resendRequestId getter
        // returns null.
        startActivity(EnterEmailActivity.createIntent(this, email, null, lannenexActivityInfo))
    }

    companion object {
        private const val EXTRA_EMAIL = "EnterPasswordActivity.EXTRA_EMAIL"
        private const val EXTRA_LANNENEX_ACTIVITY_INFO = "EnterPasswordActivity.EXTRA_LANNENEX_ACTIVITY_INFO"

        @JvmStatic
        fun createIntent(context: Context, email: String, lannenexActivityInfo: LannenexActivityInfo): Intent {
            val intent = Intent(context, EnterPasswordActivity::class.java)
            intent.putExtra(EXTRA_EMAIL, email)
            intent.putExtra(EXTRA_LANNENEX_ACTIVITY_INFO, lannenexActivityInfo)
            return intent
        }
    }
}
