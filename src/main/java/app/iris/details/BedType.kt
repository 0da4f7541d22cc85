/*
 * Lists bed kinds. Each SerializedName ties a kind to the JSON string Gson reads and writes, and
 * Gson turns an unlisted string into null.
 */
package app.iris.details

import com.google.gson.annotations.SerializedName

enum class BedType {
    @SerializedName("king")
    KING,
    @SerializedName("queen")
    QUEEN,
    @SerializedName("double")
    DOUBLE,
    @SerializedName("triple")
    TRIPLE,
    @SerializedName("twin")
    TWIN,
    @SerializedName("single")
    SINGLE,
    @SerializedName("sofa")
    SOFA,
    @SerializedName("bunk")
    BUNK,
    @SerializedName("noBedType")
    NO_BED_TYPE,
    @SerializedName("murphy")
    MURPHY
}
