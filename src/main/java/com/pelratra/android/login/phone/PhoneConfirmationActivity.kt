/*
 * Shows the verification code screen for a number and edit type supplied only through
 * createIntent, since both extra keys are private. Leaving by back or the up button reopens the
 * entry screen before this one finishes, so the user returns to editing instead of dropping out of
 * the flow.
 */
package com.pelratra.android.login.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.ktx.hideKeyboard
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity

/**
 * Allows user to input verification code.
 */
class PhoneConfirmationActivity : BaseActivity() {

    /**
     * Throws if the activity was started without the number extra.
     */
    val phoneNumber: String
        get() = intent.extras!!.getString(EXTRA_PHONE_NUMBER)!!

    val editType: PhoneNumberEditType
        get() = intent.extras!!.getSerializable(EXTRA_EDIT_TYPE) as PhoneNumberEditType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.phone_confirmation_activity)
    }

    override fun onBackPressed() {
        // Starts the entry screen first; the default back handling then finishes this one.
        openEnterPhoneNumberScreen()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up is handled the same way as back, but finishes explicitly and consumes the
                // event.
                openEnterPhoneNumberScreen()
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reopens the entry screen with the same number and edit type, flagged as unverified. The entry
     * takes over this screen's reply target, so a number confirmed after it still reaches the caller.
     */
    private fun openEnterPhoneNumberScreen() {
        // Hides the keyboard before switching screens.
        hideKeyboard()

        startActivity(EnterPhoneNumberActivity.createIntent(this, phoneNumber, editType, false).apply {
            flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        })
    }

    companion object {

        private const val EXTRA_PHONE_NUMBER = "PhoneConfirmationActivity.EXTRA_PHONE_NUMBER"
        private const val EXTRA_EDIT_TYPE = "PhoneConfirmationActivity.EXTRA_EDIT_TYPE"

        @JvmStatic
        fun createIntent(context: Context, phoneNumber: String, editType: PhoneNumberEditType): Intent {
            return Intent(context, PhoneConfirmationActivity::class.java).apply {
                putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
                putExtra(EXTRA_EDIT_TYPE, editType)
            }
        }
    }
}
