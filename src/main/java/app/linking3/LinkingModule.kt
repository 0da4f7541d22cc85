/*
 * Koin module that provides one shared ExploreLinkChecker, built with the AppConfig it resolves.
 */
package app.linking3

import org.koin.dsl.module

object LinkingModule {
    val module = module {
        single { ExploreLinkChecker(get()) }
    }
}
