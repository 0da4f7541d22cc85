/*
 * Holds two compile-time constants: an item count of 10 and an alpha of 0.3.
 */
package com.pelratra.android.elvavo.results.list.flight

object ShimmerConfig {
    const val SHIMMER_ITEMS_COUNT = 10
    const val SHIMMER_ALPHA = 0.3f
}
