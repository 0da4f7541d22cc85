/*
 * Gson model of a localized message with header, body text and an optional link.
 */
package app.hotel.search

import com.google.gson.annotations.SerializedName

data class IrisHotelSearchResponseDisplayMessage(
    @SerializedName("localizedText")
    val text: String? = null,
    @SerializedName("localizedHeaderText")
    val header: String? = null,
    @SerializedName("localizedLinkText")
    val linkText: String? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null
) {
    /**
     * Only header, text and linkText count here, so a message with just a linkUrl is empty, and
     * whitespace-only strings also count as missing.
     */
    fun isEmpty() = this.header.isNullOrBlank() && this.text.isNullOrBlank() && this.linkText.isNullOrBlank()

    fun isNotEmpty() = !isEmpty()
}
