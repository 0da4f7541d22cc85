/*
 * A web view that shows the server's captcha check page and reports success once navigation leaves
 * that page. Callers launch it through StartForResultContract. The contract's createIntent builds
 * the launch intent with getIntent, which resolves the server URL for the check path through
 * AppPreferences from Koin. When a URL outside the check path is requested,
 * shouldOverrideUrlLoading stores a success flag in the result and finishes the activity.
 * parseResult then reads that flag back as the Boolean result.
 */
package com.pelratra.android.elvavo.results.list.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import app.preferences.AppPreferences
import com.pelratra.android.R
import com.pelratra.android.web.WebViewActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CaptchaVerificationWebViewActivity : WebViewActivity() {

    /**
     * Leaving the check page counts as passing it. For example, a request to
     * "/security/check/step2" stays in the view, while "/flights" sets RESULT_OK with the success
     * extra and closes the activity.
     */
    override fun shouldOverrideUrlLoading(url: String) {
        val urlPath = Uri.parse(url).path
        // A URL with no path is ignored rather than treated as success. The prefix comparison
        // ignores case.
        if (urlPath == null || urlPath.startsWith(CAPTCHA_VERIFICATION_PATH, ignoreCase = true)) {
            return
        }
        val result = Intent().apply {
            putExtra(VERIFICATION_SUCCESS, true)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * The companion is a KoinComponent so the static getIntent can call get() for AppPreferences
     * without an instance.
     */
    companion object : KoinComponent {

        private const val CAPTCHA_VERIFICATION_PATH = "/security/check"
        private const val VERIFICATION_SUCCESS = "VERIFICATION_SUCCESS"

        @JvmStatic
        fun getStartForResultContract(): ActivityResultContract<Unit, Boolean> = StartForResultContract()

        @JvmStatic
        fun getIntent(context: Context): Intent {
            val appPreferences: AppPreferences = get()
            val URL = appPreferences.getServerUrl(CAPTCHA_VERIFICATION_PATH)

            return WebViewActivity.getIntent(
                context,
                context.getString(R.string.SECURITY_CHECK_TITLE),
                URL,
                showMenu = false,
                cls = CaptchaVerificationWebViewActivity::class.java
            )
        }

        /**
         * Takes no input and yields true only for a completed check.
         */
        class StartForResultContract : ActivityResultContract<Unit, Boolean>() {

            override fun createIntent(context: Context, input: Unit): Intent {
                return getIntent(context)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
                // If the user backs out, no result intent is set, so intent is null and the result
                // is false. A missing extra also gives false.
                return intent?.getBooleanExtra(VERIFICATION_SUCCESS, false) == true
            }

        }

    }
}
