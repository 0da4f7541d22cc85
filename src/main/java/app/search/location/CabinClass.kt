/*
 * Cabin classes that Gson maps to the annotated strings, such as "premium-economy"; unrecognized
 * strings deserialize to null.
 */
package app.search.location

import com.google.gson.annotations.SerializedName

enum class CabinClass {

    @SerializedName("economy")
    ECONOMY,

    @SerializedName("premium-economy")
    PREMIUM_ECONOMY,

    @SerializedName("business")
    BUSINESS,

    @SerializedName("first")
    FIRST
}
