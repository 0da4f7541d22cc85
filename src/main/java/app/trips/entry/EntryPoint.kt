/*
 * Entry points where each constant's apiKey matches its Gson serialized name, so RESULTS_PAGE
 * serializes as "RESULTS".
 */
package app.trips.entry

import com.google.gson.annotations.SerializedName

enum class EntryPoint(val apiKey: String) {
    @SerializedName("FRONT_DOOR") FRONT_DOOR("FRONT_DOOR"),
    @SerializedName("RESULTS") RESULTS_PAGE("RESULTS")
}
