/*
 * Holds the display values for the header row at the top of the car map results list.
 */
package com.pelratra.android.elvavo.results.list.car.map.redux

import android.view.View
import app.carsearch.BaseCarResultItem

/**
 * isPinVisible holds a View visibility constant rather than a boolean, and is GONE by default.
 */
data class CarMapListHeader(
    val agencyName: String = "",
    val offersCountText: String = "",
    val addressText: String = "",
    val isPinVisible: Int = View.GONE
) : BaseCarResultItem
