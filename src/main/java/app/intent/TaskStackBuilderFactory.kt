package app.intent

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder

/**
 * Builds the back stack a deep link opens: the given intents in order, the last on top, with the front door beneath
 * them when [includeMain] holds (the default).
 */
interface TaskStackBuilderFactory {
    fun create(context: Context, intents: List<Intent>, includeMain: Boolean = true): TaskStackBuilder

    fun create(context: Context, intent: Intent, includeMain: Boolean = true): TaskStackBuilder =
        create(context, listOf(intent), includeMain)
}
