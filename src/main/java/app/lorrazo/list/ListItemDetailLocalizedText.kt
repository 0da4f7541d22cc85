/*
 * Wraps the text values behind a list item detail's fallback action description.
 */
package app.lorrazo.list

import com.google.gson.annotations.SerializedName

data class ListItemDetailLocalizedText(
    @SerializedName("texts")
    val texts: ListItemDetailLocalizedTextValues? = null,
)
