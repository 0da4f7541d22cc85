package com.pelratra.android.login.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity

/**
 * This activity allows user to input or change their phone number.
 */
class EnterPhoneNumberActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.enter_phone_number_activity)
    }

    /**
     * Assumes the fragment at enterPhoneNumberFragment is an EnterPhoneNumberFragment; the cast
     * throws otherwise.
     */
    fun onPhoneDeletionRequested() {
        (supportFragmentManager.findFragmentById(R.id.enterPhoneNumberFragment) as EnterPhoneNumberFragment).onPhoneDeletionRequested()
    }

    /**
     * Throws if the intent has no extras, so callers need to build the intent with createIntent.
     */
    val editType: PhoneNumberEditType
        get() = intent.extras!!.getSerializable(EXTRA_EDIT_TYPE) as PhoneNumberEditType

    val phoneNumber: String?
        get() = intent.extras?.getString(EXTRA_PHONE_NUMBER)

    /**
     * Falls back to true only when there are no extras at all; with extras but no flag, getBoolean
     * returns false.
     */
    val isVerified: Boolean
        get() = intent?.extras?.getBoolean(EXTRA_PHONE_NUMBER_VERIFIED) ?: true

    companion object {

        const val EXTRA_PHONE_NUMBER = "EnterPhoneNumberActivity.EXTRA_PHONE_NUMBER"
        const val EXTRA_EDIT_TYPE = "EnterPhoneNumberActivity.EXTRA_EDIT_TYPE"
        private const val EXTRA_PHONE_NUMBER_VERIFIED = "EnterPhoneNumberActivity.EXTRA_PHONE_NUMBER_VERIFIED"

        /**
         * @param context     Any valid context
         * @param editType    Specifies under which type of the workflow the user has been redirected to this screen.
         * @param phoneNumber Current user phone number
         * @param isVerified Whether current user phone number is verified or not
         */
        @JvmStatic
        fun createIntent(context: Context, phoneNumber: String?, editType: PhoneNumberEditType, isVerified: Boolean = true): Intent {
            // isVerified defaults to true, matching the getter's fallback.
            return Intent(context, EnterPhoneNumberActivity::class.java).apply {
                putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
                putExtra(EXTRA_EDIT_TYPE, editType)
                putExtra(EXTRA_PHONE_NUMBER_VERIFIED, isVerified)
            }
        }
    }
}
