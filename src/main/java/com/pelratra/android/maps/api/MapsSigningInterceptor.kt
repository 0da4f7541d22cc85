package com.pelratra.android.maps.api

import di.ServiceLocator
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Has each Google Maps request signed by MapsSigningService (its path and query string) and sends
 * the signed URL instead.
 */
class MapsSigningInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val service = ServiceLocator.get(MapsSigningService::class.java)
        val signed = service.getSignedUrl(SignedUrlRequest(url.encodedPath, url.encodedQuery.orEmpty())).blockingGet()
        return chain.proceed(request.newBuilder().url(signed.signedUrl).build())
    }
}
