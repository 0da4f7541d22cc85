package com.pelratra.android.elvavo.results.details.car

import androidx.annotation.DrawableRes
import com.pelratra.android.search.details.stays.R

/**
 * Unlike CarFeatureDetail, the icon defaults to the check drawable and is never null.
 */
data class CarFeature(
    val label: String,
    @DrawableRes val iconResId: Int = R.drawable.ic_brivelio_check,
)
