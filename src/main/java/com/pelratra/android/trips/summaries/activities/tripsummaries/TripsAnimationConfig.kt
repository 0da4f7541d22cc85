/*
 * Flags for two swipe demo animations, both off unless set.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

data class TripsAnimationConfig(
    val showWishlistSwipeDemoAnimation: Boolean = false,
    val showSwipeDemoAnimation: Boolean = false
)
