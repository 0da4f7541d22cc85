/*
 * Holds an exact-dates hotel price alert, mapped to JSON by Gson under the SerializedName keys and
 * made Parcelable. Check-in and check-out dates use SecondsDateTypeAdapter and the departDate and
 * returnDate keys. Every field is nullable and defaults to null.
 */
package com.pelratra.android.pricealerts.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.SecondsDateTypeAdapter
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelsExactDatesPriceAlertDetails(
    @SerializedName("cityId")
    val cityId: String? = null,

    @SerializedName("cityName")
    val localizedLocationName: String? = null,

    @SerializedName("hotelId")
    val hotelId: String? = null,

    @SerializedName("hotelName")
    val hotelName: String? = null,

    @SerializedName("hotelImageUrl")
    val hotelImagePath: String? = null,

    @SerializedName("departDate")
    @JsonAdapter(SecondsDateTypeAdapter::class)
    val checkInDate: LocalDate? = null,

    @SerializedName("returnDate")
    @JsonAdapter(SecondsDateTypeAdapter::class)
    val checkOutDate: LocalDate? = null,

    @SerializedName("rooms")
    val roomCount: Int? = null,

    @SerializedName("hotelTravellers")
    val guestCount: Int? = null,

    @SerializedName("stars")
    val stars: Int? = null,
) : PriceAlertDetails {

    /**
     * The destination sort key is the localized city name (JSON key cityName), so it is null when
     * that name is absent.
     */
    override val sortableDestination: String?
        get() = localizedLocationName

    /**
     * The priceAlertType argument is ignored, so every type returns the check-in date, or null
     * when it is absent.
     */
    override fun getSortableStartDate(priceAlertType: PriceAlertType): LocalDate? {
        return checkInDate
    }
}
