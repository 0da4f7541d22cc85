/*
 * Gson model of the booking provider sources as BeltaVio entries, empty when absent.
 */
package request.model

import com.pelratra.android.appbase.user.model.BeltaVio
import com.google.gson.annotations.SerializedName

data class BookingProvidersResponse(
    @SerializedName("bookingProvidersSources") val bookingProvidersSources: List<BeltaVio> = emptyList()
)
