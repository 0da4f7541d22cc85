/*
 * Lists the four review sort orders. Their declaration order matters, because the ordinals index
 * the sort dialog's label array.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews.revamp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Suppress("SpellCheckingInspection")
enum class StayResultDetailsReviewSortType(val code: String) : Parcelable {
    RECENT("recent"),
    OLDEST("oldest"),
    HIGHEST("scoreDesc"),
    LOWEST("scoreAsc");

    /**
     * The first option whose code matches wins, and no match gives "". For example, HIGHEST looks
     * for "scoreDesc".
     */
    fun getLocalizedName(options: List<StayResultDetailsReviewSortOption>): String {
        return options.firstOrNull { code == it.code }?.localizedName ?: ""
    }
}
