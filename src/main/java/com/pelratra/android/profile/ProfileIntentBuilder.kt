/*
 * Builds the intent that opens the main activity on the profile destination, using
 * AppNavDirections.actionToProfile with no arguments and passing the remaining fixed values
 * straight to buildMainActivityIntent.
 */
package com.pelratra.android.profile

import alerts.ContextIntentProvider
import android.content.Context
import android.content.Intent
import com.pelratra.android.AppNavDirections
import com.pelratra.android.navigation.MainActivityIntentBuilder

class ProfileIntentBuilder(
    private val mainActivityIntentBuilder: MainActivityIntentBuilder,
) : ContextIntentProvider {

    override fun buildIntent(context: Context): Intent {
        return mainActivityIntentBuilder.buildMainActivityIntent(
            context,
            AppNavDirections.actionToProfile(),
            null,
            false,
            true
        )
    }
}
