/*
 * Enum that Gson parses from the JSON string "sustainability" to SUSTAINABILITY.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

enum class SustainabilityTag {
    @SerializedName("sustainability")
    SUSTAINABILITY
}
