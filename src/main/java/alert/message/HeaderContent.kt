/*
 * Holds a header title parsed from JSON, or null when absent.
 */
package alert.message

import com.google.gson.annotations.SerializedName

data class HeaderContent(
    @SerializedName("title") val title: String? = null,
)
