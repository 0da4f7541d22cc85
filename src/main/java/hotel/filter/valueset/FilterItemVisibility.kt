package hotel.filter.valueset

import com.google.gson.annotations.SerializedName

/**
 * Describes how a filter item should be visualized when selected or unselected.
 *
 * Values:
 * - [VISIBLE]: always show
 * - [VISIBLE_IF_IN_BUCKET]: only show selected items
 * - [VISIBLE_IF_NOT_IN_BUCKET]: only show unselected items
 * - [NOT_VISIBLE]: never show
 */
enum class FilterItemVisibility {
    /**
     * Gson reads and writes these serialized names, so changing a string changes the JSON value
     * while renaming a constant does not.
     */
    @SerializedName("all")
    VISIBLE,

    @SerializedName("selected")
    VISIBLE_IF_IN_BUCKET,

    @SerializedName("unselected")
    VISIBLE_IF_NOT_IN_BUCKET,

    @SerializedName("none")
    NOT_VISIBLE,
}
