/*
 * Gson model of one named sleeping space and the bed counts it holds.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

data class SleepingSpace(
    @SerializedName("localizedName")
    val localizedName: String? = null,
    @SerializedName("bedTypes")
    val bedTypes: List<IrisBedCount> = emptyList(),
)
