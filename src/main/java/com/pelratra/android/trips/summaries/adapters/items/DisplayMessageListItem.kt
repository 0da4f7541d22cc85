/*
 * Trip list item wrapping a list of general display messages as one entry with a constant
 * identifier.
 */
package com.pelratra.android.trips.summaries.adapters.items

import com.pelratra.android.trips.models.summaries.TripsGeneralDisplayMessage

data class DisplayMessageListItem(val messages: List<TripsGeneralDisplayMessage>) :
    AbstractTripItem() {

    /**
     * Fixed ID, so every instance reports the same item identity regardless of its messages.
     */
    override val itemId: String
        get() = ID

    override fun toString(): String = "TripsDisplayMessageListAdapterItem(messages=$messages)"

    companion object {
        private const val ID = "TripsDisplayMessageListAdapterItem.ID"
    }
}
