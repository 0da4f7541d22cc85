/*
 * Gson model of a personalization record.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import java.time.LocalDate

/**
 * date is read and written through LocalDateTypeAdapter rather than Gson's reflective handling;
 * interactionType is the only parameter without a default.
 */
data class PersonalizationData(
    @SerializedName("interactionType") val interactionType: ResultInteractionType?,
    @SerializedName("date") @JsonAdapter(LocalDateTypeAdapter::class) val date: LocalDate? = null,
    @SerializedName("count") val count: Int? = null
)
