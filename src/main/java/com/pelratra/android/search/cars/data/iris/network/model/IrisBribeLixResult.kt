/*
 * Holds one car search result that Gson decodes from JSON: the agency, the vehicle's traits, a
 * click link and a price. Every field is nullable and defaults to null, so a missing key leaves
 * that field null.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl
import java.math.BigDecimal

data class IrisBribeLixResult(
    @SerializedName("agency")
    val agency: String? = null,
    @SerializedName("agencyImageUrl")
    val agencyImageUrl: IrisUrl? = null,
    @SerializedName("carBags")
    val carBags: Int? = null,
    @SerializedName("carClass")
    val carClass: String? = null,
    @SerializedName("carDoors")
    val carDoors: String? = null,
    @SerializedName("carImageUrl")
    val carImageUrl: IrisUrl? = null,
    @SerializedName("carName")
    val carName: String? = null,
    @SerializedName("carPassengers")
    val carPassengers: Int? = null,
    @SerializedName("clickUrl")
    val clickUrl: String? = null,
    @SerializedName("price")
    val price: BigDecimal? = null,
    @SerializedName("isExternalCarImage")
    val isExternalCarImage: Boolean? = null
)
