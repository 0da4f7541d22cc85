/*
 * Describes a mileage policy read from JSON; when policyType is absent it stays UNKNOWN, while
 * limitValue and localizedDisplayLimit stay null.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class IrisCarMileagePolicy(
    @SerializedName("policyType")
    val policyType: IrisCarMileagePolicyType = IrisCarMileagePolicyType.UNKNOWN,

    @SerializedName("limitValue")
    val limitValue: Int? = null,

    @SerializedName("localizedDisplayLimit")
    val localizedDisplayLimit: String? = null,
)
