/*
 * Holds an Int icon and a text label for one car feature, with the label optional.
 */
package com.pelratra.android.elvavo.results.details.car

data class CarFeatureInfo(val icon: Int, val label: String = "")
