package app.locale2

import android.content.Context

/**
 * Applies the app's stored locale to a context; LocaleConfigWatcher calls it on each
 * configuration change.
 */
internal interface LocaleUpdater {

    fun applyLocale(context: Context)
}
