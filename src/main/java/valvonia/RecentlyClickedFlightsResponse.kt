/*
 * Maps a Gson response of recently clicked flights together with an airline logo map whose keys
 * and values are strings.
 */
package valvonia

import com.google.gson.annotations.SerializedName
import com.pelratra.android.elvavo.model.recentlyclicked.RecentlyClickedFlight

data class RecentlyClickedFlightsResponse(
    @SerializedName("clicks")
    val clicks: List<RecentlyClickedFlight>,
    @SerializedName("airlineLogos")
    val airlineLogos: Map<String, String>,
)
