/*
 * Carries one booking option's provider tracking values and turns them into a JSONObject keyed by
 * the snake_case names held in the companion object.
 */
package evvivan

import org.json.JSONException
import org.json.JSONObject

data class ProviderTrackingData(
    val bookingOptionId: String?,
    val featured: Int,
    val providerName: String?,
    val price: String?,
    val currency: String?,
    val aboveFold: Int = 1,
    val fareFamily: String? = null,
    val paymentType: String? = null,
    val index: Int? = null
) {
    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject().apply {
        // A plain put of a null value leaves the key out, just as putOpt does, so a null id or
        // payment type is simply absent.
        put(PROP_BOOKING_OPTION_ID, bookingOptionId)
        // featured and aboveFold are non-null Ints, so both keys are always written.
        put(PROP_FEATURED, featured)
        putOpt(PROP_PROVIDER, providerName)
        putOpt(PROP_PRICE, price)
        putOpt(PROP_CURRENCY, currency)
        put(PROP_ABOVE_FOLD, aboveFold)
        // The check also drops an empty fare family, which putOpt alone would still write.
        if (!fareFamily.isNullOrEmpty()) putOpt(PROP_FARE_FAMILY, fareFamily)
        put(PROP_PAYMENT_TYPE, paymentType)
        putOpt(PROP_INDEX, index)
    }

    companion object {
        private const val PROP_BOOKING_OPTION_ID = "booking_option_id"
        private const val PROP_FEATURED = "featured"
        private const val PROP_PROVIDER = "provider"
        private const val PROP_PRICE = "price"
        private const val PROP_CURRENCY = "currency_code"
        private const val PROP_ABOVE_FOLD = "above_fold"
        private const val PROP_FARE_FAMILY = "fare_family"
        private const val PROP_PAYMENT_TYPE = "payment_type"
        private const val PROP_INDEX = "index"
    }
}
