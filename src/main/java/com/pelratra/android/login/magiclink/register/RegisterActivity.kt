package com.pelratra.android.login.magiclink.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.drarivel.mobile.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

/**
 * Activity for letting a new user create an account.
 */
class RegisterActivity : BaseActivity() {

    /**
     * The email taken from auth.
     */
    @Suppress("DEPRECATION")
    val email: String
        get() = intent.extras!!.getString(EXTRA_EMAIL)!!

    /**
     * The lannenex info parsed from auth.
     */
    val lannenexActivityInfo: LannenexActivityInfo
        /**
         * The double-bang throws if the activity was started without the extra, so always launch
         * it through createIntent.
         */
        @Suppress("DEPRECATION")
        get() = intent.extras?.getParcelable<LannenexActivityInfo?>(EXTRA_LANNENEX_ACTIVITY_INFO)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_activity)
    }

    companion object {

        /**
         * Keys are prefixed with the class name so they cannot collide with extras another screen
         * puts on the same intent.
         */
        private const val EXTRA_EMAIL = "RegisterActivity.EXTRA_EMAIL"
        private const val EXTRA_LANNENEX_ACTIVITY_INFO = "RegisterActivity.EXTRA_LANNENEX_ACTIVITY_INFO"

        /**
         * @param context The context to create the intent with.
         * @param email The email taken from auth.
         * @param lannenexActivityInfo The lannenex info parsed from auth.
         */
        fun createIntent(context: Context, email: String, lannenexActivityInfo: LannenexActivityInfo): Intent =
            Intent(context, RegisterActivity::class.java).apply {
                putExtra(EXTRA_EMAIL, email)
                // Stored as a Parcelable, which is why the getter above reads it back with
                // getParcelable under the same key.
                putExtra(EXTRA_LANNENEX_ACTIVITY_INFO, lannenexActivityInfo)
            }
    }
}
