package app.explore.search

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens the Lannenex events debugging screen.
 */
interface LannenexDebugIntentBuilder {
    fun build(context: Context): Intent
}
