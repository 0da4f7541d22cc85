package com.pelratra.android.elvavo.model.flight

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelratra.android.AppResources.ColorIds
import com.pelratra.android.AppResources.DrawableResources
import com.pelratra.android.AppResources.StringResources

/**
 * The advice of a flight price forecast (the prediction's result string), with what the forecast screen shows for it.
 */
enum class PredictionType(
    private val queryString: String,
    @StringRes val adviceId: Int,
    @StringRes val explanationId: Int,
    @DrawableRes val iconId: Int,
    @ColorRes val graphColorId: Int,
    @ColorRes val gradientColorId: Int,
    @ColorRes val textColorId: Int
) {
    BUY(
        "BUY",
        StringResources.PRICE_PREDICTOR_PREDICTION_BUY,
        StringResources.PRICE_PREDICTOR_BUY_DESCRIPTION,
        DrawableResources.ic_buy_new,
        ColorIds.positive_300,
        ColorIds.positive_100,
        ColorIds.foreground_positive_default
    ),
    WAIT(
        "WAIT",
        StringResources.PRICE_PREDICTOR_PREDICTION_WATCH,
        StringResources.PRICE_PREDICTOR_WAIT_DESCRIPTION,
        DrawableResources.ic_wait_new,
        ColorIds.negative_450,
        ColorIds.background_alt_negative,
        ColorIds.foreground_negative_default
    );

    companion object {
        /**
         * Only an explicit buy advice gives [BUY]; anything else, or no result, is [WAIT].
         */
        @JvmStatic
        fun fromQueryString(prediction: String?): PredictionType =
            entries.firstOrNull { it.queryString.equals(prediction, ignoreCase = true) } ?: WAIT
    }
}
