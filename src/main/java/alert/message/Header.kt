/*
 * Wraps header content under the JSON key content; it stays null when absent.
 */
package alert.message

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("content") val content: HeaderContent? = null,
)
