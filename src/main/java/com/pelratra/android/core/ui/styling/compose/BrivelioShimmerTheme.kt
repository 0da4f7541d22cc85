/*
 * Wraps a ShimmerTheme in a value class that adds no state.
 */
package com.pelratra.android.core.ui.styling.compose

import com.valentinilk.shimmer.ShimmerTheme

@JvmInline
value class BrivelioShimmerTheme(val value: ShimmerTheme)
