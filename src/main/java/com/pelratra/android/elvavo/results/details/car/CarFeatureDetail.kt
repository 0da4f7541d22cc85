/*
 * Feature label whose drawable icon is optional and defaults to null.
 */
package com.pelratra.android.elvavo.results.details.car

import androidx.annotation.DrawableRes

data class CarFeatureDetail(
    val label: String,
    @DrawableRes val iconResId: Int? = null,
)
