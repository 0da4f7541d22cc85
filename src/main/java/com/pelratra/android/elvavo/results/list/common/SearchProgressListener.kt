package com.pelratra.android.elvavo.results.list.common

/**
 * Receives progress actions that drive the search loading indicator.
 */
interface SearchProgressListener {

    /**
     * Updates the progress bar with the [action] state
     */
    fun updateSearchProgressIndicator(action: SearchLoadingIndicator.ProgressAction)

}
