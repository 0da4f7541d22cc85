/*
 * Display state for a car special rate: an overlay visibility that defaults to View.GONE, and
 * optional agency text.
 */
package com.pelratra.android.elvavo.results.list.car.v2

import android.view.View

data class CarSpecialRateModel(
    val opaqueOverlayVisibility: Int = View.GONE,
    val surpriseAgencyText: String? = null,
)
