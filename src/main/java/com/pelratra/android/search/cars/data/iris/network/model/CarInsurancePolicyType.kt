/*
 * Lists the insurance policy kinds a car offer can carry. Gson binds each kind to the JSON string
 * that matches its name.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

enum class CarInsurancePolicyType {
    /**
     * Gson picks this constant only for the literal string UNKNOWN; any unrecognised value decodes
     * to null instead.
     */
    @SerializedName("UNKNOWN")
    UNKNOWN,
    @SerializedName("COLLISION")
    COLLISION,
    @SerializedName("THEFT")
    THEFT,
    @SerializedName("THIRD_PARTY")
    THIRD_PARTY,
    @SerializedName("FIRE")
    FIRE,
    @SerializedName("TIRE_GLASS")
    TIRE_GLASS,
    @SerializedName("COMPREHENSIVE_WITH_DEDUCTIBLES")
    COMPREHENSIVE_WITH_DEDUCTIBLES,
    @SerializedName("COMPREHENSIVE_NO_DEDUCTIBLES")
    COMPREHENSIVE_NO_DEDUCTIBLES
}
