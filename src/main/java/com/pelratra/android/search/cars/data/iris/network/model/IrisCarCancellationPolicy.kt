/*
 * Describes a car's cancellation terms as nullable fields that Gson fills from JSON. Each field is
 * null when its key is absent.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class IrisCarCancellationPolicy(
    @SerializedName("unlimited")
    val unlimited: Boolean? = null,
    @SerializedName("limitHours")
    val limitHours: Int? = null,
    @SerializedName("nonCancellationFee")
    val nonCancellationFee: BigDecimal? = null,
)
