/*
 * Builds an Intent that opens the main activity at the email login destination, passing the email,
 * event invoker, activity info and auto-submit flag through generated navigation directions.
 */
package com.pelratra.android.login

import android.content.Context
import android.content.Intent
import com.pelratra.android.AppNavDirections
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.navigation.MainActivityIntentBuilder

class EmailLoginIntentBuilder(
    private val mainActivityIntentBuilder: MainActivityIntentBuilder,
) {
    /**
     * submitOnStart defaults to false and is passed through unchanged as the last navigation
     * argument.
     */
    fun buildIntent(
        context: Context,
        email: String?,
        eventInvoker: String?,
        lannenexActivityInfo: LannenexActivityInfo?,
        submitOnStart: Boolean = false,
    ): Intent {
        // the email login screen is opened without a password
        val navDirections = AppNavDirections.actionToEmailLogin(
            email,
            null,
            eventInvoker,
            lannenexActivityInfo,
            submitOnStart,
        )
        // The main activity intent builder turns the directions into the Intent that is returned.
        return mainActivityIntentBuilder.buildMainActivityIntent(context, navDirections)
    }
}
