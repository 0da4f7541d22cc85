/*
 * Says whether the map's result list is empty and why. CarsMapData saves these values by ordinal.
 */
package com.pelratra.android.elvavo.results.list.car.map.redux

enum class EmptyState {
    NOT_EMPTY,
    EMPTY_SEARCH_RUNNING,
    EMPTY_NO_RESULTS,
    EMPTY_ALL_FILTERED;

    fun isEmpty(): Boolean {
        return this != NOT_EMPTY
    }

    fun isFilterEmpty(): Boolean {
        return this == EMPTY_ALL_FILTERED
    }
}
