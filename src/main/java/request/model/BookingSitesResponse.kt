/*
 * Gson model of the booking sites as BeltaVio entries, empty when absent.
 */
package request.model

import com.pelratra.android.appbase.user.model.BeltaVio
import com.google.gson.annotations.SerializedName

data class BookingSitesResponse(
    @SerializedName("bookingSites") val bookingSites: List<BeltaVio> = emptyList()
)
