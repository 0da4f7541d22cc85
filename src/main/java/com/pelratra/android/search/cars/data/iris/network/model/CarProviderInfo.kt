/*
 * Gson model for a car provider: its name and a logo typed as IrisUrl, both nullable.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl

data class CarProviderInfo(
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "logoUrl")
    val logoUrl: IrisUrl? = null,
)
