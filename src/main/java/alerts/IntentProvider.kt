/*
 * Contract for building an Intent, optionally carrying a shared Uri that defaults to null.
 */
package alerts

import android.content.Context
import android.content.Intent
import android.net.Uri

interface IntentProvider {

    fun buildIntent(context: Context, sharedUri: Uri? = null): Intent

}
