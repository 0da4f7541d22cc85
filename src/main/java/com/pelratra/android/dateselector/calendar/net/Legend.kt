package com.pelratra.android.dateselector.calendar.net

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Section Legend maps the heatmap colors (RED, GREEN, ORANGE) to prices.
 * @property red price mapped to RED in the map.
 * @property green price mapped to GREEN in the map.
 * @property orange price mapped to ORANGE in the map.
 */
@Parcelize
data class Legend(
    @SerializedName("RED")
    val red: Double? = null,
    @SerializedName("GREEN")
    val green: Double? = null,
    @SerializedName("ORANGE")
    val orange: Double? = null
) : Parcelable
