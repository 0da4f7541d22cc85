/*
 * Bundles the form's starting inputs: an optional context, optional initial car classes, and
 * whether the location field auto-focuses.
 */
package com.pelratra.android.frontdoor.searchforms.car

import com.pelratra.android.core.server.model.business.CarsConfigClassType

data class CarsSearchFormData(
    val context: CarSearchFormContext?,
    val initialCarType: List<CarsConfigClassType>?,
    val autoFocusLocation: Boolean
)
