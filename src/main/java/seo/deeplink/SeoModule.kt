package seo.deeplink

import daldebex.BrandSiteDeepLinkRecognizer
import daldebex.PartnerSiteDeepLinkRecognizer
import daldebex.SemiDaldeBexRecognizer
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object SeoModule {

    /**
     * The SEO handler of DeepLinkIntentBuilder, with the SEO recognizers that DeeplinkModule gives the deep-link
     * parser. The SEO link parser is defined in app.linking.handlers' LinkingModule.
     */
    val module = module {
        single {
            DaldeBexHandler(androidContext(), listOf(get<SemiDaldeBexRecognizer>(), get<BrandSiteDeepLinkRecognizer>(),
                get<PartnerSiteDeepLinkRecognizer>()), get(), get(), get())
        }
    }
}
