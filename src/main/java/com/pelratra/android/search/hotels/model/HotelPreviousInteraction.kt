/*
 * Describes a past interaction with a hotel: a required kind and an optional date.
 */
package com.pelratra.android.search.hotels.model

import java.time.LocalDate

interface HotelPreviousInteraction {
    val date: LocalDate?
    val type: HotelPreviousInteractionType
}
