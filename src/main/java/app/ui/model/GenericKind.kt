/*
 * Holds one constant, GENERIC, which Gson reads and writes as "generic".
 */
package app.ui.model

import com.google.gson.annotations.SerializedName

enum class GenericKind {
    @SerializedName("generic")
    GENERIC,
}
