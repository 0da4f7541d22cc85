package com.pelratra.android.login.magiclink.sso

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.drarivel.mobile.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.login.magiccode.model.AuthMetadataLoginTypesResponse.LoginType

/**
 * Activity for letting a existing SSO user login using their email.
 */
class SSOActivity : BaseActivity() {

    /**
     * The email taken from auth.
     */
    @Suppress("DEPRECATION")
    val email: String
        get() = intent.extras!!.getString(EXTRA_EMAIL)!!

    /**
     * The code verifier parsed from auth.
     */
    val codeVerifier: Int
        /**
         * getInt yields 0 when the extra is absent rather than throwing, unlike the other getters
         * here.
         */
        @Suppress("DEPRECATION")
        get() = intent.extras!!.getInt(EXTRA_CODE_VERIFIER)

    /**
     * The different auth options available to this account.
     */
    val authOptions: List<LoginType>
        /**
         * The cast is unchecked because the list is stored as a Serializable; the element type is
         * only guaranteed when the intent came from createIntent.
         */
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        get() = intent.extras!!.getSerializable(EXTRA_AUTH_OPTIONS) as List<LoginType>

    /**
     * The lannenex info parsed from auth.
     */
    val lannenexActivityInfo: LannenexActivityInfo
        @Suppress("DEPRECATION")
        get() = intent.extras?.getParcelable<LannenexActivityInfo?>(EXTRA_LANNENEX_ACTIVITY_INFO)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sso_activity)
    }

    companion object {

        private const val EXTRA_EMAIL = "SSOActivity.EXTRA_EMAIL"
        /**
         * Every key is prefixed with the class name to avoid clashes with extras from other
         * screens.
         */
        private const val EXTRA_CODE_VERIFIER = "SSOActivity.EXTRA_CODE_VERIFIER"
        private const val EXTRA_AUTH_OPTIONS = "SSOActivity.EXTRA_AUTH_OPTIONS"
        private const val EXTRA_LANNENEX_ACTIVITY_INFO = "SSOActivity.EXTRA_LANNENEX_ACTIVITY_INFO"

        /**
         * @param context The context to create the intent with.
         * @param email The email taken from auth.
         * @param codeVerifier The code verifier parsed from auth.
         * @param authOptions The different auth options available to this account.
         * @param lannenexActivityInfo The lannenex info parsed from auth.
         */
        @JvmStatic
        fun createIntent(context: Context, email: String, codeVerifier: Int, authOptions: List<LoginType>, lannenexActivityInfo: LannenexActivityInfo): Intent =
            Intent(context, SSOActivity::class.java).apply {
                putExtra(EXTRA_EMAIL, email)
                putExtra(EXTRA_CODE_VERIFIER, codeVerifier)
                // The list is copied into an ArrayList because putExtra needs a concrete
                // Serializable and an arbitrary List is not guaranteed to be one.
                putExtra(EXTRA_AUTH_OPTIONS, ArrayList(authOptions))
                putExtra(EXTRA_LANNENEX_ACTIVITY_INFO, lannenexActivityInfo)
            }
    }
}
