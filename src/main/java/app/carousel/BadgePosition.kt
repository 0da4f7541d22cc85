package app.carousel

import com.google.gson.annotations.SerializedName

/**
 * Position of the badge on the item.
 */
enum class BadgePosition {
    /**
     * Gson matches these camelCase names; an unknown value parses to null.
     */
    @SerializedName("topStart")
    TOP_START,

    @SerializedName("topEnd")
    TOP_END,

    @SerializedName("bottomStart")
    BOTTOM_START,

    @SerializedName("bottomEnd")
    BOTTOM_END,
}
