/*
 * Enumerates six link kinds; Gson reads and writes each constant by its SerializedName string, not
 * by its Kotlin name.
 */
package app.search.location

import com.google.gson.annotations.SerializedName

enum class LinkType {
    @SerializedName("absolute")
    ABSOLUTE,
    @SerializedName("relative")
    RELATIVE,
    @SerializedName("picassoAbsolute")
    PICASSO_ABSOLUTE,
    @SerializedName("picassoRelative")
    PICASSO_RELATIVE,
    @SerializedName("phone")
    PHONE,
    @SerializedName("email")
    EMAIL
}
