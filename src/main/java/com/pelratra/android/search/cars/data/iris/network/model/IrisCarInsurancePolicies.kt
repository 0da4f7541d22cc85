/*
 * Describes one insurance policy attached to a car offer: its kind, coverage limit and deductible.
 * Every field is optional.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class IrisCarInsurancePolicies(
    @SerializedName("policyType")
    val policyType: CarInsurancePolicyType? = null,
    @SerializedName("limit")
    val limit: BigDecimal? = null,
    @SerializedName("isWithDeductible")
    val isWithDeductible: Boolean? = null,
    @SerializedName("deductible")
    val deductible: BigDecimal? = null
)
