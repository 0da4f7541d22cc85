/*
 * Passes every configuration change to the locale updater so it can apply the locale again to the
 * stored context.
 */
package app.locale2

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration

/**
 * Re-applies the app's locale on every configuration change
 */
internal class LocaleConfigWatcher(
    private val context: Context,
    private val lingver: LocaleUpdater,
) : ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) {
        lingver.applyLocale(context)
    }

    /**
     * Low-memory events do nothing; only configuration changes reach the updater.
     */
    override fun onLowMemory() = Unit

}
