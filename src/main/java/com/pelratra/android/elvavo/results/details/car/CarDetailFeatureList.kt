/*
 * Holds a heading, an optional score and feature details, with empty or null defaults.
 */
package com.pelratra.android.elvavo.results.details.car

data class CarDetailFeatureList(
    val heading: String = "",
    val scoreDetail: ScoreDetail? = null,
    val featureDetailList: List<CarFeatureDetail> = emptyList()
)
