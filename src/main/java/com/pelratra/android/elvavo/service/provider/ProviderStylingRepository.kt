package com.pelratra.android.elvavo.service.provider

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

/**
 * The two calls return different things: the raw body of one script, and the parsed map of all of
 * them.
 */
interface ProviderStylingRepository {

    /**
     * Fetches a stylingscript from the given url
     */
    fun getProviderStyling(url: String): Single<ResponseBody>

    /**
     * Fetches all styling scripts and their configs and adds them to a map
     */
    fun getStylingScriptMap(): Single<ProviderStylingResponse>
}
