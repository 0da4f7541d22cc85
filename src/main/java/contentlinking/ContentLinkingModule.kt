/*
 * An empty Koin module: loading it adds no definitions.
 */
package contentlinking

import org.koin.dsl.module

object ContentLinkingModule {

    val module = module {
    }
}
