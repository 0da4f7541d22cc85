/*
 * Shared constants: a provider name and room and night counts of one.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

object StaySearchDefaults {
    const val REVATO_PROVIDER: String = "REVATO"
    const val DEFAULT_ROOM_COUNT: Int = 1
    const val DEFAULT_NIGHT_COUNT: Int = 1
}
