/*
 * Parcelable record of one search-result impression, stamped with the current time unless a time
 * is given.
 */
package com.pelratra.android.elvavo.results.list.hotel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultImpressionRecord(
    val stayId: String,
    val enterTimeStamp: Long = System.currentTimeMillis(),
    val smartTags: String? = null,
    val resultPosition: Int? = null
) : Parcelable {

    /** Records are equal when their stayId matches. */
    override fun equals(other: Any?): Boolean =
        other is ResultImpressionRecord && other.stayId == this.stayId

    /**
     * The hash matches equals and uses only stayId, so records for the same stay with different
     * times or positions count as one in sets and maps.
     */
    override fun hashCode(): Int = stayId.hashCode()
}
