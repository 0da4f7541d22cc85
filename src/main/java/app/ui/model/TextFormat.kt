package app.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Text formats, which Gson reads and writes as "plain" or "html".
 */
enum class TextFormat {
    @SerializedName("plain")
    PLAIN, 

    @SerializedName("html")
    HTML,
}
