/*
 * Maps the lowercase bed-type strings in Gson-parsed JSON to enum constants through each
 * constant's SerializedName value.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

/**
 * Metadata about a bed.
 */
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

    /**
     * This constant's JSON name is camelCase noBedType, unlike the single lowercase words above.
     */
    @SerializedName("noBedType")
    NO_BED_TYPE,

    @SerializedName("murphy")
    MURPHY;
}
