package com.pelratra.android.elvavo.results.list.car

/**
 * Callbacks from the car results list to its host.
 */
interface CarSearchResultsCallbacks {
    /**
     * Broadcast the search state.
     */
    fun onSearchStateBroadcast()

    fun onSearchUpdateStarted()

    /**
     * Invoked when the search fails.
     */
    fun onSearchFailed()

    /**
     * @param resultPosition result index
     */
    fun onTripToSaveResultSelected(resultPosition: Int)

    /**
     * resultPosition is the result index, as in onTripToSaveResultSelected.
     */
    fun onUnsaveResultError(resultPosition: Int)

    /**
     * Refresh the offset of the FAB button.
     *
     * @param offset new offset
     */
    fun refreshFiltersFab(offset: Int)

    /**
     * Refresh the current list.
     */
    fun refreshAdapter()

    /**
     * Show or hide the FAB button.
     *
     * @param visible true if we should show the button
     */
    fun setFiltersFabVisible(visible: Boolean)
    fun setupSavedEventsButton(isPriteNorEnabled: Boolean)

    /**
     * resultPosition is the result index.
     */
    fun onSaveResultError(resultPosition: Int)

    /**
     * resultPosition is the result index.
     */
    fun onSaveResultCancelled(resultPosition: Int)

    fun updateSaveEventsCount(numSavedEvents: Int)

    fun getFilterCardOffset(): Int

}
