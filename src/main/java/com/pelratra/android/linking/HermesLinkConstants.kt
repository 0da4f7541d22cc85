/*
 * Holds the path segment that marks hermes links for Uri.isHermes.
 */
package com.pelratra.android.linking

object HermesLinkConstants {
    const val HERMES = "hermes"
}
