/*
 * Each prediction action is mapped to a BUY or WAIT type, and that type picks both the advice
 * string and the icon. BUY and LOW_ABW_BUY map to BUY, while WAIT and UNDECIDED map to WAIT.
 */
package tracking2

import android.content.Context
import androidx.annotation.DrawableRes
import com.pelratra.android.AppResources
import com.pelratra.android.elvavo.model.flight.PredictionType
import com.pelratra.android.elvavo.model.flight.priceprediction.PredictionAction

/**
 * The advice text and icon of a flight price prediction, as the results list shows them.
 */
object PricePredictionHelper {

    fun buildPricePredictionAdvice(
        prediction: PredictionAction,
        context: Context,
        daysHorizon: Int,
        localizedPrice: String
    ): CharSequence {
        val adviceId = when (predictionType(prediction)) {
            PredictionType.BUY -> AppResources.StringResources.PRICE_PREDICTION_ADVICE_BUY
            PredictionType.WAIT -> AppResources.StringResources.PRICE_PREDICTION_ADVICE_WAIT
        }
        // The format arguments are the localized price first, then the day horizon.
        return context.getString(adviceId, localizedPrice, daysHorizon)
    }

    /**
     * The icon comes from the mapped type's iconId, so UNDECIDED shows the wait icon.
     */
    @DrawableRes
    fun predictionIcon(prediction: PredictionAction): Int = predictionType(prediction).iconId

    // A low-above-the-window buy is a buy advice too.
    private fun predictionType(prediction: PredictionAction): PredictionType = when (prediction) {
        PredictionAction.BUY, PredictionAction.LOW_ABW_BUY -> PredictionType.BUY
        PredictionAction.WAIT, PredictionAction.UNDECIDED -> PredictionType.WAIT
    }
}
