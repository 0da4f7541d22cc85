/*
 * Maps alert cabin classes to one-letter Gson codes, and to the flight search CabinClassType by
 * matching enum names.
 */
package com.pelratra.android.pricealerts.model

import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.flight.data.model.CabinClassType

enum class PriceAlertCabinClass {
    @SerializedName("e")
    ECONOMY,
    @SerializedName("p")
    PREMIUM_ECONOMY,
    @SerializedName("b")
    BUSINESS,
    @SerializedName("f")
    FIRST;

    /**
     * Resolved by name when the enum initializes, so CabinClassType must have a constant with each
     * name here or valueOf throws.
     */
    val flightPriceClass: CabinClassType = CabinClassType.valueOf(name)

    companion object {
        @JvmStatic
        fun fromFlightCabinClass(flightCabinClass: CabinClassType?): PriceAlertCabinClass {
            // A null input, or a name with no counterpart here, makes first() throw
            // NoSuchElementException.
            return PriceAlertCabinClass.values().first { entry -> entry.name == flightCabinClass?.name }
        }
    }
}
