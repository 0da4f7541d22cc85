/*
 * Holds two Gson-mapped company flags, preferred and recommended, each false unless set.
 */
package app.flight.poll

import com.google.gson.annotations.SerializedName

data class IrisCompanyPreference(
    @SerializedName("isPreferred")
    val isPreferred: Boolean = false,
    @SerializedName("isRecommended")
    val isRecommended: Boolean = false,
)
