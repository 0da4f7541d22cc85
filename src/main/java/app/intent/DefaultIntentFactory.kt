/*
 * Builds each Intent with the plain framework constructors, adding no extras or flags.
 */
package app.intent

import android.content.Context
import android.content.Intent

/**
 * Default [IntentFactory] that creates plain Intents.
 */
class DefaultIntentFactory : IntentFactory {
    override fun create(): Intent = Intent()

    override fun create(action: String): Intent {
        return Intent(action)
    }

    /**
     * The context supplies only the package for the explicit component.
     */
    override fun create(context: Context, type: Class<*>): Intent {
        return Intent(context, type)
    }
}
