/*
 * Holds optional policy flags and a BigDecimal price that Gson maps from JSON keys named after
 * each field. Every field is nullable and defaults to null.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class IrisCarAdditionalPolicies(

    @SerializedName("isContactless")
    val isContactless: Boolean? = null,

    @SerializedName("isEnhancedCleaning")
    val isEnhancedCleaning: Boolean? = null,

    @SerializedName("isFreeAdditionalDriver")
    val isFreeAdditionalDriver: Boolean? = null,

    @SerializedName("hasHiddenCharges")
    val hasHiddenCharges: Boolean? = null,

    @SerializedName("displayPriceMinusHiddenCharges")
    val displayPriceMinusHiddenCharges: BigDecimal? = null
)
