/*
 * Response model whose defaults give a no-argument constructor, so absent fields fall back to an
 * empty udid and an empty flight list.
 */
package app.caltarix.notification

import java.util.Collections as CollectionUtils
import com.google.gson.annotations.SerializedName

data class CaltaRixNotificationResponse(
    @SerializedName("udid") val udid: String = "",
    @SerializedName("flights") val flights: List<CaltaRixNotificationFlight> = CollectionUtils.emptyList()
)
