/*
 * Gson model of a rental vehicle's specification: brand and class text, door, bag and passenger
 * counts, transmission, fuel and air-conditioning flags, a sipCode and a list of feature strings.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor for Gson to use.
 * Keys missing from the JSON keep their defaults: null for each scalar and an empty list for
 * features. Because counts and flags are nullable, absent data stays distinct from zero or false.
 */
data class IrisCarVehicleDetail(
    @SerializedName(value = "brand")
    val brand: String? = null,
    @SerializedName(value = "carClass")
    val carClass: String? = null,
    @SerializedName(value = "localizedCarClassName")
    val localizedCarClassName: String? = null,
    @SerializedName(value = "doorCount")
    val doorCount: Int? = null,
    @SerializedName(value = "bagCount")
    val bagCount: Int? = null,
    @SerializedName(value = "adultCount")
    val adultCount: Int? = null,
    @SerializedName(value = "childCount")
    val childCount: Int? = null,
    @SerializedName(value = "isAutomatic")
    val isAutomatic: Boolean? = null,
    @SerializedName(value = "isDiesel")
    val isDiesel: Boolean? = null,
    @SerializedName(value = "hasAirConditioning")
    val hasAirConditioning: Boolean? = null,
    @SerializedName(value = "isHybrid")
    val isHybrid: Boolean? = null,
    @SerializedName(value = "isElectric")
    val isElectric: Boolean? = null,
    @SerializedName(value = "sipCode")
    val sipCode: String? = null,
    @SerializedName(value = "brandOverrideText")
    val brandOverrideText: String? = null,
    @SerializedName(value = "features")
    val features: List<String> = emptyList(),
)
