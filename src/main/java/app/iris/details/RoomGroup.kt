/*
 * Gson model of one room group, holding its option rows, display count, localized texts, bed types
 * and size. The JSON key roomType fills roomTypeCode.
 */
package app.iris.details

import com.google.gson.annotations.SerializedName

data class RoomGroup(
    @SerializedName("rows")
    val rows: List<Row> = emptyList(),
    @SerializedName("numToDisplay")
    val numToDisplay: Int? = null,
    @SerializedName("localizedTitle")
    val localizedTitle: String? = null,
    @SerializedName("localizedDescription")
    val localizedDescription: String? = null,
    @SerializedName("bedTypes")
    val bedTypes: List<IrisBedCountsAndType>? = null,
    @SerializedName("roomType")
    val roomTypeCode: String? = null,
    @SerializedName("localizedRoomSize")
    val localizedRoomSize: String? = null,
)
