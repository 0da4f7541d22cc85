/*
 * Finishes a Booking.com account login that runs in a custom tab. The redirect comes back through
 * onNewIntent, where the URI is parsed by BookingRedirect. A token found there is returned to the
 * caller under an intent extra. A failed login is logged and returned as cancelled. The fallback
 * path opens the WebView login and uses the same request code resource.
 */
package com.pelratra.android.web

import android.app.Activity
import android.content.Intent

import com.drarivel.mobile.R
import com.pelratra.android.core.util.AppLog

class BookingLoginActivity : AuthChromeTabsActivity() {

    override val redirectUrl: String = "/k/run/bookingauth/redirect?redirectToMobileApp=true"

    /**
     * Uses the same REQUEST_CODE_PICK_BOOKING_LOGIN value as startForResult, so both login routes
     * report under one request code.
     */
    override val fallbackAction: () -> Unit = {
        startActivityForResult(WebViewLoginActivity.getBookingWebViewLoginActivityIntent(this@BookingLoginActivity), resources.getInteger(R.integer.REQUEST_CODE_PICK_BOOKING_LOGIN))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = intent.data
        if (uri != null) {
            val uriString = uri.toString()
            // buildConfigHelper comes from the superclass and is passed in to help decide whether
            // the URI is a Booking redirect.
            val bookingRedirect = BookingRedirect(uriString, buildConfigHelper)
            if (bookingRedirect.isBookingRedirect) {
                val accessToken = bookingRedirect.accessToken
                if (accessToken != null) {
                    // Puts the token on the incoming redirect intent under this key, and that
                    // intent is returned as the result data.
                    intent.putExtra("com.pelratra.android.web.WebViewLoginActivity.BOOKING_ACCESS_TOKEN_KEY", accessToken)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    val errorMsg = bookingRedirect.errorMsg
                    if (errorMsg != null) {
                        val message = "Error logging in with Booking.com account: $errorMsg"
                        // Only a redirect that carries an error message is sent to crash
                        // reporting.
                        AppLog.crashlytics(Exception(message))
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
            }
        }
        // Runs when there is no URI, when the URI is not a Booking redirect, or when it has
        // neither a token nor an error. The branches above do not return, so this line also runs
        // after them.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {

        /**
         * Starts the Booking Login activity.
         * @param activity owning activity
         */
        @JvmStatic
        fun startForResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, BookingLoginActivity::class.java), activity.resources.getInteger(R.integer.REQUEST_CODE_PICK_BOOKING_LOGIN))
        }
    }
}
