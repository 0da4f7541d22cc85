/*
 * Gson response holding three lists of IrisAlternativeHotel, for cheaper, better and similar
 * hotels.
 */
package app.hotels

import com.google.gson.annotations.SerializedName
import java.util.Collections as CollectionUtils

/**
 * Each list defaults to an immutable empty list, so a missing key gives an empty list instead of
 * null.
 */
data class StaysSerenityResponse(@SerializedName("cheaperHotels") val cheaperHotels: List<IrisAlternativeHotel> = CollectionUtils.emptyList(), @SerializedName("betterHotels") val betterHotels: List<IrisAlternativeHotel> = CollectionUtils.emptyList(), @SerializedName("similarHotels") val similarHotels: List<IrisAlternativeHotel> = CollectionUtils.emptyList())
