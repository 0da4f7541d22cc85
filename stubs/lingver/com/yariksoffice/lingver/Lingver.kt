// Stand-in for the Lingver library's Lingver (com.yariksoffice.lingver, not served on Maven Central).
// Called members only: init applies the given (or stored) locale as the default locale and to the
// application's resources.
package com.yariksoffice.lingver

import android.app.Application
import java.util.Locale

class Lingver private constructor() {

    companion object {
        @JvmStatic
        fun init(application: Application, defaultLocale: Locale) {
            apply(application, defaultLocale)
        }

        @JvmStatic
        fun init(application: Application, store: LocaleStore) {
            apply(application, store.locale ?: Locale.getDefault())
        }

        @Suppress("DEPRECATION")
        private fun apply(application: Application, locale: Locale) {
            Locale.setDefault(locale)
            val resources = application.resources
            val configuration = resources.configuration
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
