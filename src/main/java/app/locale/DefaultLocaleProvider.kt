package app.locale

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import app.preferences.AppPreferences
import java.util.Locale

/**
 * Default implementation of a [LocaleProvider].
 */
class DefaultLocaleProvider(private val applicationSettings: AppPreferences) : LocaleProvider {

    companion object {
        /**
         * This language code replaces the system locale while localization debugging is enabled.
         */
        private const val DEBUG_LANGUAGE_CODE = "dl"
    }

    /**
     * @see LocaleProvider.locale
     */
    override val locale: Locale
        get() = getCurrentLocale()

    /**
     * @see LocaleProvider.defaultLocale
     */
    override val defaultLocale: Locale
        get() = requireNotNull(ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0])

    /**
     * @see LocaleProvider.persistLocale
     */
    override fun persistLocale(locale: Locale) {
        // Intentionally ignored; this implementation does not persist the locale.
    }

    /**
     * This runs on every read of locale, so toggling the debug flag or changing the system locale
     * applies immediately. The fallback is the first system locale, and requireNotNull throws if
     * the system reports none.
     */
    private fun getCurrentLocale(): Locale {
        return if (applicationSettings.isLocalizationDebugEnabled) Locale(DEBUG_LANGUAGE_CODE) else defaultLocale
    }
}
