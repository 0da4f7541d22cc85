/*
 * Holds the spacing and repetition settings for placing ads among core results.
 */
package com.pelratra.android.search.common.ad.model

data class AdPositioningRules(
    val coreResultsBetweenAds: Int,
    val coreResultsBeforeFirstAd: Int,
    val repetitionRule: AdRepetitionMode,
    val adRepetitionCount: Int,
)
