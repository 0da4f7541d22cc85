/*
 * Gson model of text with an integer level, usable wherever IrisDisplayItemContent is expected.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName

data class HeaderDisplayItem(
    @SerializedName("text") val text: String? = null,
    @SerializedName("level") val level: Int? = null
) : IrisDisplayItemContent
