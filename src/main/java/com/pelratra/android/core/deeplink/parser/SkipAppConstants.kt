/*
 * Groups the skipapp parameter name with its expected value.
 */
package com.pelratra.android.core.deeplink.parser

object SkipAppConstants {
    const val SKIP_APP_PARAMETER = "skipapp"
    const val SKIP_APP_PARAMETER_VALUE = "true"
}
