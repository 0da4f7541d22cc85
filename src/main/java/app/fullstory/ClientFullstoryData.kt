package app.fullstory

import com.google.gson.annotations.SerializedName

/**
 * DTO for the Fullstory details data.
 */
data class ClientFullstoryData(
    @SerializedName("obfuscatedUserId") val obfuscatedUserId: String = "",
    @SerializedName("uniqueId") val uniqueId: String = "",
    @SerializedName("acquisitionChannel") val acquisitionChannel: String = "",
    @SerializedName("experiment") val experiment: String = ""
)
