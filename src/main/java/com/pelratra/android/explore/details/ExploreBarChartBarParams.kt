/*
 * Holds up to three values for one date plus optional precipitation, with min and max taken over
 * the non-null values.
 */
package com.pelratra.android.explore.details

import java.time.LocalDate

data class ExploreBarChartBarParams(val date: LocalDate, val value1: Int, val value2: Int? = null, val value3: Int? = null, val precipitationValue: Float? = null) {

    /**
     * value1 is non-null, so the list is never empty and !! cannot throw; for example, (5, null,
     * 2) gives max 5 and min 2.
     */
    val maxValue = listOfNotNull(value1, value2, value3).maxOrNull()!!
    val minValue = listOfNotNull(value1, value2, value3).minOrNull()!!
}
