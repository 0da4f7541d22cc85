/*
 * Gson uses the annotation, while fromApiKey compares the id exactly and returns null for any
 * other key, such as "squareicon".
 */
package app.ui.model

import com.google.gson.annotations.SerializedName

enum class IconType(val id: String) {
    @SerializedName("squareIcon")
    SQUARE_ICON(id = "squareIcon");

    companion object {
        @JvmStatic
        fun fromApiKey(key: String): IconType? = entries.find { it.id == key }
    }
}
