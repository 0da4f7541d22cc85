/*
 * A room name, visible by default only when it is neither null nor empty.
 */
package com.pelratra.android.search.hotels.model.deals.models

data class RoomName(
    val name: CharSequence?,
    val isVisible: Boolean = !name.isNullOrEmpty()
)
