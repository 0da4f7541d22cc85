package com.pelratra.android.elvavo.results.list.car.map.redux

import com.pelratra.android.core.map.Marker2
import com.pelratra.android.core.map.OnMarkerClickListener
import com.pelratra.android.core.util.AppLog

/**
 * Intercepts marker click events related to car pickup office locations.
 * @param delegate click listener to delegate other types of click events.
 * @param officeClickListener events relating the car pickup office markers.
 */
internal class OfficeMarkerClickHandler(
    private val delegate: OnMarkerClickListener,
    private val officeClickListener: (officeId: String) -> Unit
) : OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker2): Boolean {
        // A null marker is reported as handled, so the delegate never receives it.
        return if (marker == null) {
            true
        } else {
            var hasErrored = false
            // Reading the tag can throw. The failure is logged and the click is consumed rather
            // than delegated.
            val tag = try {
                marker.tag
            } catch (e: Exception) {
                AppLog.error(throwable = e)
                hasErrored = true
                null
            }
            // These markers consume the click, so no other handling runs.
            if (hasErrored
                || "CarsMapReduxFragment.CURRENT_LOCATION_MARKER_TAG" == tag
                || "CarsMapReduxFragment.ADDRESS_LANDMARK_MARKER_TAG" == tag) {
                true
            } else if (tag is String && tag.startsWith("CarMapReduxFragment.MARKER_TAG_OFFICE_")) {
                // The office id is the tag without its prefix, so a tag ending "OFFICE_42" gives
                // "42".
                val officeId = tag.removePrefix("CarMapReduxFragment.MARKER_TAG_OFFICE_")
                officeClickListener.invoke(officeId)
                true
            } else {
                delegate.onMarkerClick(marker)
            }
        }
    }
}
