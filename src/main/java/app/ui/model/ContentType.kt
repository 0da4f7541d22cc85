package app.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Holds one constant, GENERIC, which Gson reads and writes as "generic".
 */
enum class ContentType {
    @SerializedName("generic")
    GENERIC,
}
