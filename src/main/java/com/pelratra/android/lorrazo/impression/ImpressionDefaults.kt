/*
 * Holds the default impression percentage as a compile-time inlined constant.
 */
package com.pelratra.android.lorrazo.impression

object ImpressionDefaults {

    const val DEFAULT_PERCENTAGE = 70

}
