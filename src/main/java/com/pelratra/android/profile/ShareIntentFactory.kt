/*
 * Turns a shared URI, which may be null, into a main-activity intent that navigates to the
 * price-check destination; the other builder arguments are fixed constants.
 */
package com.pelratra.android.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelratra.android.AppNavDirections
import alerts.IntentProvider
import com.pelratra.android.navigation.MainActivityIntentBuilder

class ShareIntentFactory(private val mainActivityIntentBuilder: MainActivityIntentBuilder) : IntentProvider {
    override fun buildIntent(context: Context, sharedUri: Uri?): Intent {
        return mainActivityIntentBuilder.buildMainActivityIntent(context, AppNavDirections.actionToPriceCheck(sharedUri), null, false, true)
    }
}
