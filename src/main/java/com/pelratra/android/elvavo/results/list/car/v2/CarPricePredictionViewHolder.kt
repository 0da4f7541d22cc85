/*
 * Shows one row of car price prediction: a loading state while the prediction is null, and buy or
 * wait advice when its action is WAIT or BUY. It can also show a price-alert toggle. bind hands
 * the same prediction to bindLoading, bindAdvice and bindPriceAlert, and each one sets the
 * visibility of its own views. The toggle's checked state comes from the isAlertAvailable
 * LiveData, which is observed once for the life of the holder. Clicks on the toggle send create or
 * delete actions that carry the bound item's position. bindPriceAlert runs last, and through
 * enablePriceAlertIfValid it can set the divider and info text back to visible after they were set
 * from isPriceAlertsAllowed.
 */
package com.pelratra.android.elvavo.results.list.car.v2

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.cars.prediction.CarPricePredictionStatus
import app.events.EventDispatcher
import com.pelratra.android.AppResources.ColorIds
import com.pelratra.android.AppResources.DrawableResources
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.AppResources.Style
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.CarResultsPricePredictionBinding
import com.pelratra.android.search.cars.priceprediction.CarPricePrediction
import com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerAction
import com.pelratra.android.elvavo.results.list.car.CarPricePredictionItem
import com.pelratra.android.elvavo.results.list.flight.PricePredictionInfoBottomSheetDialog

class CarPricePredictionViewHolder(
    itemView: View,
    isAlertAvailable: LiveData<Boolean>,
    lifecycleOwner: LifecycleOwner,
    private val dispatcher: EventDispatcher<InlinePriceAlertBannerAction>,
    private val isPriceAlertsAllowed: Boolean,
) : ItemViewHolder<CarPricePredictionItem>(itemView) {

    /**
     * Bound once to the row view and reused for every item this holder displays.
     */
    private val binding: CarResultsPricePredictionBinding = CarResultsPricePredictionBinding.bind(itemView)

    /**
     * The observer is registered at construction, not in bind, so a rebind does not add another
     * observer. It keeps the toggle in step with alert availability whatever item is bound.
     */
    init {
        isAlertAvailable.observe(lifecycleOwner) { hasAlert ->
            binding.priceAlertToggle.isChecked = hasAlert
        }
    }

    override fun bind(data: CarPricePredictionItem) {
        val pricePrediction = data.pricePrediction

        // Three outcomes: a null prediction shows loading, WAIT or BUY shows advice, and any other
        // action shows neither.
        val isShowingLoading = pricePrediction == null
        val isShowingAdvice = pricePrediction != null && shouldShowPrediction(pricePrediction)

        bindLoading(isShowingLoading)
        bindAdvice(isShowingAdvice, pricePrediction)
        bindPriceAlert(pricePrediction)
    }

    private fun bindAdvice(visible: Boolean, prediction: CarPricePrediction?) {
        val predictionAction = prediction?.carPricePredictionAction
        // Only BUY gets the buy description. WAIT, a null action and any other value all fall back
        // to the wait description.
        val infoText = when (predictionAction) {
            CarPricePredictionStatus.BUY -> StringResources.PRICE_PREDICTOR_BUY_DESCRIPTION
            else -> StringResources.PRICE_PREDICTOR_WAIT_DESCRIPTION
        }
        with(itemView.context) {
            // Texts and icon are assigned only when a value exists, so for other actions the views
            // keep earlier content but are hidden by the visibility below.
            getAdviceText(predictionAction, this)?.let { binding.adviceText.text = it }
            getPredictionText(predictionAction, this)?.let { binding.predictionText.text = it }
            getBackgroundResource(predictionAction)?.let { binding.predictionIcon.setBackgroundResource(it) }
        }

        binding.apply {
            predictionText.isVisible = visible
            adviceText.isVisible = visible
            infoIcon.isVisible = visible
            predictionIcon.isVisible = visible
        }

        // The listener is replaced on every bind so it captures the current infoText. It requires
        // the row's context to be an AppCompatActivity, because the cast throws otherwise.
        binding.infoIcon.setOnClickListener {
            PricePredictionInfoBottomSheetDialog.show(
                infoText,
                (itemView.context as AppCompatActivity).supportFragmentManager
            )
        }
    }

    private fun bindLoading(visible: Boolean) {
        binding.apply {
            loadingIcon.isVisible = visible
            loadingText.isVisible = visible
        }

    }

    private fun bindPriceAlert(prediction: CarPricePrediction?) {
        // isPriceAlertsAllowed is fixed per holder, so the listener is either set on every bind or
        // never set at all.
        if (isPriceAlertsAllowed) {
            binding.priceAlertToggle.setOnClickListener {
                // The position is read when the click happens, from the item bound at that moment.
                item?.let {
                    val position = it.position
                    // The toggle's checked state at click time decides the action: checked creates
                    // the alert and unchecked deletes it.
                    if (binding.priceAlertToggle.isChecked) {
                        dispatcher.dispatch(InlinePriceAlertBannerAction.CreatePriceAlertAction(position))
                    } else {
                        dispatcher.dispatch(InlinePriceAlertBannerAction.DeletePriceAlertAction(position))
                    }
                }
            }
        }
        // divider is nullable in the binding, so this line does nothing when the view is missing
        // from the inflated layout.
        binding.divider?.isVisible = isPriceAlertsAllowed
        binding.priceAlertInfo.isVisible = isPriceAlertsAllowed
        binding.priceAlertToggle.isVisible = isPriceAlertsAllowed
        enablePriceAlertIfValid(itemView.context, prediction)
    }

    private fun enablePriceAlertIfValid(context: Context, prediction: CarPricePrediction?) {
        // The container stays visible while loading or for WAIT and BUY, and is hidden for any
        // other action.
        binding.pricePredictionContainer.isVisible = prediction == null || shouldShowPrediction(prediction)

        // This runs in the same cases that show the container, and it forces the divider and info
        // text visible.
        if (prediction == null || shouldShowPrediction(prediction)) {
            updateVisibilityForPriceAlert()
            updatePriceAlertInfoText(context)
        }
    }

    private fun getAdviceText(action: CarPricePredictionStatus?, context: Context?): CharSequence? {
        // Both actions use the same highlight color, and any other action gives nulls so that no
        // text is built.
        val (adviceTextToBeFormatted, colorSubstring) = when (action) {
            CarPricePredictionStatus.WAIT -> StringResources.PRICE_PREDICTOR_ADVICE_WATCH to ColorIds.elevation_one_content
            CarPricePredictionStatus.BUY -> StringResources.PRICE_PREDICTOR_ADVICE_RENT to ColorIds.elevation_one_content
            else -> null to null
        }
        if (adviceTextToBeFormatted != null && context != null) {
            // The advice word is formatted into the advice template, and the same word is then
            // highlighted inside the result. For example, WAIT inserts
            // PRICE_PREDICTOR_ADVICE_WATCH and colors that word.
            val fullText = context.getString(StringResources.PRICE_PREDICTOR_ADVICE_TEXT, context.getString(adviceTextToBeFormatted))
            fullText?.let {
                val textToHighlight = context.getString(adviceTextToBeFormatted)
                return SpanTextUtils.highlightSubstring(fullText, textToHighlight, context.getColor(colorSubstring ?: ColorIds.elevation_one_content))
            }
        }
        // Returns null for a missing context or for an action other than WAIT or BUY, and the
        // caller then leaves the old text in place.
        return null
    }

    @DrawableRes
    private fun getBackgroundResource(action: CarPricePredictionStatus?): Int? {
        return when (action) {
            CarPricePredictionStatus.WAIT -> DrawableResources.ic_wait_new
            CarPricePredictionStatus.BUY -> DrawableResources.ic_buy_new
            else -> null
        }
    }

    private fun getPredictionText(action: CarPricePredictionStatus?, context: Context?): CharSequence? {
        val predictionId = when (action) {
            CarPricePredictionStatus.WAIT -> StringResources.PRICE_PREDICTOR_PREDICTION_WATCH
            CarPricePredictionStatus.BUY -> StringResources.PRICE_PREDICTOR_PREDICTION_BUY
            else -> null
        }
        // Null when the action has no prediction string or when the context is missing.
        return predictionId?.let { context?.getString(it) }
    }

    /**
     * Accepts null and returns false for it, so only WAIT and BUY count as showable.
     */
    private fun shouldShowPrediction(prediction: CarPricePrediction?): Boolean {
        val adviceText = prediction?.carPricePredictionAction
        return adviceText == CarPricePredictionStatus.WAIT ||
                adviceText == CarPricePredictionStatus.BUY
    }

    private fun updatePriceAlertInfoText(context: Context?) {
        binding.priceAlertInfo.text = context?.getString(StringResources.PRICE_ALERT_INFO_DESCRIPTION_V1)
        // The style is applied on every call, so it replaces any text appearance set by the
        // layout.
        binding.priceAlertInfo.setTextAppearance(Style.TextAppearance_Kayak_BodyMediumEmphasis)
    }

    /**
     * bottomBarrier and divider are nullable bindings and are skipped when absent. None of these
     * three depends on isPriceAlertsAllowed.
     */
    private fun updateVisibilityForPriceAlert() {
        binding.bottomBarrier?.isVisible = true
        binding.divider?.isVisible = true
        binding.priceAlertInfo.isVisible = true
    }
}
