/*
 * Joins LocaleRepository and LocaleStore into one contract and adds a default locale beside the
 * current one.
 */
package app.locale

import app.locale3.LocaleRepository
import com.yariksoffice.lingver.LocaleStore
import java.util.Locale

interface LocaleProvider : LocaleRepository, LocaleStore {

    val defaultLocale: Locale

    override val locale: Locale

    override fun persistLocale(locale: Locale): Unit
}
