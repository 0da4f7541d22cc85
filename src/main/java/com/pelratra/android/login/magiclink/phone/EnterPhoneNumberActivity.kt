/*
 * Hosts the phone-number entry screen. Callers build its launch Intent with createIntent, which
 * packs the optional current number and the edit type as extras. The hosted fragment reads them
 * back through phoneNumber and editType to build its view model. Deletion requests from outside
 * are forwarded to that fragment.
 */
package com.pelratra.android.login.magiclink.phone

import com.pelratra.android.login.phone.PhoneNumberEditType
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.drarivel.mobile.R
import com.pelratra.android.common.view.BaseActivity

class EnterPhoneNumberActivity : BaseActivity() {

    companion object {
        /**
         * Public because result Intents from this flow also carry the returned number under this
         * key.
         */
        const val EXTRA_PHONE_NUMBER = "EnterPhoneNumberActivity.EXTRA_PHONE_NUMBER"
        private const val EXTRA_EDIT_TYPE = "EnterPhoneNumberActivity.EXTRA_EDIT_TYPE"

        @JvmStatic
        fun createIntent(context: Context, phoneNumber: String?, editType: PhoneNumberEditType): Intent {
            return Intent(context, EnterPhoneNumberActivity::class.java).apply {
                putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
                putExtra(EXTRA_EDIT_TYPE, editType)
            }
        }
    }

    val phoneNumber: String?
        get() = intent.extras?.getString(EXTRA_PHONE_NUMBER)

    val editType: PhoneNumberEditType
        get() = intent.extras!!.getSerializable(EXTRA_EDIT_TYPE) as PhoneNumberEditType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.enter_phone_number_activity)
    }

    fun onPhoneDeletionRequested() {
        val fragment = supportFragmentManager.findFragmentById(R.id.enterPhoneNumberFragment) as EnterPhoneNumberFragment
        fragment.onPhoneDeletionRequested()
    }

}
