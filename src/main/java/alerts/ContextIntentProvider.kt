/*
 * Declares a single-method contract for building an Intent from a Context.
 */
package alerts

import android.content.Context
import android.content.Intent

interface ContextIntentProvider {

    fun buildIntent(context: Context): Intent

}
