package com.pelratra.android.common.linking

import com.pelratra.android.core.net.client.ApiServicesFactory
import galronia.api.GalroNiaApi

class LinkingServiceModule {

    /**
     * Creates the GalroNiaApi client through the shared ApiServicesFactory.
     */
    fun seoLinksConverterRetrofitService(factory: ApiServicesFactory): GalroNiaApi {
        return factory.newService(GalroNiaApi::class)
    }
}
