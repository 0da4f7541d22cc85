/*
 * Gson model of one car fee: a BigDecimal rate that keeps exact decimals, plus its type and
 * status, all nullable.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class IrisCarFee(
    @SerializedName("rate") val rate: BigDecimal? = null,
    @SerializedName("feeType") val feeType: CarFeeType? = null,
    @SerializedName("feeStatus") val feeStatus: CarFeeAmountType? = null,
)
