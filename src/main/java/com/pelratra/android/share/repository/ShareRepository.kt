/*
 * Contract for resolving a share URL, with tracking parameters, to a possibly null redirect URL.
 */
package com.pelratra.android.share.repository

import com.pelratra.android.core.iris.IrisUrl

interface ShareRepository {

    suspend fun getShareRedirectUrl(shareUrl: String, trackingParameters: Map<String, String>): IrisUrl?
}
