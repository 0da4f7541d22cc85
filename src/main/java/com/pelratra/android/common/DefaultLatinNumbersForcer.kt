/*
 * Rewrites an Arabic default locale so that it uses Latin digits. The rewritten locale then
 * becomes the process default and the default LocaleList, and it is set on the configurations of
 * the passed base context and the held application context. forceLatinNumbersIfNeeded checks the
 * locale, builds the replacement and then calls wrapContext once for each of the two contexts.
 */
package com.pelratra.android.common

import android.content.Context
import android.os.LocaleList
import java.util.Locale

class DefaultLatinNumbersForcer(val appContext: Context) : LatinNumbersForcer {

    /**
     * True only for language "ar" whose Unicode extension is absent, empty or exactly "nu-arab";
     * "ar-EG" qualifies, while "ar-u-ca-islamic" and "en" do not.
     */
    private fun shouldForceLatinNumbers(currentLocale: Locale): Boolean {
        return with(currentLocale) {
            language == ARABIC_LANGUAGE_CODE
                    && (getExtension('u').isNullOrEmpty()
                    || getExtension('u') == ARAB_NUMBERS_EXTENSION)
        }
    }

    // Switches Arabic locales to Latin digits for the default locale and both contexts
    override fun forceLatinNumbersIfNeeded(baseContext: Context) {
        val currentLocale = Locale.getDefault()
        if (shouldForceLatinNumbers(currentLocale)) {
            val localeBuilder = Locale.Builder()
            // Only the language and region are copied, so any script or variant is dropped and the
            // whole u extension becomes "nu-latn"; "ar-EG" becomes "ar-EG-u-nu-latn".
            localeBuilder
                .setLanguage(currentLocale.language)
                .setRegion(currentLocale.country)
                .setExtension('u', LATIN_NUMBERS_EXTENSION)
            val newLocale = localeBuilder.build()
            Locale.setDefault(newLocale)
            wrapContext(baseContext, newLocale)
            wrapContext(appContext, newLocale)
        }
    }

    fun wrapContext(context: Context, newLocale: Locale) {
        with(context.resources) {
            val configuration = configuration
            configuration.setLocale(newLocale)
            val localeList = LocaleList(newLocale)
            // This replaces the process-wide default LocaleList with a list holding only the new
            // locale.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)

            context.createConfigurationContext(configuration)
        }
    }

    companion object {
        const val LATIN_NUMBERS_EXTENSION = "nu-latn"
        const val ARAB_NUMBERS_EXTENSION = "nu-arab"
        const val ARABIC_LANGUAGE_CODE = "ar"
    }
}
