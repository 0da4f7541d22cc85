package daldebex

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens an SEO deep link's page; [request] is the URL to load.
 */
interface DaldeBexIntentsFactory {

    fun newIntentToSeo(context: Context, request: String): Intent
}
