package com.pelratra.android.common

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.pelratra.android.core.map.MapAdapter

/**
 * Each style has a GoogleMap overload and a MapAdapter overload. Flight variants apply flight-specific
 * styles.
 */
interface MapStyleApplier {

    fun applyDarkOrLightStyle(activityContext: Context, map: GoogleMap)

    fun applyFlightDarkOrLightStyle(activityContext: Context, map: GoogleMap)

    fun applyDarkOrLightStyle(activityContext: Context, map: MapAdapter)

    fun applyFlightDarkOrLightStyle(activityContext: Context, map: MapAdapter)
}
