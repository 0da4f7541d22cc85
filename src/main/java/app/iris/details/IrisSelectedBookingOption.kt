/*
 * Identifies a selected booking option by three nullable indexes (group, row and option) read from
 * or written to JSON.
 */
package app.iris.details

import com.google.gson.annotations.SerializedName

data class IrisSelectedBookingOption(
    @SerializedName("groupIndex")
    val groupIndex: Int? = null,
    @SerializedName("rowIndex")
    val rowIndex: Int? = null,
    @SerializedName("optionIndex")
    val optionIndex: Int? = null
)
