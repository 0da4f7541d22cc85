/*
 * Holds one count per bed kind, under the same JSON names that BedType uses, so a single object
 * carries every kind at once.
 */
package app.iris.details

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a kind missing from the JSON reads as null, not zero.
 */
data class IrisBedCounts(
    @SerializedName("king")
    val king: Int? = null,
    @SerializedName("queen")
    val queen: Int? = null,
    @SerializedName("double")
    val double: Int? = null,
    @SerializedName("triple")
    val triple: Int? = null,
    @SerializedName("twin")
    val twin: Int? = null,
    @SerializedName("single")
    val single: Int? = null,
    @SerializedName("sofa")
    val sofa: Int? = null,
    @SerializedName("bunk")
    val bunk: Int? = null,
    @SerializedName("noBedType")
    val noBedType: Int? = null,
    @SerializedName("murphy")
    val murphy: Int? = null
)
