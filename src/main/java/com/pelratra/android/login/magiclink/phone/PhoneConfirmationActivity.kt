/*
 * Hosts the code-confirmation step for a phone number handed over by the entry screen, and the
 * hosted fragment reads both required extras. Leaving by back or by the toolbar's home button
 * reopens the entry screen with the same number and edit type instead of dropping out of the flow.
 * The pending result is forwarded, so the original caller still receives the reply.
 */
package com.pelratra.android.login.magiclink.phone

import com.pelratra.android.login.phone.PhoneNumberEditType
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.drarivel.mobile.R
import com.pelratra.android.common.view.BaseActivity

class PhoneConfirmationActivity : BaseActivity() {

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

    val phoneNumber: String
        get() = intent.extras!!.getString(EXTRA_PHONE_NUMBER)!!

    val editType: PhoneNumberEditType
        get() = intent.extras!!.getSerializable(EXTRA_EDIT_TYPE) as PhoneNumberEditType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.phone_confirmation_activity)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            openEnterPhoneNumberScreen()
            // Finishing here mirrors what super.onBackPressed does on the back path, so both exits
            // leave only the entry screen.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The entry screen is started before finishing, so the user lands on it with the number they
     * typed rather than leaving the flow; it takes over this screen's reply target.
     */
    override fun onBackPressed() {
        openEnterPhoneNumberScreen()
        super.onBackPressed()
    }

    private fun openEnterPhoneNumberScreen() {
        hideKeyboard()
        startActivity(
            EnterPhoneNumberActivity.createIntent(this, phoneNumber, editType)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        )
    }

}
