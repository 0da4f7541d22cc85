/*
 * Models the rating bottom sheet as an adapter item. It keeps the vehicle score's message and
 * value and builds one CarRatingCategory for each policy group that has a score. Book and close
 * clicks are turned into events that observers of the two commands act on. A one-divider
 * decoration list is built from a context for the category list.
 */
package com.pelratra.android.elvavo.results.details.car

import android.content.Context
import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.cars.elvavo.CarPolicyOverview
import com.pelratra.android.search.cars.elvavo.VehicleScore
import com.pelratra.android.elvavo.model.car.CarPolicy
import com.pelratra.android.elvavo.model.car.CarPolicyScoreRanking

class CarRatingBottomSheetItem(policyOverview: CarPolicyOverview?, carScore: VehicleScore?, carPolicies: Array<CarPolicy>?, carPolicyScoreRankings: Array<CarPolicyScoreRanking>?, val providerLogo: String?) : AdapterItem {
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(AppResources.LayoutIds.elvavo_car_details_provider_rating_bottomsheet, 58)

    val closeDialogCommand = SingleLiveEvent<Unit>()
    val bookDialogCommand = SingleLiveEvent<Unit>()
    val ratingSentiment = carScore?.message
    val rating = carScore?.score
    /**
     * Groups with a null score are dropped by mapNotNull, and the list is null when there is no
     * overview or no groups. Each kept group receives the full policy and ranking arrays so it can
     * look up its own policies by index.
     */
    val ratingCategories = policyOverview?.groups?.mapNotNull { category ->
        category.score?.let {
            CarRatingCategory(
                it.toDouble(),
                category.displayScore,
                category.description,
                category.policies,
                carPolicies,
                carPolicyScoreRankings
            )
        }
    }
    val onBookClicked = View.OnClickListener {
        bookDialogCommand.call()
    }
    val onCloseClicked = View.OnClickListener {
        closeDialogCommand.call()
    }
    /**
     * Builds a new list holding a single 1dp divider decoration on every call.
     */
    fun getDecorations(context: Context): List<DividerItemDecoration2> {
        return listOf(
            (DividerItemDecoration2(context, AppResources.DrawableResources.divider_1dp))
        )
    }
}
