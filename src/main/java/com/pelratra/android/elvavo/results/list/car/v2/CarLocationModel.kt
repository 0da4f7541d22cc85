/*
 * Holds an optional integer icon and optional text for a car location.
 */
package com.pelratra.android.elvavo.results.list.car.v2

data class CarLocationModel(
    val icon: Int? = null,
    val content: CharSequence? = null
)
