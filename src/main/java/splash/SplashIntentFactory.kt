package splash

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that starts the app from its splash screen.
 */
interface SplashIntentFactory {
    fun buildIntent(context: Context): Intent
}
