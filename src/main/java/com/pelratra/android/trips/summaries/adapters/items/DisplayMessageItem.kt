/*
 * Trip list item carrying an optional header, text, button label and link, each defaulting to
 * null.
 */
package com.pelratra.android.trips.summaries.adapters.items

data class DisplayMessageItem(
    val header: String? = null,
    val text: String? = null,
    val buttonText: String? = null,
    val link: String? = null,
) : AbstractTripItem() {

    /**
     * Returns a constant, so every message item reports the same ID whatever its content.
     */
    override val itemId: String
        get() = ID

    override fun toString(): String =
        "TripsDisplayMessageAdapterItem(header=$header, text=$text, buttonText=$buttonText, link=$link)"

    companion object {
        private const val ID = "TripsDisplayMessageAdapterItem.ID"
    }
}
