/*
 * Turns a share URL and its tracking parameters into a non-shortened SHARE request, sends it
 * through the share redirect API, and returns the response's redirect URL, which may be null.
 */
package com.pelratra.android.share.repository

import com.pelratra.android.core.iris.IrisUrl
import share.ShareUrlRequest
import share.ShareUrlType
import share3.ShareRedirectApi

class ShareRepositoryImpl constructor(
    private val shareUrlRetrofitService: ShareRedirectApi,
) : ShareRepository {

    override suspend fun getShareRedirectUrl(shareUrl: String, trackingParameters: Map<String, String>): IrisUrl? {
        val shareUrlRequest = ShareUrlRequest(
            params = trackingParameters,
            shortUrl = false,
            url = shareUrl,
            urlType = ShareUrlType.SHARE
        )
        return shareUrlRetrofitService.getShareRedirectUrl(shareUrlRequest).redirectUrl
    }
}
