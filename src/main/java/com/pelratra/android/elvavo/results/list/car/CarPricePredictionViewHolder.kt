/*
 * Binds a CarPricePrediction. WAIT and BUY each map to an advice string, a prediction string and
 * an icon, and any other status hides those three views. The price alert toggle's checked state
 * follows isAlertAvailable through an observer registered once per holder. When alerts are
 * allowed, taps send create or delete actions to the dispatcher with header placement. When they
 * are not allowed, the toggle, its info and the divider are hidden and no listener is set.
 */
package com.pelratra.android.elvavo.results.list.car

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.cars.prediction.CarPricePredictionStatus
import app.events.EventDispatcher
import com.pelratra.android.AppResources.DrawableResources
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.common.data.tracking.TrackingPlacement
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.CarPricePredictionBinding
import com.pelratra.android.search.cars.priceprediction.CarPricePrediction
import com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerAction

/**
 * The price prediction row of the car results (CarPricePredictionListItem): the advice for a WAIT or BUY
 * prediction and, where price alerts are allowed, the price alert toggle. The row stands at the header.
 */
class CarPricePredictionViewHolder(
    itemView: View,
    private val dispatcher: EventDispatcher<InlinePriceAlertBannerAction>,
    isAlertAvailable: LiveData<Boolean>,
    private val isPriceAlertsAllowed: Boolean,
    lifecycleOwner: LifecycleOwner
) : ItemViewHolder<CarPricePrediction>(itemView) {

    /**
     * Binds to the already inflated item view rather than inflating a new one.
     */
    private val binding: CarPricePredictionBinding = CarPricePredictionBinding.bind(itemView)

    init {
        // Tied to lifecycleOwner rather than to bind, so the toggle keeps updating between binds
        // and is not registered again on rebinding.
        isAlertAvailable.observe(lifecycleOwner) { hasAlert ->
            binding.priceAlertToggle.isChecked = hasAlert
        }
    }

    override fun bind(data: CarPricePrediction) {
        val action = data.carPricePredictionAction
        val context = itemView.context
        // Each branch sets all three values or none of them.
        val (advice, prediction, icon) = when (action) {
            CarPricePredictionStatus.WAIT -> Triple(StringResources.PRICE_PREDICTOR_ADVICE_WATCH, StringResources.PRICE_PREDICTOR_PREDICTION_WATCH, DrawableResources.ic_wait_new)
            CarPricePredictionStatus.BUY -> Triple(StringResources.PRICE_PREDICTOR_ADVICE_RENT, StringResources.PRICE_PREDICTOR_PREDICTION_BUY, DrawableResources.ic_buy_new)
            else -> Triple(null, null, null)
        }
        // The advice word is inserted into a format string. For WAIT, the string of
        // PRICE_PREDICTOR_ADVICE_WATCH fills PRICE_PREDICTOR_ADVICE_TEXT.
        advice?.let { binding.adviceText.text = context.getString(StringResources.PRICE_PREDICTOR_ADVICE_TEXT, context.getString(it)) }
        prediction?.let { binding.predictionText.text = context.getString(it) }
        icon?.let { binding.predictionIcon.setBackgroundResource(it) }

        // Because the three values are null together, one test decides all three views. Old text
        // may stay in them, but hidden.
        val visible = advice != null
        binding.adviceText.isVisible = visible
        binding.predictionText.isVisible = visible
        binding.predictionIcon.isVisible = visible

        // The flag is fixed at construction, so every bind of a holder either sets the listener or
        // skips it.
        if (isPriceAlertsAllowed) {
            // isChecked already holds the new state when the listener runs.
            binding.priceAlertToggle.setOnClickListener {
                // On means the user switched alerts on, so an alert is created. Off asks for the
                // search's alert to be deleted.
                if (binding.priceAlertToggle.isChecked) {
                    dispatcher.dispatch(InlinePriceAlertBannerAction.CreatePriceAlertAction(TrackingPlacement.HEADER))
                } else {
                    dispatcher.dispatch(InlinePriceAlertBannerAction.DeletePriceAlertAction(TrackingPlacement.HEADER))
                }
            }
        }
        // Follows the same constructor flag, so these views look the same on every bind.
        binding.divider.isVisible = isPriceAlertsAllowed
        binding.priceAlertInfo.isVisible = isPriceAlertsAllowed
        binding.priceAlertToggle.isVisible = isPriceAlertsAllowed
    }
}
