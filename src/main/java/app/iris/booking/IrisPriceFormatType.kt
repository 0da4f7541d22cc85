/*
 * Price display kinds that Gson maps from camelCase JSON names.
 */
package app.iris.booking

import com.google.gson.annotations.SerializedName

enum class IrisPriceFormatType {
    /**
     * The JSON spells "cashBack" with a capital B, unlike the enum names.
     */
    @SerializedName("cashBackPoints") CASHBACK_POINTS,
    @SerializedName("cashBackPrice") CASHBACK_PRICE,
    @SerializedName("cashBackPercent") CASHBACK_PERCENT,
    @SerializedName("strikeThroughPrice") STRIKETHROUGH_PRICE,
    @SerializedName("priceBeforeDiscount") PRICE_BEFORE_DISCOUNT
}
