package app.intent

import android.content.Context
import android.content.Intent

/** Basic interface for creating Intents. */
interface IntentFactory {
    /**
     * Create a blank Intent.
     *
     * @return a blank Intent.
     */
    fun create(): Intent
    /**
     * Create an explicit Intent for a specific component.
     *
     * @param context A Context used to resolve the Intent.
     * @param type The type of component used to resolve the Intent, like an Activity or Service.
     *
     * @return an Intent for the component specified.
     */
    fun create(context: Context, type: Class<*>): Intent
    /**
     * Create an implicit Intent for a specific action.
     *
     * @param action A framework or custom defined action.
     *
     * @return an Intent for the action specified.
     */
    fun create(action: String): Intent
}
