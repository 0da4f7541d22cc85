package seo.deeplink

import daldebex.BrandSiteDeepLinkRecognizer
import daldebex.PartnerSiteDeepLinkRecognizer
import daldebex.SemiDaldeBexRecognizer
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object SeoModule {

    /**
     * The SEO handler of DeepLinkIntentBuilder, with the SEO recognizers of the deep-link parser. The SEO link
     * parser is defined in app.linking.handlers' LinkingModule.
     */
    val module = module {
        single {
            DaldeBexHandler(androidContext(), listOf(SemiDaldeBexRecognizer(get(), get()),
                BrandSiteDeepLinkRecognizer(get(), get()), PartnerSiteDeepLinkRecognizer(get(), get())), get(), get(), get())
        }
    }
}
