/*
 * Describes how a set of map pins changed, and derives both the pins now shown and whether
 * anything changed.
 */
package com.pelratra.android.elvavo.results.list.hotel.map

class HotelMapPinDiff(
        unchangedPins: Set<HotelPin> = emptySet(),
        val updatedPins: Set<HotelPin> = emptySet(),
        val addedPins: Set<HotelPin> = emptySet(),
        val removedPins: Set<HotelPin> = emptySet()) {

    val unchangedAndUpdatedPins: Set<HotelPin> = HashSet<HotelPin>().apply {
        addAll(unchangedPins)
        addAll(updatedPins)
    }
    /**
     * Removed pins are never added here, so this is the set left after the change.
     */
    val currentPins: Set<HotelPin> = HashSet<HotelPin>().apply {
        addAll(unchangedAndUpdatedPins)
        addAll(addedPins)
    }
    /**
     * Unchanged pins alone never count as a change.
     */
    val changed = updatedPins.isNotEmpty() || addedPins.isNotEmpty() || removedPins.isNotEmpty()
}
