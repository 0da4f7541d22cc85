/*
 * Gson request body for a hotel and search pair; only the two identifiers are required.
 */
package app.hotels

import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.stays.common.StayPriceType

/**
 * The hotel identifier goes out under the key "hid". The nullable optional fields default to null,
 * which Gson omits unless null serialization is enabled.
 */
data class IrisStaysSerenityRequest(@SerializedName("searchId") val searchId: String, @SerializedName("hid") val hotelId: String, @SerializedName("imageHeight") val imageHeight: Int? = null, @SerializedName("imageWidth") val imageWidth: Int? = null, @SerializedName("freebieLimit") val freebieLimit: Int? = null, @SerializedName("priceMode") val priceMode: StayPriceType? = null)
