/*
 * Retrofit interface that fetches the full URL for a short-link hash through a GET request.
 */
package com.pelratra.android.core.deeplink.parser

import retrofit2.http.GET
import retrofit2.http.Query

interface TinyUrlService {
    @GET("/a/api/urlshortener/getFullUrl")
    suspend fun expandTinyUrl(@Query("urlHash") urlHash: String): TinyUrlExpansionResponse
}
