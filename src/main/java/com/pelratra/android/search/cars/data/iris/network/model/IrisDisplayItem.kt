/*
 * Pairs a display-item type with optional content of any IrisDisplayItemContent implementation.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.cars.data.iris.network.IrisListDisplayItemDeserializer

/**
 * Gson parses this class through the named deserializer, not by reflection.
 */
@JsonAdapter(IrisListDisplayItemDeserializer::class)
data class IrisDisplayItem(
        @SerializedName("type")
        val type: IrisDisplayItemType,

        val content: IrisDisplayItemContent? = null
)
