/*
 * Gson model pointing to a booking option by group, row and option index, each possibly null.
 */
package app.iris.details

import com.google.gson.annotations.SerializedName

data class BookingOptionReference(
    @SerializedName("groupIndex")
    val groupIndex: Int? = null,
    @SerializedName("rowIndex")
    val rowIndex: Int? = null,
    @SerializedName("optionIndex")
    val optionIndex: Int? = null,
)
