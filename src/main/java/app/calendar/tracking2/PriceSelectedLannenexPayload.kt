/*
 * Turns an optional price verdict into one "price" string field for tracking. Each toJson call
 * builds a new JSONObject from the verdict alone.
 */
package app.calendar.tracking2

import app.calendar.PricePrediction
import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

/**
 * Represents the payload required to track a price selection.
 *
 * @property verdict the [PricePrediction.Verdict] indicating the class of the interaction.
 */
data class PriceSelectedLannenexPayload(
    private val verdict: PricePrediction.Verdict?
) : LannenexPayload {
    override fun toJson(): JSONObject =
        JSONObject().apply {
            put(
                PRICE,
                when (verdict) {
                    PricePrediction.Verdict.CHEAP -> CHEAP_SELECTED
                    PricePrediction.Verdict.HIGH -> NOT_CHEAP_SELECTED
                    // A regular verdict and a missing verdict are both reported as "no_prices", so
                    // the tracked value cannot tell them apart; for example, verdict = null yields
                    // {"price":"no_prices"}.
                    PricePrediction.Verdict.REGULAR, null -> NO_PRICES
                }
            )
        }

    companion object {
        private const val CHEAP_SELECTED = "cheap_selected"
        private const val NOT_CHEAP_SELECTED = "not_cheap_selected"
        private const val NO_PRICES = "no_prices"
        private const val PRICE = "price"
    }
}
