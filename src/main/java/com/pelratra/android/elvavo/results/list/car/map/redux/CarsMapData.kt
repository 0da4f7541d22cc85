/*
 * Holds the state of the car results map as an immutable value; the secondary constructor copies
 * another instance and replaces only the named fields. A Bundle round trip keeps just four fields:
 * selected coordinates, empty state, visited locations and list visibility. All other fields come
 * back at their defaults after restore, so pins, search id, logos and request must be rebuilt from
 * elsewhere.
 */
package com.pelratra.android.elvavo.results.list.car.map.redux

import android.os.Bundle
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.results.list.car.map.CarMapMarkerItem

data class CarsMapData(
    val selectedResultCoords: LatLng? = null,
    val isCameraInitialized: Boolean = false,
    val currentlyPlacedPins: Map<LatLng, CarMapMarkerItem> = HashMap(),
    val emptyState: EmptyState = EmptyState.NOT_EMPTY,
    val visitedLocations: String = "",
    val isListVisible: Boolean = false,
    val searchId: String? = null,
    val agencyLogosByProviderCode: Map<String, String>? = null,
    val request: StreamingCarSearchRequest? = null
) {

    // Every value not passed in is taken over from [from].
    constructor(
        from: CarsMapData,
        selectedResultCoords: LatLng? = from.selectedResultCoords,
        isCameraInitialized: Boolean = from.isCameraInitialized,
        currentlyPlacedPins: Map<LatLng, CarMapMarkerItem> = from.currentlyPlacedPins,
        emptyState: EmptyState = from.emptyState,
        visitedLocations: String = from.visitedLocations,
        isListVisible: Boolean = from.isListVisible,
        searchId: String? = from.searchId,
        agencyLogosByProviderCode: Map<String, String>? = from.agencyLogosByProviderCode,
        request: StreamingCarSearchRequest? = from.request
    ) : this(
        selectedResultCoords = selectedResultCoords,
        isCameraInitialized = isCameraInitialized,
        currentlyPlacedPins = currentlyPlacedPins,
        emptyState = emptyState,
        visitedLocations = visitedLocations,
        isListVisible = isListVisible,
        searchId = searchId,
        agencyLogosByProviderCode = agencyLogosByProviderCode,
        request = request
    )

    /**
     * Writes the four saved fields under keys that must match the ones restoreInstanceState reads.
     * A null selection is stored as a null Parcelable and restores as null.
     */
    fun saveInstanceState(bundle: Bundle) {
        bundle.putParcelable(KEY_SELECTED_RESULT, selectedResultCoords)
        // Stores the enum by position, so reordering EmptyState entries changes what an older
        // saved value restores to; for example, 3 maps to EMPTY_ALL_FILTERED in the current order.
        bundle.putInt(KEY_SHOULD_DISPLAY_EMPTY_VIEW, emptyState.ordinal)
        bundle.putString(KEY_VISITED_LOCATIONS, visitedLocations)
        bundle.putBoolean(KEY_LIST_VISIBLE, isListVisible)
    }

    companion object {
        private const val KEY_SELECTED_RESULT = "CarsMapReduxFragment.KEY_SELECTED_RESULTS"
        private const val KEY_SHOULD_DISPLAY_EMPTY_VIEW = "CarsMapReduxFragment.KEY_SHOULD_DISPLAY_EMPTY_VIEW"
        private const val KEY_VISITED_LOCATIONS = "CarsMapReduxFragment.KEY_VISITED_LOCATIONS"
        private const val KEY_LIST_VISIBLE = "CarsMapReduxFragment.KEY_LIST_VISIBLE"
        fun restoreInstanceState(bundle: Bundle): CarsMapData {
            // A missing empty-state key falls back to ordinal 0, which is NOT_EMPTY. A missing
            // visited-locations key yields "", so the non-null assertion does not throw. A missing
            // list flag reads as false. The camera flag restarts as false.
            return CarsMapData(
                selectedResultCoords = bundle.getParcelable(KEY_SELECTED_RESULT),
                emptyState = EmptyState.entries[
                    bundle.getInt(
                        KEY_SHOULD_DISPLAY_EMPTY_VIEW,
                        EmptyState.NOT_EMPTY.ordinal
                    )
                ],
                visitedLocations = bundle.getString(KEY_VISITED_LOCATIONS, "")!!,
                isListVisible = bundle.getBoolean(KEY_LIST_VISIBLE)
            )
        }
    }
}
