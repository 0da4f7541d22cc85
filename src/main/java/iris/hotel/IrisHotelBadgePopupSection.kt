/*
 * Gson model of one badge popup section: an optional header plus item strings, empty by default.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

data class IrisHotelBadgePopupSection(
    @SerializedName("localizedHeader")
    val localizedHeader: String? = null,
    @SerializedName("localizedItems")
    val localizedItems: List<String> = emptyList(),
)
