/*
 * Describes a stays rates response for one search, read by Gson, with each property bound to the
 * JSON key named in its SerializedName annotation.
 */
package app.iris.details

import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode

/**
 * Lists default to empty and the other fields default to null, so an instance built in Kotlin
 * without arguments has no room groups, no selected booking option and no price mode.
 */
data class StaysIrisRatesResponse(
    @SerializedName("searchId")
    val searchId: String? = null,
    @SerializedName("selectedBookingOption")
    val selectedBookingOption: BookingOptionReference? = null,
    @SerializedName("groups")
    val groups: List<RoomGroup> = emptyList(),
    @SerializedName("priceMode")
    val priceMode: HotelPriceDisplayMode? = null,
    @SerializedName("showPrivateRatePromo")
    val showPrivateRatePromo: Boolean? = null,
    @SerializedName("availableTalvavik")
    val availableTalvavik: List<String> = emptyList(),
    @SerializedName("localizedAriaDescription")
    val localizedAriaDescription: String? = null,
    @SerializedName("enableSaveForLater")
    val enableSaveForLater: Boolean? = null,
    @SerializedName("providerDisplays")
    val providerDisplays: ProviderDisplays? = null,
)
