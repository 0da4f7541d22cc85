/*
 * Holds an optional timeline message and works out which of its parts are visible.
 */
package com.pelratra.android.trips.details.items.timeline

data class TimelineDisplayMessageItem(
    val header: String? = null,
    val text: String? = null,
    val buttonText: String? = null,
    val link: String? = null
) : TimelineItemBase() {

    val headerVisible: Boolean get() = !header.isNullOrEmpty()
    val textVisible: Boolean get() = !text.isNullOrEmpty()
    /**
     * The button needs both its label and a link; an empty string counts as missing.
     */
    val buttonVisible: Boolean get() = !buttonText.isNullOrEmpty() && !link.isNullOrEmpty()
}
