/*
 * Hands styling requests straight to a ProviderStylingService resolved from Koin; it adds no
 * caching or transformation of its own.
 */
package com.pelratra.android.elvavo.service.provider

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ProviderStylingRepositoryImpl: ProviderStylingRepository, KoinComponent {
    /**
     * The getter asks Koin again on every access instead of keeping a resolved instance.
     */
    private val service: ProviderStylingService get() = get()

    override fun getProviderStyling(url: String): Single<ResponseBody> {
        return service.getStylingScript(url)
    }

    override fun getStylingScriptMap(): Single<ProviderStylingResponse> {
        return service.getStylingScriptMap()
    }
}
