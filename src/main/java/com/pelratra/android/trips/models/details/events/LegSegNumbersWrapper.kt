/*
 * Holds one leg number and one segment number as a value.
 */
package com.pelratra.android.trips.models.details.events

data class LegSegNumbersWrapper(
    val legNum: Int,
    val segNum: Int
)
