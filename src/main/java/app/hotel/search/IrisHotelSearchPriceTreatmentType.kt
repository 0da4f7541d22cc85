/*
 * Gson maps each JSON type string to one constant; strikeThroughPrice maps to
 * CASH_BACK_STRIKE_THROUGH_PRICE, and a string not listed here deserializes to null.
 */
package app.hotel.search

import com.google.gson.annotations.SerializedName

enum class IrisHotelSearchPriceTreatmentType {

    @SerializedName("cashBackPoints")
    CASH_BACK_POINTS,

    @SerializedName("cashBackPrice")
    CASH_BACK_PRICE,

    @SerializedName("cashBackPercent")
    CASH_BACK_PERCENT,

    @SerializedName("strikeThroughPrice")
    CASH_BACK_STRIKE_THROUGH_PRICE,

    @SerializedName("priceBeforeDiscount")
    PRICE_BEFORE_DISCOUNT
}
