/*
 * Gson model pairing light and dark text with a format type that decides HTML parsing.
 */
package app.lorrazo

import com.google.gson.annotations.SerializedName
import app.ui.model.TextFormat

data class FormattedText(
    @SerializedName("texts") val texts: ThemedText? = null,
    @SerializedName("type") val type: TextFormat? = null,
)
