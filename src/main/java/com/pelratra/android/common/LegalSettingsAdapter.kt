/*
 * Exposes two legal display flags to LegalConfig by reading AppConfig feature switches on every
 * property access, with no caching.
 */
package com.pelratra.android.common

import com.pelratra.android.common.data.legal.LegalConfig

class LegalSettingsAdapter(private val appConfig: AppConfig) : LegalConfig {
    override val omnibusDirectiveEnabled: Boolean
        get() = appConfig.Feature_EU_Omnibus_Directive()

    override val staysAdscoreDisclaimer: Boolean
        get() = appConfig.Feature_Stays_AU_Adscore_Disclaimer()
}
