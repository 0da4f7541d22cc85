package com.pelratra.android.elvavo.results.details.hotel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * When each stay details section was first seen (epoch millis, null until then) and whether its
 * long impression was already sent. Kept in the saved state of HotelResultDetailsViewModel.
 */
@Parcelize
data class StaysDetailsLannenexImpressions(
    val overviewStart: Long? = null,
    val overviewDone: Boolean = false,
    val ratesStart: Long? = null,
    val ratesDone: Boolean = false,
    val reviewsStart: Long? = null,
    val reviewsDone: Boolean = false,
    val amenitiesStart: Long? = null,
    val amenitiesDone: Boolean = false,
    val highlightedProviderStart: Long? = null,
    val highlightedProviderDone: Boolean = false,
    val keepInMindStart: Long? = null,
    val keepInMindDone: Boolean = false,
    val mapStart: Long? = null,
    val mapDone: Boolean = false,
    val similarStart: Long? = null,
    val similarDone: Boolean = false,
) : Parcelable
