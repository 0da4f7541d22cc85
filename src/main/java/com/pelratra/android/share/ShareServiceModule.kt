/*
 * Provides the share redirect API service by having the shared API services factory create it.
 */
package com.pelratra.android.share

import com.pelratra.android.core.net.client.ApiServicesFactory
import share3.ShareRedirectApi

class ShareServiceModule {

    fun providesShareUrlRetrofitService(apiServicesFactory: ApiServicesFactory): ShareRedirectApi =
        apiServicesFactory.newService(ShareRedirectApi::class)
}
