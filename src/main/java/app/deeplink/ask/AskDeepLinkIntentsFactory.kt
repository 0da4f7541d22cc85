/*
 * Supplies the intent the ask deep-link handler starts, built from a context.
 */
package app.deeplink.ask

import android.content.Context
import android.content.Intent

interface AskDeepLinkIntentsFactory {
    fun newIntentToAskKayak(context: Context): Intent
}
