/*
 * Gson model for a stay's basic overview, deserialized from JSON under the keys given in each
 * SerializedName. It nests an IrisStayClassification and a RentalInformation. Check-in and
 * check-out times are converted to LocalTime by LocalTimeTypeAdapter rather than by Gson's default
 * handling.
 */
package app.hotels

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.LocalTimeTypeAdapter
import iris.hotel.RentalInformation
import java.time.LocalTime

/**
 * Every property is nullable with a null default, so a JSON object that omits a key leaves that
 * property null; callers must null-check each field, including stars and useStars.
 */
data class IrisStayBasicOverview(@SerializedName("hotelId") val hotelId: String? = null, @SerializedName("localizedHotelName") val localizedHotelName: String? = null, @SerializedName("localHotelName") val localHotelName: String? = null, @SerializedName("hotelClassification") val hotelClassification: IrisStayClassification? = null, @SerializedName("stars") val stars: Float? = null, @SerializedName("useStars") val useStars: Boolean? = null, @SerializedName("currency") val currency: String? = null, @SerializedName("rental") val rental: RentalInformation? = null, @JsonAdapter(LocalTimeTypeAdapter::class) @SerializedName("checkin") val checkin: LocalTime? = null, @JsonAdapter(LocalTimeTypeAdapter::class) @SerializedName("checkout") val checkout: LocalTime? = null)
