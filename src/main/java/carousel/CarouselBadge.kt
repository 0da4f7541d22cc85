/*
 * Exposes a Koin module with no definitions, so loading it registers nothing.
 */
package carousel

import org.koin.dsl.module

object CarouselBadge {

    val module = module {
    }
}
