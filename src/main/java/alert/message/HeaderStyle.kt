/*
 * Holds the single header style, read from the JSON string mysdHeader.
 */
package alert.message

import com.google.gson.annotations.SerializedName

enum class HeaderStyle {
    @SerializedName("mysdHeader")
    MYSD_HEADER
}
