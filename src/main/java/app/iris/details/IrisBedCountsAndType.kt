/*
 * Pairs one BedType code with its count and a text description for that kind.
 */
package app.iris.details

import com.google.gson.annotations.SerializedName

data class IrisBedCountsAndType(
    @SerializedName("code")
    val code: BedType? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("localizedDescription")
    val localizedDescription: String? = null
)
