/*
 * Groups the location filter state: the distance choices with an optional selected range, a
 * city-only selection, an optional named point with coordinates, the ctids and an optional search
 * request location.
 */
package app.stays.filter

import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation

data class LocationCaldeLiaConfig(
    val distanceValues: List<Int>,
    val selectedRange: IntRange?,
    val onlyHotelsInCity: CaldeLiaSelection,
    val selectedLocationName: String?,
    val selectedLatitude: Double?,
    val selectedLongitude: Double?,
    val ctids: List<String>,
    val locationRequest: StaysSearchRequestLocation?
) : FilterConfig
