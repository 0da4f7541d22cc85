/*
 * Supplies the SplashIntentFactory implementation, which builds an explicit Intent that opens
 * SplashActivity from the given Context.
 */
package com.pelratra.android.splash

import android.content.Context
import android.content.Intent
import splash.SplashIntentFactory

class SplashActivityIntentFactory : SplashIntentFactory {
    override fun buildIntent(context: Context): Intent {
        return Intent(context, SplashActivity::class.java)
    }
}
