/*
 * Lists the flexible search variants, each carrying its JSON string as value.
 */
package app.flight.poll

import com.google.gson.annotations.SerializedName

enum class FlexSearchType constructor(
    val value: String,
) {

    /**
     * Gson reads and writes each constant by this name, which equals value; without it the JSON
     * would need constant names such as FLEX_DATE.
     */
    @SerializedName("flexDate")
    FLEX_DATE("flexDate"),

    @SerializedName("flexDateCheaper")
    FLEX_DATE_CHEAPER("flexDateCheaper"),

    @SerializedName("nearby")
    NEARBY("nearby"),

    @SerializedName("nearbyNonstop")
    NEARBY_NONSTOP("nearbyNonstop"),

    @SerializedName("nearbyCheaper")
    NEARBY_CHEAPER("nearbyCheaper"),

    @SerializedName("nearbyCheaperNonstop")
    NEARBY_CHEAPER_NONSTOP("nearbyCheaperNonstop"),
}
