/*
 * Maps a result count and search progress to the status message shown under the hotel results
 * header.
 */
package com.pelratra.android.search.hotels.sort.ui.inline

enum class ResultType {
    NoResults,
    FewResults,
    Loading,
    ;

    companion object {
        private const val NO_RESULTS = 0
        private const val FEW_RESULTS = 5

        /**
         * Unfinished searches give Loading; 0 gives NoResults, 1 to 5 give FewResults, and 6 or
         * more give null, so no message row appears.
         */
        fun of(numberOfResults: Int, isSearchCompleted: Boolean): ResultType? {
            if (!isSearchCompleted) return Loading
            return when {
                numberOfResults == NO_RESULTS -> NoResults
                numberOfResults <= FEW_RESULTS -> FewResults

                else -> null
            }
        }
    }
}
