/*
 * Groups a hotel id, an optional result position and activity info into one internal value.
 */
package com.pelratra.android.elvavo.results.list.hotel

import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

internal data class PostponedSaveForLater(
    val hotelId: String,
    val resultPosition: Int?,
    val activityInfo: LannenexActivityInfo,
)
