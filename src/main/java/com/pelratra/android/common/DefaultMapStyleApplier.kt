/*
 * Picks map styles from the dark-mode setting read through SettingsReader and applies them to
 * maps. The GoogleMap calls load a raw JSON style resource, choosing between night and default and
 * between flight and plain variants. They log a labelled error when the map rejects the style or
 * the resource is missing. The MapAdapter calls unwrap a GoogleMapAdapter into the GoogleMap path,
 * pass only the dark-mode flag to a MapDelegate, and throw for any other adapter.
 */
package com.pelratra.android.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import androidx.annotation.RawRes
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.GoogleMap
import com.pelratra.android.R
import com.pelratra.android.core.map.MapAdapter
import com.pelratra.android.core.map.impl.GoogleMapAdapter
import com.pelratra.android.core.map.impl.MapDelegate
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.preferences.SettingsReader

class DefaultMapStyleApplier(private val applicationSettings: SettingsReader) : MapStyleApplier {

    override fun applyDarkOrLightStyle(activityContext: Context, map: GoogleMap) {
        // Dark mode is read on every call, so the chosen style follows the current setting.
        if (isDarkMode(activityContext)) {
            setMapStyle(activityContext, map, R.raw.night_map_style, "dark")
        } else {
            setMapStyle(activityContext, map, R.raw.default_map_style, "light")
        }
    }

    override fun applyFlightDarkOrLightStyle(activityContext: Context, map: GoogleMap) {
        if (isDarkMode(activityContext)) {
            setMapStyle(activityContext, map, R.raw.flight_night_map_style, "dark-flight")
        } else {
            setMapStyle(activityContext, map, R.raw.flight_default_map_style, "light-flight")
        }
    }

    /**
     * GoogleMapAdapter reuses the GoogleMap overload with its wrapped map. MapDelegate only receives a
     * dark-mode flag. Any other adapter throws UnsupportedOperationException.
     */
    override fun applyDarkOrLightStyle(activityContext: Context, map: MapAdapter) {
        when (map) {
            is GoogleMapAdapter -> {
                applyDarkOrLightStyle(activityContext, map.map)
            }
            is MapDelegate -> {
                map.setDarkMode(isDarkMode(activityContext))
            }
            else -> throw UnsupportedOperationException("Not supported map facade")
        }
    }

    /**
     * Same dispatch as the plain MapAdapter overload; a MapDelegate receives the same flag here,
     * so it gets no flight-specific style.
     */
    override fun applyFlightDarkOrLightStyle(activityContext: Context, map: MapAdapter) {
        when (map) {
            is GoogleMapAdapter -> {
                applyFlightDarkOrLightStyle(activityContext, map.map)
            }
            is MapDelegate -> {
                map.setDarkMode(isDarkMode(activityContext))
            }
            else -> throw UnsupportedOperationException("Not supported map facade")
        }
    }

    private fun isDarkMode(activityContext: Context) =
        applicationSettings.isDarkMode(activityContext)

    @SuppressLint("LogNotTimber")
    private fun setMapStyle(context: Context, map: GoogleMap, @RawRes styleId: Int, styleType: String) {
        // setMapStyle returns false when the map cannot parse the style, and the styleType label
        // goes into the log extras. A missing raw resource is caught and logged, so the map keeps
        // its current style and no exception leaves this method.
        try {
            // Style the map with the selected JSON style
            val success = map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, styleId))

            if (!success) {
                AppLog.errorWithExtras(message = "Loading of map style was unsuccessful") {
                    addExtra("style", styleType)
                }
            }
        } catch (exception: Resources.NotFoundException) {
            AppLog.error(throwable = exception)
        }
    }
}
