/*
 * Pairs a navigation label with booking option references parsed from JSON; an absent
 * bookingOptions key leaves the list empty.
 */
package app.iris.details

import com.google.gson.annotations.SerializedName

data class ProviderDisplays(
        @SerializedName("localizedNavigationText") val localizedNavigationText: String? = null,
        @SerializedName("bookingOptions") val bookingOptions: List<BookingOptionReference> = emptyList()
)
