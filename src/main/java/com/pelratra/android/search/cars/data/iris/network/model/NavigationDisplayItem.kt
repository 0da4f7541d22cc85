/*
 * Gson model of navigation text, a providerDisplaysIndex and a grouped flag, implementing
 * IrisDisplayItemContent like HeaderDisplayItem.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class NavigationDisplayItem(
    @SerializedName("text") val text: String? = null,
    @SerializedName("providerDisplaysIndex") val providerDisplaysIndex: Int? = null,
    @SerializedName("grouped") val grouped: Boolean? = null
) : IrisDisplayItemContent
