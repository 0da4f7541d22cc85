// Stand-in for the Lingver library's LocaleStore (com.yariksoffice.lingver, not served on Maven Central).
// Only what the app uses: the stored locale Lingver applies, and where it persists a new one.
package com.yariksoffice.lingver

import java.util.Locale

interface LocaleStore {
    val locale: Locale?

    fun persistLocale(locale: Locale)
}
