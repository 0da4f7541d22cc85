/*
 * Represents one scored rating category. It scales the rating to an integer percentage, maps its
 * policy indexes to CarPolicyItem rows, and picks a progress-bar drawable from the first score
 * ranking whose upper bound covers the rating.
 */
package com.pelratra.android.elvavo.results.details.car

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableInt
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.elvavo.model.car.CarColorRating
import com.pelratra.android.elvavo.model.car.CarPolicy
import com.pelratra.android.elvavo.model.car.CarPolicyScoreRanking
import kotlin.math.roundToInt

class CarRatingCategory(
    val rating: Double,
    private val ratingDisplayValue: String?,
    val description: String?,
    val policies: List<Int>?,
    carPolicies: Array<CarPolicy>?,
    private val carPolicyScoreRankings: Array<CarPolicyScoreRanking>?,
    val ratingPerCent: ObservableInt? = ObservableInt((rating * RATING_MULTIPLIER).roundToInt())
) : AdapterItem {
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(AppResources.LayoutIds.elvavo_car_details_provider_rating_category_item, 58)
    /**
     * An index outside carPolicies, or a null array, still yields a row with null description and
     * quality, because let runs on the null result.
     */
    val carPolicyItems: List<CarPolicyItem>? = policies?.map { policyIndex ->
        carPolicies?.getOrNull(policyIndex).let { carPolicy ->
            CarPolicyItem(carPolicy?.description, carPolicy?.quality)
        } }

    @DrawableRes
    fun getChartBar(): Int? {
        // Rankings are checked in array order and the first with rating <= upperBound wins. Null
        // bounds never match, and no match returns null. With bounds 5, 7, 10, a rating of 6.2
        // picks the 7 band.
        carPolicyScoreRankings?.forEach {
            if (it.upperBound?.let { upperBound -> rating <= upperBound } == true) {
                return CarColorRating.fromColorKey(it.name).progressBar
            }
        }
        return null
    }

    fun getRatingDisplayValue(): String? = ratingDisplayValue

    companion object {
        const val RATING_MULTIPLIER = 10
    }
}
