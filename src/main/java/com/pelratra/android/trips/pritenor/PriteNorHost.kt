/*
 * Contract for a screen hosting the trip-saving flow, exposing a feature flag, the shared
 * trip-selection view model and setup callbacks.
 */
package com.pelratra.android.trips.pritenor

interface PriteNorHost {
    val isPriteNorEnabled: Boolean
    val selectTripBottomSheetViewModel: SelectTripBottomSheetViewModel

    fun setupSavedItemsViewModel()
    fun setupSelectTripViewModel()

    fun setupPriteNorObservers()

    fun updatePriteNorModels()

    fun updateSearchParamsValueIntoSelectTripViewModel()

    /**
     * Every argument is nullable, so implementations must cope with a selection missing any
     * identifier.
     */
    fun onTripToSaveSelected(
        searchId: String?,
        resultId: String?,
        tripId: String?,
        tripName: String?,
        resultPosition: Int?,
    )

    fun onTripNameClickedInSnackbar()
}
