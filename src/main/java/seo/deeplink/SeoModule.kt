package seo.deeplink

import org.koin.dsl.module

object SeoModule {

    /**
     * Declares no definitions, so loading it adds nothing to the container. The SEO link parser
     * is defined in app.linking.handlers' LinkingModule.
     */
    val module = module {
    }
}
