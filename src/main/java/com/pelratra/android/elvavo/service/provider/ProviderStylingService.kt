package com.pelratra.android.elvavo.service.provider

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

/**
 * Retrofit interface. Both calls are single-shot Singles.
 */
interface ProviderStylingService {

    /**
     * Fetches a stylingscript from the given url.
     */
    @GET
    fun getStylingScript(
        @Url url: String,
    ): Single<ResponseBody>

    /**
     * Fetches all styling scripts and their configs and adds them to a map
     */
    @Headers(value = ["x-kayak-session-error-check: iris"])
    @GET("/i/api/stylingScriptUrls/v1/")
    fun getStylingScriptMap(): Single<ProviderStylingResponse>

}
