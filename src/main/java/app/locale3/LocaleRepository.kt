/*
 * Contract for reading and saving the app locale, which may be null.
 */
package app.locale3

import java.util.Locale

interface LocaleRepository {

    val locale: Locale?

    fun persistLocale(locale: Locale)
}
