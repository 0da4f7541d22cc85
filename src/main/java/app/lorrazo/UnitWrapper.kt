/*
 * Gson-mapped holder pairing an optional unit with its optional source.
 */
package app.lorrazo

import com.google.gson.annotations.SerializedName

data class UnitWrapper(
    @SerializedName("unit") val unit: DynamicUnit? = null,
    @SerializedName("source") val source: UnitSource? = null,
)
