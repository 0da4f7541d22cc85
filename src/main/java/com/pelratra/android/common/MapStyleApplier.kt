package com.pelratra.android.common

import android.content.Context
import c5.c_2
import com.pelratra.android.core.map.MapAdapter

/**
 * Each style has a c_2 overload and a MapAdapter overload. Flight variants apply flight-specific
 * styles.
 */
interface MapStyleApplier {

    fun applyDarkOrLightStyle(activityContext: Context, map: c_2)

    fun applyFlightDarkOrLightStyle(activityContext: Context, map: c_2)

    fun applyDarkOrLightStyle(activityContext: Context, map: MapAdapter)

    fun applyFlightDarkOrLightStyle(activityContext: Context, map: MapAdapter)
}
