/*
 * Adds the selected currency code as a header on every request passing through this OkHttp
 * interceptor, and the repository is resolved lazily, on the first request.
 */
package com.pelratra.android.preferences.currency

import okhttp3.Interceptor
import okhttp3.Response

internal class CurrencyCodeInterceptor(
    private val currencyRepository: Lazy<CurrencyRepository>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request()
            .newBuilder()
            .addHeader(
                name = "x-kayak-currency-code",
                value = currencyRepository.value.selectedCurrencyCode
            )
            .build()

        return chain.proceed(newRequest)
    }
}
