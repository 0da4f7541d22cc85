/*
 * Returns the result of a Naver login that finished in an external browser tab back to the
 * activity that started it. onNewIntent receives the redirect URI, checks that the caller's
 * package equals one fixed name, parses the URI with NaverRedirectParser and, when it yields a
 * token, sets the delivered intent, carrying the token, as an RESULT_OK result. Every other
 * outcome logs and finishes, with RESULT_CANCELED or with no result set. The fallback and both
 * companion entry points open the web-view login intent instead of this activity.
 */
package com.pelratra.android.web

import android.app.Activity
import android.content.Intent
import com.pelratra.android.R
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import org.koin.core.component.KoinComponent

/**
 * Login with Naver; the redirect info comes back to us through [onNewIntent].
 */
class NaverLoginActivity : AuthChromeTabsActivity() {

    /**
     * The `!!` throws if the settings return no URL for this path.
     */
    override val redirectUrl: String
        get() = applicationSettings.getServerUrl("/k/run/naverauth/redirect")!!

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // callingActivity is null unless the activity was started for a result, and a null package
        // takes the else branch.
        if (callingActivity?.packageName == "com.drarivel.mobile") {
            val uri = intent.data?.toString()
            if (uri != null) {
                val naverRedirectParser = NaverRedirectParser(uri, applicationSettings)
                if (naverRedirectParser.isNaverRedirect && naverRedirectParser.accessToken != null) {
                    // The token is added to the intent that was delivered, so the caller also
                    // receives its data URI.
                    intent.putExtra(
                        "com.pelratra.android.web.WebViewLoginActivity.NAVER_ACCESS_TOKEN_KEY",
                        naverRedirectParser.accessToken
                    )
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    return
                }
            }

            // Reached when the intent has no data or the parser finds no redirect or no token; a
            // null uri is logged as the text "null".
            AppLog.errorWithExtras(TAG, "Naver: error completing login") {
                addExtra("URI", uri.toString())
            }
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            AppLog.errorWithExtras(
                message = "Naver Login callback called from untrusted package",
                setup = {
                    addExtra("callingPackageName", callingActivity?.packageName)
                }
            )
            // No result is set here, so the caller gets the default RESULT_CANCELED.
            finish()
        }
    }

    override val fallbackAction = {
        fallbackActionLauncher.launch(
            WebViewLoginActivity.getNaverWebViewLoginActivityIntent(this)
        )
    }

    companion object : KoinComponent {
        private const val TAG = "NaverLoginActivity"

        @JvmStatic
        fun startForResult(activity: Activity) {
            val requestCode =
                activity.resources.getInteger(R.integer.REQUEST_CODE_PICK_NAVER_LOGIN)
            // getIntent builds the web-view login intent, so the request code applies to that
            // activity.
            activity.startActivityForResult(getIntent(activity), requestCode)
        }

        fun getIntent(activity: Activity): Intent {
            return WebViewLoginActivity.getNaverWebViewLoginActivityIntent(activity)
        }
    }
}
