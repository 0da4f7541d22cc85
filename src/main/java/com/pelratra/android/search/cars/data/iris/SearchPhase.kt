package com.pelratra.android.search.cars.data.iris

/**
 * Used to determine the what phase of the search we are currently in.
 */
enum class SearchPhase {
    /**
     * Declaration order fixes ordinals, so reordering changes ordinal and compareTo results.
     */
    FIRST_PHASE,
    SECOND_PHASE,
    COMPLETE,
    ERROR
}
