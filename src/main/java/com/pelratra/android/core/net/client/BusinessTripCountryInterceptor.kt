/*
 * In business-trip mode, adds a country-code header to each request, taken lowercased from the
 * selected server. Otherwise it passes requests through unchanged.
 */
package com.pelratra.android.core.net.client

import app.server.ServerConfigProvider
import com.pelratra.android.preferences.SettingsReader
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class BusinessTripCountryInterceptor(
    private val coreSettings: SettingsReader,
    private val serverMonitor: ServerConfigProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return if (coreSettings.isBusinessTripMode) {
            // addHeader appends, so a request already carrying this header would send it twice.
            // Locale.ROOT keeps the lowercasing independent of the device language.
            val request = chain.request().newBuilder()
                .addHeader("X-Kayak-Country-Code", serverMonitor.selectedServer().countryCode.lowercase(Locale.ROOT))
                .build()
            chain.proceed(request)
        } else {
            chain.proceed(chain.request())
        }
    }
}
