/*
 * Read-only HotelPreviousInteraction that pairs an interaction type with its LocalDate, both
 * stored exactly as passed in.
 */
package com.pelratra.android.search.iris.v1.hotels.service.impl

import com.pelratra.android.search.hotels.model.HotelPreviousInteraction
import com.pelratra.android.search.hotels.model.HotelPreviousInteractionType
import java.time.LocalDate

class RankingResult(override val type: HotelPreviousInteractionType, override val date: LocalDate) : HotelPreviousInteraction
