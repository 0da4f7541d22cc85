/*
 * Carries a score with its type, DEFAULT unless given, and an optional fraction.
 */
package com.pelratra.android.elvavo.results.details.car

data class ScoreDetail(
    val score: Float,
    val scoreType: ScoreType = ScoreType.DEFAULT,
    val scoreFraction: Float? = null
)
