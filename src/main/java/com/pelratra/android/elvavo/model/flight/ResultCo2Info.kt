/*
 * Holds a result's CO2 amount, badge status and saving percent from JSON.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultCo2Info(
    @SerializedName("co2Amount") val co2Amount: Int? = null,
    @SerializedName("co2BadgeStatus") val co2Status: Co2BadgeStatus? = null,
    @SerializedName("co2SavingPercent") val co2Percent: Int? = null
) : Parcelable {
    /**
     * True only with a positive amount and non-null status and percent, so an amount of 0 gives
     * false.
     */
    fun isValid() = co2Amount != null && co2Amount > 0 && co2Status != null && co2Percent != null
}
