/*
 * Holds the shared skipapp marker string used by linking code.
 */
package com.pelratra.android.linking

object SkipAppLinkConstants {
    const val SKIP_APP = "skipapp"
}
