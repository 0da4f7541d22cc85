/*
 * Office kinds, each read by Gson from a JSON string equal to its own name.
 */
package business2

import com.google.gson.annotations.SerializedName

enum class OfficeType {
    @SerializedName("MAIN_OFFICE")
    MAIN_OFFICE,
    @SerializedName("OFFICE")
    OFFICE
}
