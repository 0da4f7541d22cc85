package com.pelratra.android.elvavo.filterchangedetection

/**
 * Provides details about how a filter has been updated.
 *
 * @property searchId The searchId of the captured snapshot.
 * @property previous The previous filter data within the snapshot.
 * @property current The current filter data within the snapshot.
 * @property isLoggedIn Whether user was logged in at the time of the snapshot.
 * @property request Holds the request which produced the update, if available.
 */
data class FilterChangeUpdate<FILTER_DATA, REQUEST>(
        val searchId: String,
        val previous: FILTER_DATA?,
        val current: FILTER_DATA?,
        val isLoggedIn: Boolean,
        val request: REQUEST?
    ) {

    /**
     * Builds an update from a snapshot, taking both searchId and current from it. previous is
     * passed as raw filter data, not a snapshot.
     */
    internal constructor(previous: FILTER_DATA?,
                current: FilterSnapshot<FILTER_DATA>,
                isLoggedIn: Boolean,
                request: REQUEST?
    ) : this(
        searchId = current.searchId,
        previous = previous,
        current = current.filterData,
        isLoggedIn = isLoggedIn,
        request = request
    )

    /**
     * Prints with the "Update" label instead of the data class name. All five properties are still
     * listed.
     */
    override fun toString(): String =
            "Update(searchId=$searchId, previous=$previous, current=$current, isLoggedIn=$isLoggedIn, request=$request)"
}
