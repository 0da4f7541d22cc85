/*
 * Builds the review score chart state. Each typed, scored entry becomes a bar item, and the chart
 * is shown or hidden from the raw score list.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews.revamp

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import kotlin.math.roundToInt

data class StayResultDetailsReviewsScoreChartViewModel(
    val rating: String,
    val scoreMax: String,
    val evaluation: String?,
    val description: String,
    private val scoresByType: List<StayResultDetailsReviewScore>?
) {

    /**
     * Entries missing a type or a score are dropped here, which lets toViewModel assert both as
     * non-null.
     */
    val scores: List<AdapterItem>? = scoresByType
        ?.filter { it.type != null && it.score != null }
        ?.map { it.toViewModel() }

    /**
     * This checks the unfiltered list, so the chart stays visible even when every entry was
     * dropped from scores.
     */
    val reviewChartVisibility = if (scoresByType?.isNotEmpty() == true) View.VISIBLE else View.GONE

    private fun StayResultDetailsReviewScore.toViewModel(): AdapterItem {
        // A score of 7.6 becomes 76.0 here and rounds to a bar value of 76.
        val scorePercentage = score!! * SCORE_MULTIPLIER
        return StayResultDetailsReviewsScoreBarViewModel(
            localizedScore = localizedScore ?: score.toString(),
            localizedName = type!!.localizedName,
            score = scorePercentage.roundToInt()
        )
    }

    companion object {
        private const val SCORE_MULTIPLIER = 10
    }
}
